package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of one activity's detail, a list of one (or an association's activities).
 * status 0 = done, any other = refused; msg says what happened.
 */
public class EventDetailBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * An activity with its browse count, whether the user collected it and wants to go, and how many want to go.
     */
    public static class DataBean extends EventListBean.DataBean {
        public String associationId;
        public int activityBrowseCount;
        public boolean activityIsCollect;
        public boolean activityIsWant;
        public int activityWantCount;
    }
}
