package com.renlenix.flmshd.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods to put into a cabinet door (goodsList).
 */
public class ChangeListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods item; ChangeGoodsActivity returns the picked one as an Intent extra.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String goods_img;
        private String goods_price;

        public int getId() {
            return id;
        }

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
