package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of how many rooms and activities a venue has, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class SpaceRoomAndActivityNumBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String venueId;
        public int roomCount;
        public int activityCount;
    }
}
