/*
 * Web page addresses for the privacy policy and user agreement, a base H5 address, and the titles
 * shown for agreement and help pages.
 */
package com.renlenix.flmshd.base;

public interface H5Constans {
    String PRIVACY = "https://api.example/index/index/sjbPrivacyPolicy";
    String BASE_H5_URL="http://h5.example";
    /**
     * From here on the values are display titles, not addresses.
     */
    String PRIVACY_NAME = "用户隐私协议";
    String FUNCTION_INTRODUCTION="功能介绍";
    String FAQ="常见问题";
    String SERVICE_NAME="平台服务协议";
    String BUYNOTES_NAME="购买协议";
    String ORDERREFUND_NAME="退款协议";
    String ORDERSAY_NAME="退款说明";

    String USERAGREEMENT="https://api.example/index/index/sjbUserAgreement";
}
