/*
 * Holds one set of garment measurement values as text, a nested bean of int flags, and image
 * fields, all behind plain accessors with no checks. Unlike the other models, every String starts
 * as the empty string, type starts as "1", and the nested bean and image list are created up
 * front, so a fresh instance has no null fields. A setter can still store null over those
 * defaults. toString renders every field, including the nested bean through its own toString, for
 * logging or display.
 */
package com.renlenix.flmshd.common.model;

import java.util.ArrayList;
import java.util.List;

public class CoatModel {
    /**
     * Defaults to "1" rather than empty, so an instance that never had setType called still
     * reports type 1.
     */
    private String type = "1";
    /**
     * Every measurement and id below defaults to "" rather than null, so callers can concatenate
     * or compare them without a null check until a setter stores null.
     */
    private String goods_id = "";
    private String jiankuan = "";
    private String xiuchang = "";
    private String yichang = "";
    private String xiongwei = "";
    private String yaowei = "";
    private String tunwei = "";
    private String xiongkuan = "";
    private String beikuan = "";
    private String lingwei = "";
    private String xiuzi = "";
    private String xiukou = "";
    private String num = "";
    private String buhao = "";
    /**
     * Created eagerly, so getJingzhungouxuan never returns null on a fresh instance, and its int
     * flags all read 0.
     */
    private JingzhungouxuanBean jingzhungouxuan = new JingzhungouxuanBean();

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

    public String getJiankuan() {
        return jiankuan;
    }

    public void setJiankuan(String jiankuan) {
        this.jiankuan = jiankuan;
    }

    public String getXiuchang() {
        return xiuchang;
    }

    public void setXiuchang(String xiuchang) {
        this.xiuchang = xiuchang;
    }

    public String getYichang() {
        return yichang;
    }

    public void setYichang(String yichang) {
        this.yichang = yichang;
    }

    public String getXiongwei() {
        return xiongwei;
    }

    public void setXiongwei(String xiongwei) {
        this.xiongwei = xiongwei;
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

    public String getXiongkuan() {
        return xiongkuan;
    }

    public void setXiongkuan(String xiongkuan) {
        this.xiongkuan = xiongkuan;
    }

    public String getBeikuan() {
        return beikuan;
    }

    public void setBeikuan(String beikuan) {
        this.beikuan = beikuan;
    }

    public String getLingwei() {
        return lingwei;
    }

    public void setLingwei(String lingwei) {
        this.lingwei = lingwei;
    }

    public String getXiuzi() {
        return xiuzi;
    }

    public void setXiuzi(String xiuzi) {
        this.xiuzi = xiuzi;
    }

    public String getXiukou() {
        return xiukou;
    }

    public void setXiukou(String xiukou) {
        this.xiukou = xiukou;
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

    /**
     * Replaces the whole nested bean. Passing null is accepted and makes later getJingzhungouxuan
     * calls return null.
     */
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

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Declared below the accessors, but Java runs every field initializer before the constructor
     * body, so img is already "" when any method is called.
     */
    private String img = "";

    @Override
    public String toString() {
        // Quotes most values in single quotes but prints goods_id, num and img bare. A fresh
        // instance therefore renders type='1', goods_id= with nothing after it, and num= empty,
        // then the nested bean as JingzhungouxuanBean{gaodijian=0, ...}, and imgUrl=[]. A field
        // set to null prints as null through string concatenation instead of throwing.
        return "CoatModel{" +
                "type='" + type + '\'' +
                ", goods_id=" + goods_id +
                ", jiankuan='" + jiankuan + '\'' +
                ", xiuchang='" + xiuchang + '\'' +
                ", yichang='" + yichang + '\'' +
                ", xiongwei='" + xiongwei + '\'' +
                ", yaowei='" + yaowei + '\'' +
                ", tunwei='" + tunwei + '\'' +
                ", xiongkuan='" + xiongkuan + '\'' +
                ", beikuan='" + beikuan + '\'' +
                ", lingwei='" + lingwei + '\'' +
                ", xiuzi='" + xiuzi + '\'' +
                ", xiukou='" + xiukou + '\'' +
                ", num=" + num +
                ", buhao='" + buhao + '\'' +
                ", jingzhungouxuan=" + jingzhungouxuan +
                ", img=" + img +
                ", imgUrl=" + imgUrl +
                '}';
    }

    /**
     * Starts as an empty ArrayList, so adding through getImgUrl works at once. setImgUrl swaps in
     * the caller's list by reference.
     */
    private List<String> imgUrl = new ArrayList<>();

    /**
     * Six int flags that each default to 0; nothing here limits them to any set of values.
     */
    public static class JingzhungouxuanBean {

        private int gaodijian;
        private int xiejian;
        private int pingjian;
        private int dadu;
        private int youbei;
        private int tingxiong;

        public int getGaodijian() {
            return gaodijian;
        }

        public void setGaodijian(int gaodijian) {
            this.gaodijian = gaodijian;
        }

        public int getXiejian() {
            return xiejian;
        }

        public void setXiejian(int xiejian) {
            this.xiejian = xiejian;
        }

        public int getPingjian() {
            return pingjian;
        }

        public void setPingjian(int pingjian) {
            this.pingjian = pingjian;
        }

        public int getDadu() {
            return dadu;
        }

        public void setDadu(int dadu) {
            this.dadu = dadu;
        }

        public int getYoubei() {
            return youbei;
        }

        public void setYoubei(int youbei) {
            this.youbei = youbei;
        }

        public int getTingxiong() {
            return tingxiong;
        }

        public void setTingxiong(int tingxiong) {
            this.tingxiong = tingxiong;
        }

        @Override
        public String toString() {
            // Prints the six ints unquoted. With nothing set it yields each name followed by =0.
            return "JingzhungouxuanBean{" +
                    "gaodijian=" + gaodijian +
                    ", xiejian=" + xiejian +
                    ", pingjian=" + pingjian +
                    ", dadu=" + dadu +
                    ", youbei=" + youbei +
                    ", tingxiong=" + tingxiong +
                    '}';
        }
    }
}
