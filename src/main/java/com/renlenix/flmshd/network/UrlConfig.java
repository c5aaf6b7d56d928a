/*
 * Collects the server endpoint paths as string constants, together with the base address they
 * resolve against. Each path is relative, has no leading slash and starts with index.php/api/, so
 * Retrofit appends it to the base path rather than replacing it. Fields of an interface are
 * implicitly public, static and final, and every path here is a compile-time constant usable in
 * Retrofit method annotations.
 */
package com.renlenix.flmshd.network;

/**
 * BASE_URL is set by a method call, so it is not a compile-time constant: it is read once when
 * this interface is first used, the property must be set before then, and it cannot appear in an
 * annotation. Example: with flm.base_url set to a value ending in /x/, userInfo resolves to that
 * value followed by index.php/api/user/userInfo.
 */
public interface UrlConfig {
    /**
     * Retrofit rejects a base URL whose path does not end with '/'. A path such as
     * index.php/api/user/userInfo is appended after it. The system property flm.base_url points
     * it at another server, such as the back-end stand-in on this machine.
     */
    String BASE_URL = System.getProperty("flm.base_url", "https://api.service-host.example/");

    //上传图片
    String uploadImage = "index.php/api/upload/uploadImage";

    //注册手机号
    String getRegisterCode = "index.php/api/login/getRegisterCode";
    //手机号登录
    String appLoginUseAccount = "index.php/api/Login/appLoginUseAccount";

    /**
     * The paths are compile-time constants copied into each class that uses them, so changing one
     * needs those classes recompiled. This one shares its last segment with adminOrderList below,
     * but that one sits under cabindet_admin, so they are separate endpoints.
     */
    String AllAdminOrderList = "index.php/api/Agent_Collect_Branch/adminOrderList";

    /**
     * The dotted controller segment is sent literally; network.personal_tailor_admin paths such as
     * this one differ from network.personal_tailor paths such as getHotGoods.
     */
    String adminHome = "index.php/api/network.personal_tailor_admin/adminHome";

    String userPrivateInfo = "index.php/api/network.personal_tailor_admin/userPrivateInfo";

    /**
     * userPrivateInfo and userPrivateReserve share the network.personal_tailor_admin controller
     * with adminHome, addPrivateReserveOrder, checkUserClothes, checkVolumeTime, getUserForPhone,
     * volumeInfo and volumeList.
     */
    String userPrivateReserve = "index.php/api/network.personal_tailor_admin/userPrivateReserve";


    //修改个人信息

    String setUserProfile = "index.php/api/user/setUserProfile";

    //获取验证码
    String getPhoneCode = "index.php/api/user/getPhoneCode";

    //获取首页数据以及服务类型
    String INDEX = "index.php/api/service_type/index";

    //轮播图
    String ADVERT= "index.php/api/cms_advert/index";

    //站点
    String poilist = "index.php/api/douyin.Index/poilist";

