package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the user's collected venues.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class CollectSpaceListBean {
    public int status;
    public String msg;
    public List<SpaceListBean.DataBean> data;
}
