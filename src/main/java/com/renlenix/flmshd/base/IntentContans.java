/*
 * Keys for Intent extras, fixed coordinates, and request and result codes for activity results.
 * Sender and receiver must use the same constant, since only the string value matches them up.
 * Most request codes have a result code one higher, e.g. REQUEST_REFUND 15 and RESULT_REFUND 16.
 */
package com.renlenix.flmshd.base;

public interface IntentContans {
    public static final String TYPE = "type";
    public static final String TIP = "tip";
    public static final String FROM = "from";
    public static final String CODE = "code";
    String UUID = "uuid";
    /**
     * Key strings do not always follow constant names: ID is "order_id", ADDRESS is
     * "service_address" and BUSINESS_ID is "bid".
     */
    String ID = "order_id";
    String STATUS = "status";
    String DATA = "data";
    String NAME = "name";
    String PHONE = "phone";
    String TIME = "time";
    String ADDRESS = "service_address";
    String CITY = "city";
    String INVT_ID = "invt_id";
    String STATION_ID = "station_id";
    String STAND_STATUS = "stand_status";
    String CURDATA = "curData";
    String CURRENT_TYPE = "current_type";
    String ROUTE_ID = "route_id";
    String SCAN_RUL = "scan_rul";
    String GOOD_NAME = "good_name";
    String WEB_NAME = "web_name";
    String WEB_URL = "web_url";
    String USER_MARGIN = "user_margin";
    String USER_CODE = "user_code";
    String DOWNLOAD = "download";
    String ARENOTIFICATIONSENABLED = "areNotificationsEnabled";
    String EDIT_PWD = "edit_pwd";
    String FUBI = "fubi";
    String GOOD_ID = "good_id";
    String CITY_ID = "city_id";
    String JPUSH_JSON = "jpush_json";
    String BUY_FROM_BUSINESS = "buy_from_business";
    String BUSINESS_ID = "bid";
    String ATTR_NAME = "attr_name";
    String ATTR_ID = "attr_id";
    String CLOTH_NUM = "cloth_num";
    String ORDER_NUM = "order_num";
    String DOOR_NUM_ID = "door_num_id";
    /*选点*/
    String lat = "lat";
    String lng = "lng";
    String POI_ID = "poi_id";
    String MAP_DETAIL = "map_detail";
    String MAP = "map";
    /**
     * Fixed latitude and longitude in degrees, held as doubles rather than keys.
     */
    double LAT = 38.05550670594179;
    double lNG = 114.46399927139282;

    String ORDER_ON = "order_on";

    String SERVICE_TYPE = "service_type";
    /**
     * Unlike most keys here, the stored string is upper case.
     */
    String GOOD_PRICE = "GOOD_PRICE";

    /**
     * 扫码价
     */
    int REQUEST_SCAN = 10;
    int RESULT_SCAN = 11;
    int RESULT_SCAN_FAIL = 12;
    /**
     * 评价
     */
    int REQUEST_EVALUATE = 19;
    int RESULT_EVALUATE = 20;

    /**
     * 申请退款
     */
    int REQUEST_REFUND = 15;
    int RESULT_REFUND = 16;

    /**
     * 编辑
     */
    int REQUEST_EDIT = 26;
    int RESULT_EDIT = 27;

    /**
     * 工厂列表
     */
    int REQUEST_FACTORY = 28;
    int RESULT_FACTORY = 29;

    /**
     * 自缝
     */
    int REQUEST_SEWING = 30;
    int RESULT_SEWING = 31;

    /**
     * 自缝卡片充值
     */
    int REQUEST_CARD_RECHARGE = 32;
    int RESULT_CARD_RECHARGE = 33;

    /**
     * 自缝
     */
    int REQUEST_ODER_SEWING = 34;
    int RESULT_ODER_SEWING = 35;

    /**
     * 私人订制
     */
    int REQUEST_PRIVATE = 36;
    int RESULT_PRIVATE = 37;
    /**
     * 私人订制
     */
    int REQUEST_PRIVATE_ORDER = 38;
    int RESULT_PRIVATE_ORDER = 39;
    /**
     * 增加自己的尺码
     */
    int REQUEST_PRIVATE_ADD = 40;
    int RESULT_PRIVATE_ADD = 41;

    /**
     * 车商列表页面进入私人订制
     */
    int REQUEST_BUSINESS = 42;
    int RESULT_BUSINESS = 43;
    /**
     * 按原车借鉴 / 参考实物拍摄过 会跳转到修改按原车借鉴 / 参考实物拍摄页面
     */
    int REQUEST_CHANGE = 44;
    int RESULT_CHANGE = 45;

    /**
     * These share the values 42 and 43 with REQUEST_BUSINESS and RESULT_BUSINESS, so an activity
     * result with one of these codes also equals the other constant.
     */
    int REQUEST_CUSTOM = 42;
    int RESULT_CUSTOM = 43;

    /**
     * 消息
     */
    int REQUEST_MSG = 25;
    /**
     * 选点
     */
    int REQUEST_POSITION = 3;
    int RESULT_POSITION = 4;
}
