package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the home page adverts.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class HomeBannerBean {
    public int status;
    public String msg;
    public List<BannerEventBean.DataBean> data;
}
