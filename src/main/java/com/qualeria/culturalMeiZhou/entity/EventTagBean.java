package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the activity tags.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class EventTagBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One tag; tagSelected is true when it is among the user's saved tags.
     */
    public static class DataBean {
        public String tagId;
        public String tagName;
        public boolean tagSelected;
    }
}
