/*
 * Wraps the user's shop record in a single field. Unlike the other models, the nested record has
 * setters for some fields, so one instance can be read, changed in place and read again. Fields
 * without setters, such as age, sex, card number and real name, keep whatever was filled in.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The user's own shop record, for editing (getUserBusinessInfo).
 */
public class GetBusinessInfoModel {

    /**
     * Null when unfilled, and every shop field is reached through it.
     */
    private BusinessBean business;

    public BusinessBean getBusiness() {
        return business;
    }

    /**
     * The shop's fields, also sent back whole by editBusinessInfo.
     */
    public static class BusinessBean {

        /**
         * Only fields with a setter can change after filling. The others stay exactly as filled.
         */
        private String address;
        private String age;
        /**
         * banner is one string while bannerImages is a list. Each has its own setter and nothing
         * here keeps the two in step, so changing one leaves the other as it was.
         */
        private String banner;
        private List<String> bannerImages;
        private List<String> bus_goods;
        private String business_hours;
        private String card_img;
        private String card_num;
        /**
         * The three area ids are ints, so a missing id reads as 0.
         */
        private int city_id;
        private int county_id;
        private String details;
        private String end_time;
        private String from;
        private String grab_order_area;
        private String head_img;
        private String health;
        private int id;
        /**
         * img and imgImages are two separate lists, as are logo with logoImages and license_img
         * with license_img_url. Setting one member of a pair does not touch the other.
         */
        private List<String> img;
        private List<String> imgImages;
        private String info;
        /**
         * Latitude and longitude are strings, and their setters take text, so numbers must be
         * converted before they are set.
         */
        private String lat;
        private String license_img;
        private List<String> license_img_url;
        private String lng;
        private String logo;
        private List<String> logoImages;
        private String name;
        private int province_id;
        private String real_name;
        private String sex;
        private String tel;
        private String type;
        private String work_years;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAge() {
            return age;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public List<String> getBannerImages() {
            return bannerImages;
        }

        public void setBannerImages(List<String> bannerImages) {
            this.bannerImages = bannerImages;
        }

        /**
         * This list has no setter, so the reference stays as filled.
         */
        public List<String> getBus_goods() {
            return bus_goods;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public String getCard_img() {
            return card_img;
        }

        public String getCard_num() {
            return card_num;
        }

        public int getCity_id() {
            return city_id;
        }

        /**
         * setCity_id, setCounty_id and setProvince_id are independent, so changing the province
         * here does not clear the city or county.
         */
        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getCounty_id() {
            return county_id;
        }

        public void setCounty_id(int county_id) {
            this.county_id = county_id;
        }

        public String getDetails() {
            return details;
        }

        public String getEnd_time() {
            return end_time;
        }

        /**
         * Takes any text, as the other time fields do, and no format check is made here.
         */
        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getFrom() {
            return from;
        }

        public String getGrab_order_area() {
            return grab_order_area;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getHealth() {
            return health;
        }

        /**
         * No setter exists, so editing never changes the id.
         */
        public int getId() {
            return id;
        }

        public List<String> getImg() {
            return img;
        }

        /**
         * Stores the reference as given, so later changes to the passed list show through this
         * field.
         */
        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<String> getImgImages() {
            return imgImages;
        }

        public void setImgImages(List<String> imgImages) {
            this.imgImages = imgImages;
        }

        public String getInfo() {
            return info;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLicense_img() {
            return license_img;
        }

        public void setLicense_img(String license_img) {
            this.license_img = license_img;
        }

        public List<String> getLicense_img_url() {
            return license_img_url;
        }

        /**
         * Stores the list reference as given without copying it, so later changes to that list
         * show through this field.
         */
        public void setLicense_img_url(List<String> license_img_url) {
            this.license_img_url = license_img_url;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<String> getLogoImages() {
            return logoImages;
        }

        public void setLogoImages(List<String> logoImages) {
            this.logoImages = logoImages;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        /**
         * Accepts any string, null included, and does no validation here.
         */
        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getType() {
            return type;
        }

        public String getWork_years() {
            return work_years;
        }
    }
}
