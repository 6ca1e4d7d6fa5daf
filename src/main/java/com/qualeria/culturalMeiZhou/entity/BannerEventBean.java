package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the adverts of a tag.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class BannerEventBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One advert.
     */
    public static class DataBean {
        public String advertId;
        public String advertName;
        public String advertImgUrl;
        public String tagId;
        public String advertPostion;
        public String advertType;
    }
}
