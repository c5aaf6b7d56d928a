/*
 * Mutable record for a pants item with thirteen string fields (img included), a nested
 * JingzhungouxuanBean of six ints and a list of image URLs, each with a plain getter and setter.
 * Every string starts as an empty string except type, which starts as "2", so a fresh instance
 * yields no null from its string getters until a setter stores one. The nested bean and the URL
 * list are also created up front. toString renders every field, and the nested bean supplies its
 * own toString for that output.
 */
package com.renlenix.flmshd.common.model;

import java.util.ArrayList;
import java.util.List;

public class PantsModel {

    /**
     * A new instance carries "2" here, unlike the other strings, until setType replaces it.
     */
    private String type = "2";
    /**
     * An empty default rather than null means string checks and toString see '' on a fresh
     * instance instead of null.
     */
    private String goods_id = "";
    private String yaowei = "";
    private String tunwei = "";
    private String kuchang = "";
    private String quandang = "";
    private String tuiwei = "";
    private String xiaotuiwei = "";
    private String xiwei = "";
    private String kukou = "";
    /**
     * num is kept as a String like the other fields, so any arithmetic on it must parse it first
     * and cope with the empty default.
     */
    private String num = "";
    private String buhao = "";

    /**
     * Built eagerly, so getJingzhungouxuan on a fresh instance returns a bean with all six ints at
     * 0; passing null to setJingzhungouxuan removes that guarantee.
     */
    private JingzhungouxuanBean jingzhungouxuan = new JingzhungouxuanBean();
    private String img = "";
    /**
     * Starts as an empty ArrayList, and getImgUrl hands back this same list object, so a caller
     * that adds to it changes this model directly.
     */
    private List<String> imgUrl = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getYaowei() {
        return yaowei;
    }

    public void setYaowei(String yaowei) {
        this.yaowei = yaowei;
    }

    public String getTunwei() {
        return tunwei;
    }

    public void setTunwei(String tunwei) {
        this.tunwei = tunwei;
    }

    public String getKuchang() {
        return kuchang;
    }

    public void setKuchang(String kuchang) {
        this.kuchang = kuchang;
    }

    public String getQuandang() {
        return quandang;
    }

    public void setQuandang(String quandang) {
        this.quandang = quandang;
    }

    public String getTuiwei() {
        return tuiwei;
    }

    public void setTuiwei(String tuiwei) {
        this.tuiwei = tuiwei;
    }

    public String getXiaotuiwei() {
        return xiaotuiwei;
    }

    public void setXiaotuiwei(String xiaotuiwei) {
        this.xiaotuiwei = xiaotuiwei;
    }

    public String getXiwei() {
        return xiwei;
    }

    public void setXiwei(String xiwei) {
        this.xiwei = xiwei;
    }

    public String getKukou() {
        return kukou;
    }

    public void setKukou(String kukou) {
        this.kukou = kukou;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getBuhao() {
        return buhao;
    }

    public void setBuhao(String buhao) {
        this.buhao = buhao;
    }

    public JingzhungouxuanBean getJingzhungouxuan() {
        return jingzhungouxuan;
    }

    public void setJingzhungouxuan(JingzhungouxuanBean jingzhungouxuan) {
        this.jingzhungouxuan = jingzhungouxuan;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    /**
     * Stores the given list reference as is, so later changes made through the caller's reference
     * show up here too.
     */
    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        // Most strings are wrapped in single quotes, but goods_id and img are not; imgUrl prints
        // through List.toString, for example imgUrl=[] for the default empty list.
        return "PantsModel{" +
                "type='" + type + '\'' +
                ", goods_id=" + goods_id +
                ", yaowei='" + yaowei + '\'' +
                ", tunwei='" + tunwei + '\'' +
                ", kuchang='" + kuchang + '\'' +
                ", quandang='" + quandang + '\'' +
                ", tuiwei='" + tuiwei + '\'' +
                ", xiaotuiwei='" + xiaotuiwei + '\'' +
                ", xiwei='" + xiwei + '\'' +
                ", kukou='" + kukou + '\'' +
                ", num='" + num + '\'' +
                ", buhao='" + buhao + '\'' +
                ", jingzhungouxuan=" + jingzhungouxuan +
                ", img=" + img +
                ", imgUrl=" + imgUrl +
                '}';
    }

    /**
     * Six int fields that default to 0, with accessors that accept any int value without range
     * checks.
     */
    public static class JingzhungouxuanBean {
        private int youdu;
        private int stui;
        private int qiaotun;
        private int pingtun;
        private int otui;
        private int xtui;

        public int getYoudu() {
            return youdu;
        }

        public void setYoudu(int youdu) {
            this.youdu = youdu;
        }

        public int getStui() {
            return stui;
        }

        public void setStui(int stui) {
            this.stui = stui;
        }

        public int getQiaotun() {
            return qiaotun;
        }

        public void setQiaotun(int qiaotun) {
            this.qiaotun = qiaotun;
        }

        public int getPingtun() {
            return pingtun;
        }

        public void setPingtun(int pingtun) {
            this.pingtun = pingtun;
        }

        public int getOtui() {
            return otui;
        }

        public void setOtui(int otui) {
            this.otui = otui;
        }

        public int getXtui() {
            return xtui;
        }

        public void setXtui(int xtui) {
            this.xtui = xtui;
        }

        @Override
        public String toString() {
            // For example, a fresh bean prints JingzhungouxuanBean{youdu=0, stui=0, qiaotun=0,
            // pingtun=0, otui=0, xtui=0}.
            return "JingzhungouxuanBean{" +
                    "youdu=" + youdu +
                    ", stui=" + stui +
                    ", qiaotun=" + qiaotun +
                    ", pingtun=" + pingtun +
                    ", otui=" + otui +
                    ", xtui=" + xtui +
                    '}';
        }
    }
}
