/*
 * A door's detail reduced to the goods inside it: title, image and price, all strings. The nested
 * goods object is null when unfilled, so callers check it first.
 */
package com.renlenix.flmshd.common.model;

/**
 * A cabinet door's detail (doorDetail): the goods in it.
 */
public class CupboardDetailModel {

    private GoodsInfoBean goods_info;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public static class GoodsInfoBean {

        private String title;
        private String goods_img;
        private String goods_price;

        public String getTitle() {
            return title;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
