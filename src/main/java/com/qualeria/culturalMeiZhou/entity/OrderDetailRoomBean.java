package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of one room order, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class OrderDetailRoomBean {
    public int status;
    public String msg;
    public List<OrderListHistoryBean.DataBean> data;
}
