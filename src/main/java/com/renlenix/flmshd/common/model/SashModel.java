/*
 * Mutable measurement record for one garment line, sent as a whole. goods_id, img and type have no
 * getters, so callers read back only the size, the count and the image list.
 */
package com.renlenix.flmshd.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The belt (yaodai) measurements of a tailoring order; the strings start empty.
 */
public class SashModel {

    /**
     * Fixed at "4" with no setter, so every instance carries the same type.
     */
    private String type = "4";
    private String goods_id = "";
    private String yaowei = "";
    private String num = "";
    private String img = "";
    /**
     * Starts as an empty list. getImgUrl returns this same list, so callers add images to it in
     * place.
     */
    private List<String> imgUrl = new ArrayList<>();

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getYaowei() {
        return yaowei;
    }

    public void setYaowei(String yaowei) {
        this.yaowei = yaowei;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }
}
