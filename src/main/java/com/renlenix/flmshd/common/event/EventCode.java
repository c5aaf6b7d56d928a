/*
 * Integer event codes, grouped as 101 to 119 and 200 to 202, with EXIT at 108 and HOME at 109.
 */
package com.renlenix.flmshd.common.event;

public interface EventCode {
    /*登录*/
    int LOGIN = 101;
    int OUT_LOGIN = 102;
    int CITY = 103;
    int CAR = 110;
    int SHARE = 111;
    int MY_ORDER = 112;
    int MY_ORDER_DETAIL = 113;
    int MY_CARD = 114;
    int DOWNLOAD_PROGRESS = 115;
    int MINE = 116;
    int DITCH_CAR = 117;
    int DITCH_ORDER_LIST = 118;
    int DITCH_HOME = 119;

    int MSG = 200;
    int FACTORY = 201;
    int STAND = 202;
    /*退出*/
    int EXIT = 108;
    /*首页*/
    int HOME = 109;
}
