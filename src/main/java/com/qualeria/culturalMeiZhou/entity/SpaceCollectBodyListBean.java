package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the antiques a venue holds.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class SpaceCollectBodyListBean {
    public int status;
    public String msg;
    public List<AntiqueListBean.DataBean> data;
}
