/*
 * Describes a cabinet three levels deep: door_list holds groups, each group holds its doors, and
 * each door holds the goods stored in it. Only the door and goods levels implement Serializable,
 * so a list of doors can go into a Bundle while groups and the top level cannot.
 */
package com.renlenix.flmshd.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * A cabinet's door groups with their doors and goods (doorList).
 */
public class cabinetListModel {

    private List<DoorListBean> door_list;

    public List<DoorListBean> getDoor_list() {
        return door_list;
    }

    /**
     * A group of doors (one smart cabinet).
     */
    public static class DoorListBean {

        private int group_num;
        private List<DoorNumListBean> door_num_list;

        public int getGroup_num() {
            return group_num;
        }

        public List<DoorNumListBean> getDoor_num_list() {
            return door_num_list;
        }

        /**
         * A door with the goods in it; handed to CabinetsFragment as a Serializable list.
         */
        public static class DoorNumListBean implements Serializable {

            private int id;
            /**
             * This is an int here, while the other models carry goods_id as a String.
             */
            private int goods_id;
            private int door_num;
            private int restock_status;
            /**
             * Must stay Serializable, because serializing a door writes this field too and a
             * non-serializable type here throws NotSerializableException. It stays null for a door
             * the answer gives no goods.
             */
            private GoodsInfoBean goods_info;

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getDoor_num() {
                return door_num;
            }

            public int getRestock_status() {
                return restock_status;
            }

            public GoodsInfoBean getGoods_info() {
                return goods_info;
            }

            /**
             * The goods in the door.
             */
            public static class GoodsInfoBean implements Serializable {

                private String title;
                private String goods_img;
                /**
                 * The price is kept as the server's text.
                 */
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
    }
}
