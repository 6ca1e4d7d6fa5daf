package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of the newest app version, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class AppVersionBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    /**
     * The newest version for mobileType; hasNewVersion tells if it is newer than the one asked about.
     */
    public static class DataBean {
        public String mobileType;
        public String versionNo;
        public String downloadUrl;
        public boolean hasNewVersion;
    }
}
