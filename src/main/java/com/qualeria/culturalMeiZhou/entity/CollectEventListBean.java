package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the user's collected activities.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class CollectEventListBean {
    public int status;
    public String msg;
    public List<EventListBean.DataBean> data;
}
