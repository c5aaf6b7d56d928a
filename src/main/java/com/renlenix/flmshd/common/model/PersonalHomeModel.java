/*
 * Read-only holder for the admin home payload: a profile with a nickname and an avatar URL, a
 * reservation count, and the reservation rows. No member has a setter. Objects stay null and ints
 * stay 0 unless they are filled reflectively.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The tailoring admin's home: his profile and the open reservations (adminHome).
 */
public class PersonalHomeModel {

    private UserinfoBean userinfo;
    /**
     * The count is a String, not an int, so arithmetic needs parsing. Nothing here ties it to
     * privateList's size.
     */
    private String privateListCount;
    /**
     * Null rather than empty when never filled, so check it before iterating.
     */
    private List<PrivateListBean> privateList;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public String getPrivateListCount() {
        return privateListCount;
    }

    public List<PrivateListBean> getPrivateList() {
        return privateList;
    }

    /**
     * The admin.
     */
    public static class UserinfoBean {

        private String nickname;
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }

    /**
     * An open reservation.
     */
    public static class PrivateListBean {

        private int id;
        private String name;
        private String tel;
        private int private_type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public int getPrivate_type() {
            return private_type;
        }
    }
}
