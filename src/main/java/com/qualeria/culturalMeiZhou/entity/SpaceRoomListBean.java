package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of a venue's rooms.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class SpaceRoomListBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One room.
     */
    public static class DataBean {
        public String roomId;
        public String roomName;
        public String venueId;
    }
}
