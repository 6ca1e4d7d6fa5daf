package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the activity sub-tags.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class EventTagSubBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String tagSubId;
        public String tagSubName;
        public String tagId;
    }
}
