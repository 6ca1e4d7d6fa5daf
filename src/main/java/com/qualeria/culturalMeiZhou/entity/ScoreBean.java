package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the user's score records, newest first, with the total.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class ScoreBean {
    public int status;
    public String msg;
    public List<DataBean> data;
    public int total;

    /**
     * One score record: the points it added and why.
     */
    public static class DataBean {
        public String integralId;
        public int integralChange;
        public String integralReason;
        public String integralTime;
    }
}
