package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the room order a confirmed slot became, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class RoomBookInfoBean {
    public int status;
    public String msg;
    public List<OrderListHistoryBean.DataBean> data;
}
