package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * What the store may withdraw from, with the fees (withdrawalDesc).
 */
public class WithdrawalsModel {

    private List<BInfoBean> b_info;
    private String wechat_cost;
    private String desc_cost;

    public List<BInfoBean> getB_info() {
        return b_info;
    }

    public String getWechat_cost() {
        return wechat_cost;
    }

    public String getDesc_cost() {
        return desc_cost;
    }

    /**
     * A balance that can be withdrawn; select marks the picked one.
     */
    public static class BInfoBean {

        private int id;
        private String name;
        private String txmoney;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTxmoney() {
            return txmoney;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
