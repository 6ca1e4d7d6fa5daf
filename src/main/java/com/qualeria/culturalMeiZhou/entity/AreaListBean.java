package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the places that match a search.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class AreaListBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One place. A place lies under another when its code starts with the other's.
     */
    public static class DataBean {
        public String placeId;
        public String placeCode;
        public String placeName;
    }
}
