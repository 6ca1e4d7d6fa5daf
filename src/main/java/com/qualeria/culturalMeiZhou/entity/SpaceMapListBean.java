package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the venues for the map.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class SpaceMapListBean {
    public int status;
    public String msg;
    public List<SpaceListBean.DataBean> data;
}
