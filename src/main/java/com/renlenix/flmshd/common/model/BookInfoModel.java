package com.renlenix.flmshd.common.model;

/**
 * A finished stocktake's shop and totals (invtInfo).
 */
public class BookInfoModel {

    private BusinessBean business;
    private InvtInfoBean invt_info;

    public BusinessBean getBusiness() {
        return business;
    }

    public InvtInfoBean getInvt_info() {
        return invt_info;
    }

    /**
     * The lending point that was counted.
     */
    public static class BusinessBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Stock on record and stock counted.
     */
    public static class InvtInfoBean {

        private int s_real_stock;
        private int s_invt_stock;

        public int getS_real_stock() {
            return s_real_stock;
        }

        public int getS_invt_stock() {
            return s_invt_stock;
        }
    }
}
