package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the user's comments on venues.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class CommentSpaceListBean {
    public int status;
    public String msg;
    public List<CommentBean.DataBean> data;
}
