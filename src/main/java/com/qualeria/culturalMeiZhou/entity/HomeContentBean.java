package com.qualeria.culturalMeiZhou.entity;

/**
 * One activity of personalised content; the answer is a top-level JSON array of these.
 */
public class HomeContentBean extends EventListBean.DataBean {
}
