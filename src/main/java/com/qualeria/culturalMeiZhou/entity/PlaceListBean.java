package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the places under a place code.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class PlaceListBean {
    public int status;
    public String msg;
    public List<AreaListBean.DataBean> data;
}
