/*
 * Holds one page of a courier's book transfer tasks. Each task keeps its source point twice: as
 * flat business_* fields and as a nested BusinessBean. The target point appears only as a nested
 * ToBusinessBean. Readers pick between these copies, and the nested beans may be null while the
 * flat fields are set, or the other way round. There are no setters, so the values come only from
 * whatever fills the fields.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of a courier's book transfer tasks (courierLogNew).
 */
public class BookManagerModel {

    /**
     * Null when the page brought no tasks.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One transfer: type 0 between warehouse and a lending point, type 1 between two points.
     */
    public static class DataBean {

        private int id;
        /**
         * An int type that separates warehouse transfers from point-to-point ones, as the comment
         * on DataBean says.
         */
        private int type;
        /**
         * An int status code; this model gives it no names.
         */
        private int status;
        private String avatar;
        private String book_name_concern;
        /**
         * A long, unlike the string coordinates beside it.
         */
        private long create_time;
        /**
         * These flat fields repeat data of the nested business bean, and the two are filled on
         * their own, so either may be empty.
         */
        private String business_name;
        private String business_address;
        /**
         * Coordinates are strings here and in both nested beans, so a caller parses them before
         * using them on a map.
         */
        private String business_lat;
        private String business_lng;
        /**
         * An int count that reads 0 when it was never set.
         */
        private int number;
        /**
         * The shelf and row labels are strings, so they may hold more than digits.
         */
        private String shelf_number;
        private String row_number;
        /**
         * May be null even when the flat business_* fields are set.
         */
        private BusinessBean business;
        /**
         * The target point exists only in this nested form, with no flat copy, so a null here
         * leaves the task without a target.
         */
        private ToBusinessBean to_business;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBook_name_concern() {
            return book_name_concern;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getBusiness_address() {
            return business_address;
        }

        public String getBusiness_lat() {
            return business_lat;
        }

        public String getBusiness_lng() {
            return business_lng;
        }

        public int getNumber() {
            return number;
        }

        public String getShelf_number() {
            return shelf_number;
        }

        public String getRow_number() {
            return row_number;
        }

        public BusinessBean getBusiness() {
            return business;
        }

        public ToBusinessBean getTo_business() {
            return to_business;
        }

        /**
         * The point the books are taken from.
         */
        public static class BusinessBean {

            private String name;
            private String address;
            private String lat;
            private String lng;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        /**
         * The point the books are put into.
         */
        public static class ToBusinessBean {

            private String name;
            private String address;
            private String lat;
            private String lng;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
