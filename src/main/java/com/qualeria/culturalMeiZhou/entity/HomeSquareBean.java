package com.qualeria.culturalMeiZhou.entity;

/**
 * One activity of the square; the answer is a top-level JSON array of these.
 */
public class HomeSquareBean extends EventListBean.DataBean {
}
