package com.renlenix.flmshd.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of tailoring goods (getGoodsFromType, getHotGoods).
 */
public class CustomListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods item; CustomListActivity returns the picked one as an Intent extra.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String goods_img;
        private String goods_price;
        private int goods_sale_num;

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

        public int getGoods_sale_num() {
            return goods_sale_num;
        }
    }
}