    //用户个人信息
    String userInfo = "index.php/api/user/userInfo";
    //返回足迹信息
    String RetMessage = "index.php/api/Index/RetMessage";
    //忘记密码
    String resetPassword = "index.php/api/Login/resetPassword";
    //专属洗衣订单列表
    String LaundryAdminOrderList = "index.php/api/wisdom_laundry/wisdomLaundryAdminOrderList";
    //专属洗衣校验用户验证码
    String checkWriteOffCode = "index.php/api/wisdom_laundry/checkWriteOffCode";
    //专属洗衣-取消订单
    String cancelOrder = "index.php/api/wisdom_laundry/cancelOrder";
    //修改服务时间
    String updateServiceTime = "index.php/api/cleaning/updateServiceTime";
    //获取服务时间
    String getCleaningServiceTime = "index.php/api/cleaning/getServiceTime";
    //地址
    String getAllAddress = "index.php/api/City/getAllAddress";
    //加入工厂
    String apply = "index.php/api/business_auth/apply";
    //获取工厂
    String getAllApplyService = "index.php/api/service_type/getAllApplyService";
    //派送订单
    String checkDistribution = "index.php/api/wisdom_laundry/routerSendOrder";
    //扫码订单详情
    String scanCodeOrder = "index.php/api/wisdom_laundry/scanCodeOrder";
    //扫一扫核销优惠券
    String certificateScan = "index.php/api/douyin.Index/certificateScan";
    //到店核销优惠券
    String certificateVerifyScan = "index.php/api/douyin.Index/certificateVerifyScan";
    //搜索列表
    String Search_service = "index.php/api/service_type/getAllSearchService";
    //特惠，洗护等
    String getGoodsFromServiceType = "index.php/api/good/getGoodsFromServiceType";
    //获取接单是是否有权限
    String selectInfoForMended="index.php/api/business_auth/selectInfoForMended";
    //接单
    String takeOrder="index.php/api/business_auth/takeOrder";
    //洗护上门-取消订单
    String cleanAdminOrder = "index.php/api/order/cleanAdminOrder";
    //查看修补订单列表
    String mendedOrderList = "index.php/api/Order/mendedOrderList";
    //商家修补订单详情
    String mendedOrderInfo = "index.php/api/order/mendedOrderInfo";
    //外卖-取消订单
    String cancelOrders = "index.php/api/order/cancelOrders";
    //商家接单列表
    String shopOrderList = "index.php/api/Business_order/orderList";
    //根据类型获取商品
    String getGoodsFromType = "index.php/api/network.personal_tailor/getGoodsFromType";
    //获取洗护类型及商品
    String getTypeGoods = "index.php/api/good/getTypeGoods";
    //获取洗护上门订单列表
    String getCleanOrder = "index.php/api/business_auth/getCleanOrder";
    //根据餐厅获取商品
    String getGoodsType = "index.php/api/network.personal_tailor/getGoodsType";
    //洗护接单
    String beginCleanOrder = "index.php/api/business_auth/beginCleanOrder";
    //洗护等待接单
    String cleanWaitOrder = "index.php/api/business_auth/cleanWaitOrder";
    //取消订单
    String cancelCleanOrder = "index.php/api/business_auth/cancelCleanOrder";
    //商家读取优惠券
    String getCouponFromBusiness = "index.php/api/business_auth/getCouponFromBusiness";
    //录入物品
    String  addGood = "index.php/api/business_auth/addGood";
    //录入修补物品
    String addMendedOrder = "index.php/api/business_auth/addMendedOrder";

