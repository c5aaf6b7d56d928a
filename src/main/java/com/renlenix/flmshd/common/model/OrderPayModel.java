package com.renlenix.flmshd.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holder of the WeChat payment answer of the pay calls.
 */
public class OrderPayModel {

    /**
     * A WeChat payment order (washOrderPay, businessWxPay, userWxPay and the other pay calls).
     */
    public static class WechatBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * The fields the WeChat client needs to pay.
         */
        public static class DataBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
