package com.qualeria.culturalMeiZhou.entity;

import java.util.List;

/**
 * Answer of a user, a list of one.
 * status 0 = done, any other = refused; msg says what happened.
 */
public class UserBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String userId;
        public String userName;
        public String userNickName;
        public String userMobileNo;
        public String userSex;
        public String userBirthStr;
        public String userHeadImgUrl;
        public String registerOrigin;
    }
}
