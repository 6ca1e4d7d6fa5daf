package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the user's comments on activities.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class CommentEventListBean {
    public int status;
    public String msg;
    public List<CommentBean.DataBean> data;
}
