package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of one room with its slots, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class RoomDetailBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * A room and its bookable slots.
     */
    public static class DataBean extends SpaceRoomListBean.DataBean {
        public List<RoomOrderBean.DataBean> roomBooks;
    }
}
