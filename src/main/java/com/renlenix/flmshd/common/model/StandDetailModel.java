package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * An order at a transfer station with its garments (stationLookOrderDetail).
 */
public class StandDetailModel {

    private String order_on;
    private String nickname;
    private String phone;
    private int clothes_num;
    private int status;
    private List<GoodsBean> goods;

    public String getOrder_on() {
        return order_on;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public int getClothes_num() {
        return clothes_num;
    }

    public int getStatus() {
        return status;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * One garment of the order.
     */
    public static class GoodsBean {

        private String title;
        private String goods_num;
        private String goods_img;

        public String getTitle() {
            return title;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