    //提醒
    String noRead = "index.php/api/push_notification/getWdNum";
    //消息盒子
    String getNotifyList = "index.php/api/push_notification/getNotifyList";
    //消息已读
    String readNotify = "index.php/api/push_notification/readNotify";
    //热销商品
    String getHotGoods = "index.php/api/network.personal_tailor/getHotGoods";
    //菜品详情
    String getGoodsInfo = "index.php/api/network.personal_tailor/getGoodsInfo";
    //下单
    String goOrder = "index.php/api/order/goOrder";
    //用户下单支付
    String userPay = "index.php/api/Payment/userPay";
    //订单支付
    String washOrderPay = "index.php/api/Payment/washOrderPay";
    //蛋糕拍照入单
    String business = "index.php/api/book.book_inventory/business";
    //查看所有订单
    String getAllOrder = "index.php/api/user/getAllOrderToService";
    //优惠券列表
    String coupon = "index.php/api/coupon/index";
    //跳转用户订单界面
    String gotoOrder = "index.php/api/business_auth/gotoOrder";
    //校验验证码
    String  takeClothes= "index.php/api/Factory/takeClothes";
    //带有ID的日志价钱详情
    String  takeClothesDetail= "index.php/api/Factory/takeClothesDetail";
    //取衣结束
    String  takeClothesOver= "index.php/api/Factory/takeClothesOver";
    //自助洗车码的核销  洗车服务，洗车码核销
    String p_certificateScan = "index.php/api/Coupon/certificateScan";
    //查询抖音券信息
    String  getCouponInfoFromCode= "index.php/api/Coupon/getCouponInfoFromCode";
    //用券_单品自助洗车
    String  toBuyCouponFromShop= "index.php/api/coupon/toBuyCouponFromShop";
    //核销抖音券
    String  p_couponCheck= "index.php/api/Coupon/couponCheck";
    //自助洗车,客户开门
    String  openDoor= "index.php/api/cabinetcarwasher.cabinet_carwasher_admin/openDoor";
    //自助洗车柜子状态
    String  cabinetAdmin= "index.php/api/cabinetcarwasher.cabinet_carwasher_admin/index";
    //自助洗车商品分类
    String  goodsType= "index.php/api/cabinetcarwasher.cabinet_carwasher_admin/goodsType";
    /**
     * Shares the cabinetcarwasher.cabinet_carwasher_admin controller with openDoor, cabinetAdmin,
     * goodsType, goodsList, doorList and doorDetail.
     */
    String  restock= "index.php/api/cabinetcarwasher.cabinet_carwasher_admin/restock";
    //自助洗车-获得分类下的商品
    String  goodsList= "index.php/api/cabinetcarwasher.cabinet_carwasher_admin/goodsList";
    //自助洗车-用券洗车抖音
    String  userSelfWashCar= "index.php/api/douyin.Index/userSelfWashCar";
    //自助洗车-线上设置默认店
    String  setDefaultPoi= "index.php/api/douyin.Index/setDefaultPoi";
    //自助洗车-用户券详情
    String  cabinetDoorNumInfo= "index.php/api/cabinet.cabinet/cabinetDoorNumInfo";
    //自助洗车-管理员用券洗车
    String  cabinetDoorNumEdit= "index.php/api/cabinet.cabinet/cabinetDoorNumEdit";
    /**
     * Under cabinet.cabinet, like cabinetDoorNumInfo, cabinetDoorNumEdit, cabinetInfo and
     * openCabinet.
     */
    String  cabinetList= "index.php/api/cabinet.cabinet/cabinetList";
    //自助洗车-抖音闭店自动通知
    String  certificateList= "index.php/api/douyin.Index/certificateList";
    //自助洗车-查看柜子门是否开启。
    String  doorList= "index.php/api/cabinetcarwasher.cabinet_carwasher_admin/doorList";
    String  doorDetail= "index.php/api/cabinetcarwasher.cabinet_carwasher_admin/doorDetail";
    //查看物流信息
    String  myOrderInfo= "index.php/api/my_order/myOrderInfo";
    //洗护上门-商家下单
    String  businessOrder= "index.php/api/business_auth/businessOrder";
    //商家查看订单详情
    String  orderInfo= "index.php/api/business_auth/orderInfo";
    //日志取衣结束
    String  finishDisOrder= "index.php/api/business_auth/finishDisOrder";
    //普通用户查看商家的商品信息
    String  selectUserInfo= "index.php/api/business_auth/selectUserInfo";
    //商家录入订单
    String  addOrder= "index.php/api/Agent_Collect_Branch/addOrder";
    //绑定手机号
    String  bindPhoneForApp= "index.php/api/User/bindPhoneForApp";
    //修补核销抖音券
    String  pt_certificateScan= "index.php/api/car_washer/certificateScan";
    //修补核销完成后，返回信息
    String  pt_checkOrderFromAdmin= "index.php/api/car_washer/checkOrderFromAdmin";
    /**
     * Under cabinet_book_review, shared with busBookOrderList and checkReturnBook.
     */
    String  bookOrderList = "index.php/api/cabinet_book_review/bookOrderList";
    //洗衣柜管理页面
    String  logistics_index = "index.php/api/cabindet_admin/index";
    //领取店铺内充值到柜子里。
    String  stationTakeClothes = "index.php/api/cabindet_admin/stationTakeClothes";
    /**
     * Agent_Collect_Branch keeps its capitals in every path that uses it, and each path is sent
     * with exactly the case written.
     */
    String  adminCheckOrder = "index.php/api/Agent_Collect_Branch/adminCheckOrder";
    //取衣查看详情
    String  stationAdmin = "index.php/api/cabindet_admin/stationAdmin";
    //查看订单详情
    String  stationLookOrderDetail = "index.php/api/cabindet_admin/stationLookOrderDetail";
    /**
     * The cabindet_admin segment is spelled the same way in every path under it here, so it must
     * be kept as written in each one.
     */
    String  editOrderStatus = "index.php/api/cabindet_admin/editOrderStatus";
    //设置单号
    String  editOrderNum = "index.php/api/cabindet_admin/editOrderNum";
    //用户下单查看价格和柜子总数量
    String  stationTakeOrderOk = "index.php/api/cabindet_admin/stationTakeOrderOk";
    //柜子退款
    String  orderReturn = "index.php/api/Agent_Collect_Branch/orderReturn";
    /**
     * Agent_Collect_Branch also carries AllAdminOrderList, addOrder, adminCheckOrder, orderReturn,
     * getBusinessPrice, agentOrderInfo and agentOrderList.
     */
    String  agentUserOver = "index.php/api/Agent_Collect_Branch/agentUserOver";
    //柜子定价
    String  getBusinessPrice = "index.php/api/Agent_Collect_Branch/getBusinessPrice";
    /**
     * adminSendCoin and shareCoinActivity are distinct from adminSendCoinToUser and
     * adminShareCoinActivity further down, though all four sit under user.
     */
    String  adminSendCoin = "index.php/api/user/adminSendCoin";
    String  shareCoinActivity = "index.php/api/user/shareCoinActivity";
    //普通用户的三级分销
    String  userSendCoin = "index.php/api/user/userSendCoin";
    //立即支付蛋糕订单
    String  cakeOrderPay = "index.php/api/Payment/cakeOrderPay";
    //修改蛋糕订单开始制作
    String  beginCakeOrder = "index.php/api/business_auth/beginCakeOrder";
    //修补完成
    String  mendedOrderOver = "index.php/api/business_auth/mendedOrderOver";
    //洗护上门，返现金币给用户。
    String  busSendCoin= "index.php/api/business_auth/busSendCoin";
    /**
     * HTTP paths are case-sensitive, so User here and user in userInfo are different strings on
     * the wire; whether they reach the same handler is up to the server.
     */
    String  getUserCoinLog= "index.php/api/User/getUserCoinLog";
    String  getUserCoinDetail= "index.php/api/User/getUserCoinDetail";
    //根据商家获取优惠券信息
    String  businessPutVoucherType= "index.php/api/business_auth/businessPutVoucherType";
    /**
     * Shares cabindet_admin with logistics_index, the station paths, editOrderStatus,
     * editOrderNum, logisticsTakeClothes, sortingCenter and adminOrderList.
     */
    String  businessPutClothes= "index.php/api/cabindet_admin/businessPutClothes";
    //手机密码登录
    String  loginApp= "index.php/api/login/loginBusApp";
    //修补王金币返现
    String  addOldToNew= "index.php/api/user/addOldToNew";
    //商家获取余额提现记录
    String  withdrawalsLog= "index.php/api/Business_auth/withdrawalsLog";
    //商家申请提现
    String  withdrawApply= "index.php/api/Business_auth/withdrawApply";
    //描述
    String  withdrawalDesc= "index.php/api/Business_auth/withdrawalDesc";
    String  businessBuyCouponLog= "index.php/api/business_auth/businessBuyCouponLog";
    String  canSendCoinActivity= "index.php/api/business_auth/canSendCoinActivity";
    /**
     * user_voucher is used only by this constant and shareVoucherList.
     */
    String  shareVoucher= "index.php/api/user_voucher/shareVoucher";
    String  shareVoucherList= "index.php/api/user_voucher/shareVoucherList";
    /**
     * business_auth is lowercase here, while withdrawalsLog, withdrawApply and withdrawalDesc use
     * Business_auth; each string is sent as written.
     */
    String  getUserBusinessInfo= "index.php/api/business_auth/getUserBusinessInfo";
    String  updateCleanGoods= "index.php/api/business_auth/updateCleanGoods";
    String  busUpdateOrderInfo= "index.php/api/business_auth/busUpdateOrderInfo";
    String  editBusinessInfo= "index.php/api/business_auth/editBusinessInfo";
    String  confirmCouponToUser= "index.php/api/business_auth/confirmCouponToUser";
    String  finishCheck= "index.php/api/business_auth/finishCheck";
    String  busAddOrderGoodsRemarks= "index.php/api/business_auth/busAddOrderGoodsRemarks";
    String  confirmCouponToBusiness= "index.php/api/business_auth/confirmCouponToBusiness";
    /**
     * Resolves to the businessPutVoucherToUser endpoint of business_auth.
     */
    String  voucherToUser= "index.php/api/business_auth/businessPutVoucherToUser";
    /**
     * Ends in takeClothes under cabindet_admin; the takeClothes constant points at
     * Factory/takeClothes instead, so the two are not interchangeable.
     */
    String  logisticsTakeClothes= "index.php/api/cabindet_admin/takeClothes";
    /**
     * The path ends in sendWashcarCoupon, with a lowercase c, unlike the field name.
     */
    String  sendWashCarCoupon= "index.php/api/car_washer/sendWashcarCoupon";
    /**
     * Resolves to the sendGiftToUser endpoint of car_washer.
     */
    String  receiveGifts= "index.php/api/car_washer/sendGiftToUser";
    String  userCouponUseLog= "index.php/api/car_washer/userCouponUseLog";
    /**
     * car_washer is the controller for this line and the three before it, and also for
     * pt_certificateScan, pt_checkOrderFromAdmin, queryGifts and washcarNum.
     */
    String  washcarCoupon= "index.php/api/car_washer/washcarCoupon";
    //中转柜 邮寄商品扫码收货
    String  sortingCenter= "index.php/api/cabindet_admin/sortingCenter";
    /**
     * The only cms_column path here.
     */
    String  getContentDetail = "index.php/api/cms_column/getContentDetail";

