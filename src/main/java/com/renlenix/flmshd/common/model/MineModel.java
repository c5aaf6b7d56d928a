/*
 * Splits the mine screen's response into four grid lists and one profile. The four grid entry
 * classes have the same two fields, name and img, yet are distinct types, so each list must be
 * handled with its own type even when the drawing code is the same. A grid whose list was never
 * assigned stays null, so a screen should skip it rather than iterate.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The mine screen's data: the grids the user may open and his profile (userInfo).
 */
public class MineModel {

    /**
     * Each getter returns the stored list itself, so edits made through it change this model.
     */
    private List<MyServiceBean> my_service;
    private List<BusinessBean> business;
    private List<FactoryBean> factory;
    private List<PlatformBean> platform;
    private UserInfoBean user_info;

    public List<MyServiceBean> getMy_service() {
        return my_service;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public List<FactoryBean> getFactory() {
        return factory;
    }

    public List<PlatformBean> getPlatform() {
        return platform;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * A service grid entry.
     */
    public static class MyServiceBean {

        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * A business grid entry.
     */
    public static class BusinessBean {

        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * A factory grid entry.
     */
    public static class FactoryBean {

        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * A platform grid entry.
     */
    public static class PlatformBean {

        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * The signed-in user's profile and balances.
     */
    public static class UserInfoBean {

        /**
         * id and gender are ints and read 0 when unset; the balances below are strings.
         */
        private int id;
        private String phone;
        private String nickname;
        private String headimgurl;
        private int gender;
        /**
         * user_margin, user_vip_coupon, user_coin and money are kept as text, so showing them
         * needs no conversion, but summing or comparing them needs parsing, e.g. "12.50" to 12.5.
         */
        private String user_margin;
        private String user_vip_coupon;
        private String user_coin;
        private String money;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getGender() {
            return gender;
        }

        public String getUser_margin() {
            return user_margin;
        }

        public String getUser_vip_coupon() {
            return user_vip_coupon;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public String getMoney() {
            return money;
        }
    }
}
