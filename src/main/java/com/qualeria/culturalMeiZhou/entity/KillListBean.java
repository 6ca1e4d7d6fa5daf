package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of an activity's sessions.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class KillListBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One session and the tickets it has left.
     */
    public static class DataBean {
        public String eventId;
        public String activityId;
        public String eventDate;
        public String eventTime;
        public int eventTicketLeft;
    }
}
