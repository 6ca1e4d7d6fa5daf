package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the WeChat prepay values of an order, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class PayWxConfigInfo {
    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String orderId;
        public String orderPrice;
        public String prepayId;
    }
}
