/*
 * Collects the vest measurements entered for one tailoring order as strings, with a goods id, a
 * count and photos. Strings start as "" instead of null, so a field the form never sets still
 * yields an empty value.
 */
package com.renlenix.flmshd.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The vest (majia) measurements of a tailoring order; the strings start empty.
 */
public class VestModel {

    /**
     * There is no setter or getter, so every instance keeps "3".
     */
    private String type = "3";
    private String goods_id = "";
    private String qianchang = "";
    private String houchang = "";
    private String xiongwei = "";
    private String yaowei = "";
    private String tunwei = "";
    private String num = "";
    private String buhao = "";
    private String img = "";
    /**
     * getImgUrl returns this same list, so items a caller adds end up in this model.
     */
    private List<String> imgUrl = new ArrayList<>();

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getQianchang() {
        return qianchang;
    }

    public void setQianchang(String qianchang) {
        this.qianchang = qianchang;
    }

    public String getHouchang() {
        return houchang;
    }

    public void setHouchang(String houchang) {
        this.houchang = houchang;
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

    /**
     * img is separate from imgUrl and has no getter, and setting one does not touch the other.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }
}
