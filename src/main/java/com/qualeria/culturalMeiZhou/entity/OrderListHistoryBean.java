package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the user's orders of one state, activity and room orders alike.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class OrderListHistoryBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One order. orderType is "1" for an activity, "2" for a room. orderState: 0 waiting for payment,
     * 1 waiting for use, 2 waiting for the venue's check, 3 used, 4 cancelled.
     */
    public static class DataBean {
        public String orderId;
        public String orderType;
        public int orderState;
        public String userId;
        public String activityId;
        public String activityName;
        public String orderPrice;
        public String roomId;
        public String roomName;
        public String bookId;
        public String orderName;
        public String orderTel;
        public String purpose;
        public String tuserId;
        public String tuserName;
    }
}
