package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of a held room slot, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class RoomOrderBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One slot of a room; bookState is 0 when free, 1 when taken.
     */
    public static class DataBean {
        public String bookId;
        public String roomId;
        public String bookDate;
        public String bookTime;
        public int bookState;
    }
}
