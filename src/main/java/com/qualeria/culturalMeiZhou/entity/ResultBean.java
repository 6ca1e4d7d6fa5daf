package com.qualeria.culturalMeiZhou.entity;

/**
 * Answer of an action.
 * status 0 = done, any other = refused; msg says what happened.
 * data is the one value the action hands back: an id, a URL, or an object such as a live activity.
 */
public class ResultBean {
    public int status;
    public String msg;
    public Object data;
}
