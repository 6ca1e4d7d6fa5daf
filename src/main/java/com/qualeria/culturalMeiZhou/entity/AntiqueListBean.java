package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of a venue's antiques.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class AntiqueListBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * One antique.
     */
    public static class DataBean {
        public String antiqueId;
        public String antiqueName;
        public String antiqueTypeName;
        public String antiqueDynasty;
        public String venueId;
    }
}
