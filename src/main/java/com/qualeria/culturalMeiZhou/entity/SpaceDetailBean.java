package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of one venue's detail, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class SpaceDetailBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * A venue with its browse count, whether the user collected it and wants to go, and how many want to go.
     */
    public static class DataBean extends SpaceListBean.DataBean {
        public int venueBrowseCount;
        public boolean venueIsCollect;
        public boolean venueIsWant;
        public int venueWantCount;
    }
}
