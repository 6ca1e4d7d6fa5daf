package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of one antique, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class AntiqueDetailBean {
    public int status;
    public String msg;
    public List<AntiqueListBean.DataBean> data;
}