    /**
     * From here the constants are in alphabetical order of field name; new entries can be placed
     * to keep that order.
     */
    String  addBackFactoryMsg = "index.php/api/factory/addBackFactoryMsg";
    /**
     * The last segments of addEmploye, delEmploy and listEmploy are spelled differently from each
     * other and must be kept exactly.
     */
    String  addEmploye = "index.php/api/business_admin/addEmploye";
    String  addPrivateReserveOrder = "index.php/api/network.personal_tailor_admin/addPrivateReserveOrder";
    String  adminOrderList = "index.php/api/cabindet_admin/adminOrderList";
    String  adminSendCoinToUser = "index.php/api/user/adminSendCoinToUser";
    String  adminShareCoinActivity = "index.php/api/user/adminShareCoinActivity";
    String  agentOrderInfo = "index.php/api/Agent_Collect_Branch/agentOrderInfo";
    String  agentOrderList = "index.php/api/Agent_Collect_Branch/agentOrderList";
    String  agentSendCoupon = "index.php/api/coupon/agentSendCoupon";
    /**
     * Login with a capital L matches appLoginUseAccount and resetPassword; phoneLogin, loginApp
     * and getRegisterCode use lowercase login.
     */
    String  appRegisterUseAccount = "index.php/api/Login/appRegisterUseAccount";
    String  busBenefitList = "index.php/api/business_admin/busBenefitList";
    String  busBookOrderList = "index.php/api/cabinet_book_review/busBookOrderList";
    String  cabinetInfo = "index.php/api/cabinet.cabinet/cabinetInfo";
    String  checkReturnBook = "index.php/api/cabinet_book_review/checkReturnBook";
    String  checkUserClothes = "index.php/api/network.personal_tailor_admin/checkUserClothes";
    /**
     * The only app_version path here.
     */
    String  checkVersion = "index.php/api/app_version/checkVersion";
    String  checkVolumeTime = "index.php/api/network.personal_tailor_admin/checkVolumeTime";
    /**
     * Lowercase city, while getAllAddress uses City.
     */
    String  cityTowns = "index.php/api/city/cityTowns";
    /**
     * Holds the same string as p_couponCheck, so both reach one endpoint; editing one leaves the
     * other unchanged.
     */
    String  couponCheck = "index.php/api/Coupon/couponCheck";
    /**
     * The six courier constants all use book.book_list.
     */
    String  courierCloseDeployment = "index.php/api/book.book_list/courierCloseDeployment";
    String  courierGetBookFromBusiness = "index.php/api/book.book_list/courierGetBookFromBusiness";
    String  courierGetBookFromFactory = "index.php/api/book.book_list/courierGetBookFromFactory";
    String  courierLogNew = "index.php/api/book.book_list/courierLogNew";
    String  courierPutBookToBusiness = "index.php/api/book.book_list/courierPutBookToBusiness";
    String  courierPutBookToFactory = "index.php/api/book.book_list/courierPutBookToFactory";
    String  delEmploy = "index.php/api/business_admin/delEmploy";
    String  editStoreReserveOrderAdmin = "index.php/api/business_auth/editStoreReserveOrderAdmin";
    /**
     * book.book_inventory is shared with business, invtInfo, invtResult, scanBook, scanPost and
     * startInvt.
     */
    String  finishInvt = "index.php/api/book.book_inventory/finishInvt";
    String  getAdminSendToUserLog = "index.php/api/user/getAdminSendToUserLog";
    String  getAgentCoupon = "index.php/api/coupon/getAgentCoupon";
    String  getBusCouponUserList = "index.php/api/business_admin/getBusCouponUserList";
    String  getCouponUserDetail = "index.php/api/business_admin/getCouponUserDetail";
    String  getGoodsAttr = "index.php/api/good/getGoodsAttr";
    String  getUserForPhone = "index.php/api/network.personal_tailor_admin/getUserForPhone";
    String  invtInfo = "index.php/api/book.book_inventory/invtInfo";
    String  invtResult = "index.php/api/book.book_inventory/invtResult";
    String  listEmploy = "index.php/api/business_admin/listEmploy";
    /**
     * Lowercase factory, as in addBackFactoryMsg, while takeClothes, takeClothesDetail and
     * takeClothesOver use Factory.
     */
    String  lookOrderDetail = "index.php/api/factory/lookOrderDetail";
    String  managementBackground = "index.php/api/business_admin/managementBackground";
    String  openCabinet = "index.php/api/cabinet.cabinet/openCabinet";
    String  phoneLogin = "index.php/api/login/phoneLogin";
    /**
     * Resolves to checkUserCoupon under car_washer.
     */
    String  queryGifts = "index.php/api/car_washer/checkUserCoupon";
    String  scanBook = "index.php/api/book.book_inventory/scanBook";
    String  scanPost = "index.php/api/book.book_inventory/scanPost";
    String  startInvt = "index.php/api/book.book_inventory/startInvt";
    /**
     * Pairs with editStoreReserveOrderAdmin under business_auth.
     */
    String  storeReserveOrderAdmin = "index.php/api/business_auth/storeReserveOrderAdmin";
    /**
     * Resolves to routerTakeOrder under wisdom_laundry, next to routerSendOrder used by
     * checkDistribution.
     */
    String  takeAwayButton = "index.php/api/wisdom_laundry/routerTakeOrder";
    String  userReturnBook = "index.php/api/business_admin/userReturnBook";
    String  userTakeBook = "index.php/api/business_admin/userTakeBook";
    String  volumeInfo = "index.php/api/network.personal_tailor_admin/volumeInfo";
    String  volumeList = "index.php/api/network.personal_tailor_admin/volumeList";
    String  washcarNum = "index.php/api/car_washer/washcarNum";
    /**
     * wisdom_laundry is also the controller of LaundryAdminOrderList, checkWriteOffCode,
     * cancelOrder, checkDistribution, scanCodeOrder and takeAwayButton.
     */
    String  wisdomLaundryBindOrder = "index.php/api/wisdom_laundry/wisdomLaundryBindOrder";

}
