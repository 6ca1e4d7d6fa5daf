package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the activity lists (lists, search, calendar, nearby, a venue's activities).
 * status 0 = done, any other = refused; msg says what happened.
 */
public class EventListBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One activity. activityIsFree and activityIsReservation are "1" for yes, "0" for no; dates are yyyy-MM-dd.
     */
    public static class DataBean {
        public String activityId;
        public String activityName;
        public String tagId;
        public String activityArea;
        public String activityLocation;
        public String activityIsFree;
        public String activityIsReservation;
        public String activityStartDate;
        public String activityEndDate;
        public String venueId;
        public double activityLat;
        public double activityLon;
    }
}
