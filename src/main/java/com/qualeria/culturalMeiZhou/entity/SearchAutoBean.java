package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the activity and venue names that contain a keyword.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class SearchAutoBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One name; type is "activity" or "venue".
     */
    public static class DataBean {
        public String id;
        public String name;
        public String type;
    }
}
