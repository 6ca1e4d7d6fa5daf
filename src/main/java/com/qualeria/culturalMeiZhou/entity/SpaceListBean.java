package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the venue lists (lists, search, nearby).
 * status 0 = done, any other = refused; msg says what happened.
 */
public class SpaceListBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One venue. venueIsReserve is "1" when it takes bookings, "0" when not.
     */
    public static class DataBean {
        public String venueId;
        public String venueName;
        public String venueType;
        public String venueArea;
        public String venueMood;
        public String venueIsReserve;
        public double venueLat;
        public double venueLon;
    }
}
