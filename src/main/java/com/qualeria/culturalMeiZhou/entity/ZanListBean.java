package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the users who want to go, with their count.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class ZanListBean {
    public int status;
    public String msg;
    public List<DataBean> data;
    public int count;

    public static class DataBean {
        public String userId;
        public String userName;
    }
}
