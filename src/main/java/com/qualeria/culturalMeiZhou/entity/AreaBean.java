package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of all areas.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class AreaBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String areaId;
        public String areaName;
    }
}
