package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the comments of an activity or a venue.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class CommentBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One comment; commentType is "1" for an activity, "2" for a venue, and commentRkId is its id.
     */
    public static class DataBean {
        public String commentId;
        public String commentUserId;
        public String commentType;
        public String commentRkId;
        public String commentRemark;
        public String commentImgUrl;
        public String commentStar;
        public String commentTime;
    }
}
