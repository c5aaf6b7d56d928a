/*
 * Declares the app's HTTP calls as a Retrofit interface. Each method's annotations give the verb
 * and a path under index.php/api, and its parameters become form fields, query parameters,
 * multipart parts or, for the file download, the whole URL. Nearly every method returns an RxJava
 * Observable of BaseModel around the parsed reply type. Retrofit builds the implementation at
 * runtime, and calling a method only prepares a request: the HTTP exchange happens when the
 * Observable is subscribed, and each new subscription sends the request again. The methods share
 * no state, so any ordering between calls, such as starting, scanning and finishing a stocktake,
 * is kept by the callers.
 */
package com.renlenix.flmshd.network;

import com.renlenix.flmshd.common.model.AddUserModel;
import com.renlenix.flmshd.common.model.AdvertModel;
import com.renlenix.flmshd.common.model.AgentModel;
import com.renlenix.flmshd.common.model.AgentOrderInfoModel;
import com.renlenix.flmshd.common.model.AgentPriceModel;
import com.renlenix.flmshd.common.model.ApplyModel;
import com.renlenix.flmshd.common.model.BookInfoModel;
import com.renlenix.flmshd.common.model.BookLogModel;
import com.renlenix.flmshd.common.model.BookManagerModel;
import com.renlenix.flmshd.common.model.BookModel;
import com.renlenix.flmshd.common.model.BookTakeReturnModel;
import com.renlenix.flmshd.common.model.BusinessInfoModel;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.common.model.BusinessManagerModel;
import com.renlenix.flmshd.common.model.BusinessModel;
import com.renlenix.flmshd.common.model.CabinetDetailModel;
import com.renlenix.flmshd.common.model.CabinetModel;
import com.renlenix.flmshd.common.model.CardGiftQueryModel;
import com.renlenix.flmshd.common.model.CardGiftReceiveModel;
import com.renlenix.flmshd.common.model.CardRechargeModel;
import com.renlenix.flmshd.common.model.CardUserDetailModel;
import com.renlenix.flmshd.common.model.CardUserModel;
import com.renlenix.flmshd.common.model.CenterStandModel;
import com.renlenix.flmshd.common.model.CertificateModel;
import com.renlenix.flmshd.common.model.ChangeListModel;
import com.renlenix.flmshd.common.model.ChangeTypeModel;
import com.renlenix.flmshd.common.model.CityModel;
import com.renlenix.flmshd.common.model.CleanDetailModel;
import com.renlenix.flmshd.common.model.CleanOrderModel;
import com.renlenix.flmshd.common.model.CleanServiceTypeModel;
import com.renlenix.flmshd.common.model.CleanWaitOrderModel;
import com.renlenix.flmshd.common.model.ClothesModel;
import com.renlenix.flmshd.common.model.ContentDetailModel;
import com.renlenix.flmshd.common.model.CouponLogModel;
import com.renlenix.flmshd.common.model.CouponModels;
import com.renlenix.flmshd.common.model.CupboardDetailModel;
import com.renlenix.flmshd.common.model.CupboardModel;
import com.renlenix.flmshd.common.model.CustomDetailModel;
import com.renlenix.flmshd.common.model.CustomListModel;
import com.renlenix.flmshd.common.model.CustomModel;
import com.renlenix.flmshd.common.model.DoorNumModel;
import com.renlenix.flmshd.common.model.EarningsModel;
import com.renlenix.flmshd.common.model.EditPersonalModel;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.FWashOrderModel;
import com.renlenix.flmshd.common.model.FuDetailModel;
import com.renlenix.flmshd.common.model.FuModel;
import com.renlenix.flmshd.common.model.GetBusinessInfoModel;
import com.renlenix.flmshd.common.model.GetCardModel;
import com.renlenix.flmshd.common.model.GoDoorOrderModel;
import com.renlenix.flmshd.common.model.GoodsAttrModel;
import com.renlenix.flmshd.common.model.IndexModel;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.common.model.LaundryManagerModel;
import com.renlenix.flmshd.common.model.LoginModel;
import com.renlenix.flmshd.common.model.LogisticsModel;
import com.renlenix.flmshd.common.model.ManagerModel;
import com.renlenix.flmshd.common.model.MessageModel;
import com.renlenix.flmshd.common.model.MineModel;
import com.renlenix.flmshd.common.model.MsgModel;
import com.renlenix.flmshd.common.model.MyOrderModel;
import com.renlenix.flmshd.common.model.NetBookModel;
import com.renlenix.flmshd.common.model.NetBookOrderModel;
import com.renlenix.flmshd.common.model.NetDetailModel;
import com.renlenix.flmshd.common.model.NoPutModel;
import com.renlenix.flmshd.common.model.NoTakeModel;
import com.renlenix.flmshd.common.model.OrderEmptyModel;
import com.renlenix.flmshd.common.model.OrderPayModel;
import com.renlenix.flmshd.common.model.PersonalHomeModel;
import com.renlenix.flmshd.common.model.PersonalReserveModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.PlatformModel;
import com.renlenix.flmshd.common.model.PtCertificateModel;
import com.renlenix.flmshd.common.model.PublishModel;
import com.renlenix.flmshd.common.model.RegionEntity;
import com.renlenix.flmshd.common.model.ScanCodeOrderModel;
import com.renlenix.flmshd.common.model.SelfAllModel;
import com.renlenix.flmshd.common.model.SelfCarBuyModel;
import com.renlenix.flmshd.common.model.SelfCarUseModel;
import com.renlenix.flmshd.common.model.SendCoinLogModel;
import com.renlenix.flmshd.common.model.SendCoinModel;
import com.renlenix.flmshd.common.model.ServiceModel;
import com.renlenix.flmshd.common.model.SewingDetailModel;
import com.renlenix.flmshd.common.model.SewingModel;
import com.renlenix.flmshd.common.model.SewingUserModel;
import com.renlenix.flmshd.common.model.ShareCoinModel;
import com.renlenix.flmshd.common.model.ShareModel;
import com.renlenix.flmshd.common.model.ShopModel;
import com.renlenix.flmshd.common.model.ShopNumModel;
import com.renlenix.flmshd.common.model.SortingModel;
import com.renlenix.flmshd.common.model.StandDetailModel;
import com.renlenix.flmshd.common.model.TakeClothesDetailModel;
import com.renlenix.flmshd.common.model.TakeClothesModel;
import com.renlenix.flmshd.common.model.UserListModel;
import com.renlenix.flmshd.common.model.UserPrivateInfoModel;
import com.renlenix.flmshd.common.model.VerificationListModel;
import com.renlenix.flmshd.common.model.VersionModel;
import com.renlenix.flmshd.common.model.VolumeInfoModel;
import com.renlenix.flmshd.common.model.VolumeModel;
import com.renlenix.flmshd.common.model.VoucherTypeModel;
import com.renlenix.flmshd.common.model.WashOrderModel;
import com.renlenix.flmshd.common.model.WithdrawalLogModel;
import com.renlenix.flmshd.common.model.WithdrawalsModel;
import com.renlenix.flmshd.common.model.cabinetListModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Paths here are relative and are resolved against the base URL the Retrofit instance was built
 * with. Editing a path therefore changes only the suffix after that base. Paths are sent exactly
 * as written, so the mixed casing (login, Login, User, user) has to match what the server routes.
 */
public interface ApiService {

    /*登录*/
    @FormUrlEncoded
    @POST("index.php/api/login/phoneLogin")
    Observable<BaseModel<LoginModel>> login(@Field("phone") String phone,
                                            @Field("code") String code);

    //发送验证码
    @FormUrlEncoded
    @POST("index.php/api/login/getRegisterCode")
    Observable<BaseModel<List<String>>> sms(@Field("phone") String phone);

    /**
     * Sends the same phone and code pair as login, but to a user path rather than a login path.
     * The reply is parsed into the same LoginModel type, so both replies can be handled by one
     * code path.
     */
    @FormUrlEncoded
    @POST("index.php/api/User/bindPhoneForApp")
    Observable<BaseModel<LoginModel>> bindPhoneForApp(@Field("phone") String phone,
                                                      @Field("code") String code);

    /**
     * Account login sends phone and password as plain form fields. The path uses a capitalised
     * Login segment while phoneLogin uses lower case. Each string is used verbatim, so the two
     * must not be unified without checking server routing.
     */
    @FormUrlEncoded
    @POST("index.php/api/Login/appLoginUseAccount")
    Observable<BaseModel<LoginModel>> loginUseAccount(@Field("phone") String phone,
                                                      @Field("password") String password);

    /**
     * password and password_two are both sent exactly as given. Nothing in this layer compares
     * them, so any match check has to happen before the call or on the server.
     */
    @FormUrlEncoded
    @POST("index.php/api/Login/appRegisterUseAccount")
    Observable<BaseModel<LoginModel>> registerUseAccount(@Field("phone") String phone,
                                                         @Field("code") String code,
                                                         @Field("password") String password,
                                                         @Field("password_two") String password_two);

    /**
     * Takes the same four fields as registerUseAccount, but the reply is parsed as a string list
     * rather than a LoginModel. No session data can come back through this return type.
     */
    @FormUrlEncoded
    @POST("index.php/api/Login/resetPassword")
    Observable<BaseModel<List<String>>> resetPassword(@Field("phone") String phone,
                                                      @Field("code") String code,
                                                      @Field("password") String password,
                                                      @Field("password_two") String password_two);

    @POST("index.php/api/user/userInfo")
    Observable<BaseModel<MineModel>> userInfo();

    /**
     * All three fields are Strings, gender included. Passing null for any of them leaves that key
     * out of the form body entirely instead of sending an empty value. This makes a partial update
     * possible by passing null.
     */
    @FormUrlEncoded
    @POST("index.php/api/user/setUserProfile")
    Observable<BaseModel<EditPersonalModel>> setUserProfile(@Field("nickName") String nickName,
                                                            @Field("avatarUrl") String avatarUrl,
                                                            @Field("gender") String gender);

    /**
     * An empty-body POST whose reply is parsed as a list of ServiceModel. An empty list is a valid
     * parse result and is not an error.
     */
    @POST("index.php/api/service_type/getAllSearchService")
    Observable<BaseModel<List<ServiceModel>>> service();

    /*城市*/
    @FormUrlEncoded
    @POST("index.php/api/city/cityTowns")
    Observable<BaseModel<List<CityModel>>> cityTowns(@Field("city_id") String city_id);

    /*首页-所有服务*/
    @POST("index.php/api/service_type/index")
    Observable<BaseModel<List<IndexModel>>> index();

    /*我的订单*/
    @FormUrlEncoded
    @POST("index.php/api/user/getAllOrderToService")
    Observable<BaseModel<MyOrderModel>> getAllOrder(@Field("page") String page,
                                                    @Field("service_type") String service_type,
                                                    @Field("times") String times,
                                                    @Field("is_pay") String is_pay,
                                                    @Field("order_status") String order_status,
                                                    @Field("keyword") String keyword);

    /**
     * Keyed by uid plus buy_from_business. A null buy_from_business drops that key from the body,
     * which is not the same request as sending an empty string.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_admin/getCouponUserDetail")
    Observable<BaseModel<CardUserDetailModel>> getCouponUserDetail(@Field("uid") String uid,
                                                                   @Field("buy_from_business") String buy_from_business);

    //搜索卡用户
    @FormUrlEncoded
    @POST("index.php/api/business_admin/getBusCouponUserList")
    Observable<BaseModel<CardUserModel>> getBusCouponUserList(@Field("keyword") String keyword,
                                                              @Field("sort") String sort,
                                                              @Field("page") String page);

    //保洁订单
    @FormUrlEncoded
    @POST("index.php/api/business_auth/businessOrder")
    Observable<BaseModel<BusinessListModel>> businessCleanOrder(@Field("id") String id,
                                                                @Field("type") String type,
                                                                @Field("status") String status,
                                                                @Field("page") String page);

    //增加管理员
    @FormUrlEncoded
    @POST("index.php/api/business_admin/addEmploye")
    Observable<BaseModel<List<String>>> addEmploye(@Field("uid") String uid);

    //删除管理员
    @FormUrlEncoded
    @POST("index.php/api/business_admin/delEmploy")
    Observable<BaseModel<List<String>>> delEmploy(@Field("uid") String uid);

    //所有管理员
    @POST("index.php/api/business_admin/listEmploy")
    Observable<BaseModel<List<UserListModel>>> listEmploy();

    /**
     * Sends bid, id and status and gets back only a string list. No updated order comes through
     * this return type, so a refreshed listing has to come from another call such as
     * storeReserveOrderAdmin with the same bid.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/editStoreReserveOrderAdmin")
    Observable<BaseModel<List<String>>> editStoreReserveOrderAdmin(@Field("bid") String bid,
                                                                   @Field("id") String id,
                                                                   @Field("status") String status);

    /**
     * A single bid field in, a list of VoucherTypeModel out. This is a separate request from
     * voucherToUser, which takes no bid.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/businessPutVoucherType")
    Observable<BaseModel<List<VoucherTypeModel>>> businessPutVoucherType(@Field("bid") String bid);

    /**
     * The method name differs from its path segment businessPutVoucherToUser. Its reply is a
     * single String, unlike most action calls here, which expect a string list. Changing one shape
     * does not change the other.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/businessPutVoucherToUser")
    Observable<BaseModel<String>> voucherToUser(@Field("userPhone") String userPhone,
                                                @Field("source") String source);

    /**
     * Form keys are camelCase here (couponMoney, operatorPhone, userPhone), unlike the snake_case
     * keys most methods use. The names must match exactly. All six are Strings, so swapping two
     * arguments at a call site still compiles and silently sends the wrong values.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/gotoOrder")
    Observable<BaseModel<List<String>>> gotoOrder(@Field("couponMoney") String couponMoney,
                                                  @Field("couponType") String couponType,
                                                  @Field("operatorNickName") String operatorNickName,
                                                  @Field("operatorPhone") String operatorPhone,
                                                  @Field("userId") String userId,
                                                  @Field("userPhone") String userPhone);

    //手机号搜索用户（缝补订单）
    @FormUrlEncoded
    @POST("index.php/api/business_auth/selectInfoForMended")
    Observable<BaseModel<SewingUserModel>> selectInfoForMended(@Field("userPhone") String userPhone);

    //缝补订单
    @FormUrlEncoded
    @POST("index.php/api/Order/mendedOrderList")
    Observable<BaseModel<SewingModel>> mendedOrderList(@Field("page") String page,
                                                       @Field("service_type") String service_type);

    /**
     * Takes a bid, while busBookOrderList sends no fields. Each returns its own element type,
     * NetBookOrderModel versus NetBookModel, so their lists are not interchangeable.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinet_book_review/bookOrderList")
    Observable<BaseModel<List<NetBookOrderModel>>> bookOrderList(@Field("bid") String bid);

    //商家订单列表
    @POST("index.php/api/cabinet_book_review/busBookOrderList")
    Observable<BaseModel<List<NetBookModel>>> busBookOrderList();

    /**
     * The method name couponLog differs from the path businessBuyCouponLog. page and date_time are
     * strings passed through unformatted, for example page "1".
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/businessBuyCouponLog")
    Observable<BaseModel<CouponLogModel>> couponLog(@Field("bid") String bid,
                                                    @Field("bus_main") String bus_main,
                                                    @Field("date_time") String date_time,
                                                    @Field("page") String page);

    /**
     * Posts to the same business_auth/businessOrder path as businessCleanOrder, adding time and
     * keyword fields. Both parse into BusinessListModel, so a change to that reply shape affects
     * both methods.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/businessOrder")
    Observable<BaseModel<BusinessListModel>> businessOrder(@Field("id") String id,
                                                           @Field("type") String type,
                                                           @Field("time") String time,
                                                           @Field("status") String status,
                                                           @Field("page") String page,
                                                           @Field("keyword") String keyword);

    //代收
    @FormUrlEncoded
    @POST("index.php/api/Agent_Collect_Branch/agentUserOver")
    Observable<BaseModel<List<String>>> agentUserOver(@Field("id") String id,
                                                      @Field("uid") String uid);

    /**
     * The method name capitalises Num, while the path keeps washcarNum in lower case. Only the
     * path string decides what is requested. The body is empty.
     */
    @POST("index.php/api/car_washer/washcarNum")
    Observable<BaseModel<SelfAllModel>> washCarNum();

    /**
     * type, bid, sort and page are all strings. A page number such as 2 is passed as "2", and a
     * null sort simply omits that key.
     */
    @FormUrlEncoded
    @POST("index.php/api/car_washer/washcarCoupon")
    Observable<BaseModel<SelfCarBuyModel>> washCarCoupon(@Field("type") String type,
                                                         @Field("bid") String bid,
                                                         @Field("sort") String sort,
                                                         @Field("page") String page);

    /**
     * The method name qureyGifts and the path checkUserCoupon share no wording. One phone field
     * goes in and one CardGiftQueryModel comes out.
     */
    @FormUrlEncoded
    @POST("index.php/api/car_washer/checkUserCoupon")
    Observable<BaseModel<CardGiftQueryModel>> qureyGifts(@Field("phone") String phone);


    /**
     * Sends only coupon_user_code_id. The log comes back as one SelfCarUseModel object, not a
     * list.
     */
    @FormUrlEncoded
    @POST("index.php/api/car_washer/userCouponUseLog")
    Observable<BaseModel<SelfCarUseModel>> userCouponUseLog(@Field("coupon_user_code_id") String coupon_user_code_id);

    /**
     * num and validity are strings, so a count of 3 is passed as "3". This layer does not check
     * that either value is numeric or positive.
     */
    @FormUrlEncoded
    @POST("index.php/api/car_washer/sendWashcarCoupon")
    Observable<BaseModel<List<String>>> sendWashCarCoupon(@Field("phone") String phone,
                                                          @Field("num") String num,
                                                          @Field("validity") String validity);

    /**
     * Sends id, phone and gift_name and parses a list of CardGiftReceiveModel. The reply can be an
     * empty list, so callers cannot assume a first element.
     */
    @FormUrlEncoded
    @POST("index.php/api/car_washer/sendGiftToUser")
    Observable<BaseModel<List<CardGiftReceiveModel>>> receiveGifts(@Field("id") String id,
                                                                   @Field("phone") String phone,
                                                                   @Field("gift_name") String gift_name);

    //扫码核销服务列表
    @FormUrlEncoded
    @POST("index.php/api/douyin.Index/certificateList")
    Observable<BaseModel<VerificationListModel>> certificateList(@Field("page") String page,
                                                                 @Field("phone") String phone);

    //扫描核销
    @FormUrlEncoded
    @POST("index.php/api/douyin.Index/certificateScan")
    Observable<BaseModel<List<CertificateModel>>> certificateScan(@Field("scan_url") String scan_url);

    //扫描之后立即核销
    @FormUrlEncoded
    @POST("index.php/api/douyin.Index/certificateVerifyScan")
    Observable<BaseModel<List<String>>> certificateVerifyScan(@Field("encrypted_code") String encrypted_code,
                                                              @Field("verify_token") String verify_token,
                                                              @Field("poi_id") String poi_id,
                                                              @Field("money") String money);

    //管理员点击自己洗车
    @POST("index.php/api/douyin.Index/userSelfWashCar")
    Observable<BaseModel<ManagerModel>> userSelfWashCar();

    /**
     * The path sounds like a setter, but the reply parses into the same List<ShopModel> as
     * poiList. Both calls feed the same element type.
     */
    @FormUrlEncoded
    @POST("index.php/api/douyin.Index/setDefaultPoi")
    Observable<BaseModel<List<ShopModel>>> setDefaultPoi(@Field("bid") String bid);

    //系统获取我的店铺
    @POST("index.php/api/douyin.Index/poilist")
    Observable<BaseModel<List<ShopModel>>> poiList();

    /**
     * Posts user_code and bid to the car_washer scan path and parses a PtCertificateModel.
     * p_certificateScan sends the same two fields to Coupon/certificateScan and parses a different
     * model, so swapping one call for the other changes the reply type.
     */
    @FormUrlEncoded
    @POST("index.php/api/car_washer/certificateScan")
    Observable<BaseModel<PtCertificateModel>> pt_certificateScan(@Field("user_code") String user_code,
                                                                 @Field("bid") String bid);

    /**
     * The Coupon-path counterpart of pt_certificateScan. Its PlatformModel reply is also what
     * p_couponCheck returns.
     */
    @FormUrlEncoded
    @POST("index.php/api/Coupon/certificateScan")
    Observable<BaseModel<PlatformModel>> p_certificateScan(@Field("user_code") String user_code,
                                                           @Field("bid") String bid);

    /**
     * Mixes the snake_case id key with camelCase cardNum. Both keys must match the server's
     * spelling exactly.
     */
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/wisdomLaundryBindOrder")
    Observable<BaseModel<List<String>>> wisdomLaundryBindOrder(@Field("id") String id,
                                                               @Field("cardNum") String cardNum);

    /**
     * Paging is split into page and pageNum, both strings, for example page "2" with pageNum "10".
     * The filters phone and uid are dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("index.php/api/Agent_Collect_Branch/agentOrderList")
    Observable<BaseModel<WashOrderModel>> agentOrderList(@Field("page") String page,
                                                         @Field("pageNum") String pageNum,
                                                         @Field("phone") String phone,
                                                         @Field("uid") String uid);

    //智能洗衣详情
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/scanCodeOrder")
    Observable<BaseModel<ScanCodeOrderModel>> scanCodeOrder(@Field("washcode") String washcode);

    /**
     * A single bid in, one AgentPriceModel out. There is no paging or list.
     */
    @FormUrlEncoded
    @POST("index.php/api/Agent_Collect_Branch/getBusinessPrice")
    Observable<BaseModel<AgentPriceModel>> getBusinessPrice(@Field("bid") String bid);

    //添加代收
    @FormUrlEncoded
    @POST("index.php/api/Agent_Collect_Branch/addOrder")
    Observable<BaseModel<OrderEmptyModel>> addOrder(@Field("b_uid") String b_uid,
                                                    @Field("b_phone") String b_phone,
                                                    @Field("name") String name,
                                                    @Field("phone") String phone,
                                                    @Field("clothes") String clothes,
                                                    @Field("shoes") String shoes);

    /**
     * Looks up by order_on rather than id. This matches the key used by orderReturn and other
     * order-number based calls.
     */
    @FormUrlEncoded
    @POST("index.php/api/Agent_Collect_Branch/agentOrderInfo")
    Observable<BaseModel<AgentOrderInfoModel>> agentOrderInfo(@Field("order_on") String order_on);

    //智能洗衣检查核销码
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/checkWriteOffCode")
    Observable<BaseModel<EmptyModel>> checkWriteOffCode(@Field("id") String id,
                                                        @Field("writeOffCode") String writeOffCode);


    /**
     * begin_time and end_time are forwarded exactly as the caller formats them. No date conversion
     * happens at this layer.
     */
    @FormUrlEncoded
    @POST("index.php/api/Business_order/orderList")
    Observable<BaseModel<ShopNumModel>> shopOrderList(@Field("page") String page,
                                                      @Field("begin_time") String begin_time,
                                                      @Field("end_time") String end_time);

    /**
     * The method name starts with a capital letter to mirror the path segment RetMessage. It sends
     * an empty-body POST parsed into MsgModel.
     */
    @POST("index.php/api/Index/RetMessage")
    Observable<BaseModel<MsgModel>> RetMessage();

    /**
     * remark_img[] takes a List, and Retrofit writes one pair per element with the brackets
     * percent-encoded. ["a.jpg","b.jpg"] becomes remark_img%5B%5D=a.jpg&remark_img%5B%5D=b.jpg.
     * Null elements are skipped, and an empty list sends no image key at all.
     */
    @FormUrlEncoded
    @POST("index.php/api/factory/addBackFactoryMsg")
    Observable<BaseModel<List<String>>> addBackFactoryMsg(@Field("washcode") String washcode,
                                                          @Field("remark_img[]") List<String> remark_img,
                                                          @Field("remark_msg") String remark_msg);

    /**
     * Uses the same washcode key as addBackFactoryMsg and scanCodeOrder. The reply is parsed as
     * ClothesModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/factory/lookOrderDetail")
    Observable<BaseModel<ClothesModel>> lookOrderDetail(@Field("washcode") String washcode);

    //商家列表
    @FormUrlEncoded
    @POST("index.php/api/book.book_inventory/business")
    Observable<BaseModel<BusinessModel>> business(@Field("lat") String lat,
                                                  @Field("lng") String lng,
                                                  @Field("name") String name,
                                                  @Field("page") String page);

    /**
     * This replies with EmptyModel, whose invt_id names the new stocktake.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_inventory/startInvt")
    Observable<BaseModel<EmptyModel>> startInvt(@Field("business_id") String business_id);

    //扫码
    @FormUrlEncoded
    @POST("index.php/api/book.book_inventory/scanBook")
    Observable<BaseModel<List<BookModel>>> scanBook(@Field("business_id") String business_id,
                                                    @Field("isbn") String isbn);

    //录入
    @FormUrlEncoded
    @POST("index.php/api/book.book_inventory/scanPost")
    Observable<BaseModel<List<String>>> scanPost(@Field("business_id") String business_id,
                                                 @Field("isbn") String isbn,
                                                 @Field("bookid") String bookid,
                                                 @Field("invt_id") String invt_id);

    /**
     * Sends the business_id and invt_id pair, which finishInvt sends as well. scanPost sends the
     * same pair along with isbn and bookid.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_inventory/invtInfo")
    Observable<BaseModel<BookInfoModel>> invtInfo(@Field("business_id") String business_id,
                                                  @Field("invt_id") String invt_id);

    /**
     * Sends business_id and invt_id and gets back only a string list. invtResult afterwards takes
     * business_id and page without any invt_id.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_inventory/finishInvt")
    Observable<BaseModel<List<String>>> finishInvt(@Field("business_id") String business_id,
                                                   @Field("invt_id") String invt_id);

    /**
     * Paged by a page string and keyed only by business_id. It returns one BookLogModel per page.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_inventory/invtResult")
    Observable<BaseModel<BookLogModel>> invtResult(@Field("business_id") String business_id,
                                                   @Field("page") String page);

    //通知未读
    @POST("index.php/api/push_notification/getWdNum")
    Observable<BaseModel<String>> noRead();

    /**
     * Marks by a single id, and its reply is a string list. The unread figure comes only from
     * noRead's single String, which this call does not return.
     */
    @FormUrlEncoded
    @POST("index.php/api/push_notification/readNotify")
    Observable<BaseModel<List<String>>> readNotify(@Field("id") String id);

    /**
     * Paged notification list. page is a string such as "1", and a null page omits the key.
     */
    @FormUrlEncoded
    @POST("index.php/api/push_notification/getNotifyList")
    Observable<BaseModel<MessageModel>> getNotifyList(@Field("page") String page);

    /**
     * lat and lng are Strings, so coordinates are sent with whatever precision the caller formats
     * into them. The full digits of a double are not guaranteed.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/index")
    Observable<BaseModel<LogisticsModel>> logistics(@Field("lat") String lat,
                                                    @Field("lng") String lng);

    //揽件
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/takeClothes")
    Observable<BaseModel<EmptyModel>> logisticsTakeClothes(@Field("order_on") String order_on);

    /**
     * Sends a station name with order_on and parses a NoTakeModel. This is a different path and
     * reply type from logisticsTakeClothes.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/stationTakeClothes")
    Observable<BaseModel<NoTakeModel>> stationTakeClothes(@Field("name") String name,
                                                          @Field("order_on") String order_on);

    /**
     * Four string fields, where station_id and status travel alongside type and id. A null in any
     * of them removes that key, and the call still goes out.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/stationTakeOrderOk")
    Observable<BaseModel<List<String>>> stationTakeOrderOk(@Field("type") String type,
                                                           @Field("id") String id,
                                                           @Field("station_id") String station_id,
                                                           @Field("status") String status);


    //分拣中心
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/sortingCenter")
    Observable<BaseModel<SortingModel>> sortingCenter(@Field("station_id") String station_id,
                                                      @Field("map") String map,
                                                      @Field("route_admin_name") String route_admin_name,
                                                      @Field("business") String business);

    /**
     * A single type field selects what comes back as one CenterStandModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/stationAdmin")
    Observable<BaseModel<CenterStandModel>> stationAdmin(@Field("type") String type);

    /**
     * route_id, order_on and type return a list of StandDetailModel. The reply can be an empty
     * list.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/stationLookOrderDetail")
    Observable<BaseModel<List<StandDetailModel>>> stationLookOrderDetail(@Field("route_id") String route_id,
                                                                         @Field("order_on") String order_on,
                                                                         @Field("type") String type);

    /**
     * Uses a camelCase orderId key. It returns a NoPutModel list, the same element type as
     * editOrderNum and adminOrderList.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/editOrderStatus")
    Observable<BaseModel<List<NoPutModel>>> editOrderStatus(@Field("orderId") String orderId);

    /**
     * orderNum is a string, so a quantity of 5 is sent as "5". This layer does not check that it
     * is numeric.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/editOrderNum")
    Observable<BaseModel<List<NoPutModel>>> editOrderNum(@Field("orderId") String orderId,
                                                         @Field("orderNum") String orderNum);

    /**
     * An empty-body POST returning every CabinetModel in one list, with no paging fields.
     */
    @POST("index.php/api/cabinet.cabinet/cabinetList")
    Observable<BaseModel<List<CabinetModel>>> cabinetList();

    //显示当前版本更新
    @FormUrlEncoded
    @POST("index.php/api/app_version/checkVersion")
    Observable<BaseModel<VersionModel>> checkVersion(@Field("version_code") String version_code,
                                                     @Field("source_type") String source_type);

    //开关门
    @FormUrlEncoded
    @POST("index.php/api/cabinet.cabinet/openCabinet")
    Observable<BaseModel<List<String>>> openCabinet(@Field("door_nums") String door_nums,
                                                    @Field("uuid") String uuid);

    //详情
    @FormUrlEncoded
    @POST("index.php/api/cabinet.cabinet/cabinetInfo")
    Observable<BaseModel<CabinetDetailModel>> cabinetInfo(@Field("uuid") String uuid);

    /**
     * Takes type and page and returns one BookManagerModel per page.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/courierLogNew")
    Observable<BaseModel<BookManagerModel>> courierLogNew(@Field("type") String type,
                                                          @Field("page") String page);

    /**
     * A GET rather than a POST, so uid goes into the URL query string, as in
     * ...getTypeGoods?uid=42. A null uid leaves the parameter out entirely.
     */
    @GET("index.php/api/good/getTypeGoods")
    Observable<BaseModel<List<PublishModel>>> getTypeGoods(@Query("uid") String uid);

    /**
     * Keyed by bid and returns a list of GoDoorOrderModel. editStoreReserveOrderAdmin acts on the
     * items by bid and id.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/storeReserveOrderAdmin")
    Observable<BaseModel<List<GoDoorOrderModel>>> storeReserveOrderAdmin(@Field("bid") String bid);

    /**
     * Sends an order number plus a phone and gets back only a string list.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/busUpdateOrderInfo")
    Observable<BaseModel<List<String>>> busUpdateOrderInfo(@Field("order_on") String order_on,
                                                           @Field("phone") String phone);

    /**
     * service_type and bid together select a list of CleanServiceTypeModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/good/getGoodsFromServiceType")
    Observable<BaseModel<List<CleanServiceTypeModel>>> getGoodsFromServiceType(@Field("service_type") String service_type,
                                                                               @Field("bid") String bid);

    /**
     * Needs both order_on and service_type. The same order number with a different service_type is
     * a different request.
     */
    @FormUrlEncoded
    @POST("index.php/api/my_order/myOrderInfo")
    Observable<BaseModel<LaundryDetailModel>> myOrderInfo(@Field("order_on") String order_on,
                                                          @Field("service_type") String service_type);

    //用户端订单取消
    @FormUrlEncoded
    @POST("index.php/api/order/cancelOrders")
    Observable<BaseModel<List<String>>> cancelOrders(@Field("order_on") String order_on);//订单编号

    /**
     * Paged by a page string and keyed by bid, returning one CleanWaitOrderModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/cleanWaitOrder")
    Observable<BaseModel<CleanWaitOrderModel>> cleanWaitOrder(@Field("bid") String bid,
                                                              @Field("page") String page);//页数

    /**
     * A single order_on field with a string-list reply. No order details come back.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/getCleanOrder")
    Observable<BaseModel<List<String>>> getCleanOrder(@Field("order_on") String order_on);

    /**
     * Like getCleanOrder, it sends only order_on and parses a string list.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/finishDisOrder")
    Observable<BaseModel<List<String>>> finishDisOrder(@Field("order_on") String order_on);

    /**
     * order_img[] is a List written as one repeated, bracketed key per element. An empty list
     * sends only the id.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/finishCheck")
    Observable<BaseModel<List<String>>> finishCheck(@Field("id") String id,
                                                    @Field("order_img[]") List<String> order_img);

    /**
     * remark_img[] repeats per element, while remark_msg and cost_price are single strings.
     * cost_price is not checked to be a number here.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/mendedOrderOver")
    Observable<BaseModel<List<String>>> mendedOrderOver(@Field("id") String id,
                                                        @Field("remark_img[]") List<String> remark_img,
                                                        @Field("remark_msg") String remark_msg,
                                                        @Field("cost_price") String cost_price);

    /**
     * Sends only order_on, with a string-list reply.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/takeOrder")
    Observable<BaseModel<List<String>>> takeOrder(@Field("order_on") String order_on);

    /**
     * The key named from is sent literally. Images go as repeated remark_img[] pairs, and a null
     * list omits them along with nothing else.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/busAddOrderGoodsRemarks")
    Observable<BaseModel<List<String>>> busAddOrderGoodsRemarks(@Field("order_goods_id") String order_goods_id,
                                                                @Field("remark_img[]") List<String> remark_img,
                                                                @Field("remark_msg") String remark_msg,
                                                                @Field("from") String from);

    /**
     * goods is a single string. Several goods have to be serialised into it by the caller, because
     * this layer adds nothing beyond form escaping.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/addGood")
    Observable<BaseModel<List<String>>> addGood(@Field("goods") String goods);

    /**
     * An empty-body POST returning one BusinessManagerModel.
     */
    @POST("index.php/api/business_admin/managementBackground")
    Observable<BaseModel<BusinessManagerModel>> managementBackground();

    /**
     * bus_goods[] repeats once per element. With an empty list only bid is sent.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/updateCleanGoods")
    Observable<BaseModel<List<String>>> updateCleanGoods(@Field("bid") String bid,
                                                         @Field("bus_goods[]") List<String> bus_goods);

    /**
     * Sends only order_on. beginCakeOrder takes the same single field on a different path.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/beginCleanOrder")
    Observable<BaseModel<List<String>>> beginCleanOrder(@Field("order_on") String order_on);

    /**
     * Same shape as beginCleanOrder but a separate path. The two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/beginCakeOrder")
    Observable<BaseModel<List<String>>> beginCakeOrder(@Field("order_on") String order_on);

    /**
     * The reply is parsed into the nested OrderPayModel.WechatBean, which several payment calls
     * below share. A change to that nested type affects every method that returns it.
     */
    @FormUrlEncoded
    @POST("index.php/api/Payment/washOrderPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> washOrderPay(@Field("money") String money,
                                                                 @Field("order_on") String order_on,
                                                                 @Field("payment") String payment,
                                                                 @Field("pay_source_from") String pay_source_from);

    /**
     * Keyed by bid, whereas shareCoinActivity sends nothing. Both return lists of ShareCoinModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/canSendCoinActivity")
    Observable<BaseModel<List<ShareCoinModel>>> canSendCoinActivity(@Field("bid") String bid);


    /**
     * now_time is a caller-formatted string, forwarded unchanged.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/busSendCoin")
    Observable<BaseModel<List<String>>> busSendCoin(@Field("activity_id") String activity_id,
                                                    @Field("bid") String bid,
                                                    @Field("now_time") String now_time);

    /**
     * Posts to Agent_Collect_Branch/adminOrderList. The method adminOrderList posts to
     * cabindet_admin/adminOrderList instead. The names look alike, but the paths, fields and reply
     * types all differ.
     */
    @FormUrlEncoded
    @POST("index.php/api/Agent_Collect_Branch/adminOrderList")
    Observable<BaseModel<FWashOrderModel>> AllAdminOrderList(@Field("page") String page,
                                                             @Field("pageNum") String pageNum,
                                                             @Field("phone") String phone,
                                                             @Field("state") String state);

    /**
     * Takes page, type and status strings and returns one LaundryManagerModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/wisdomLaundryAdminOrderList")
    Observable<BaseModel<LaundryManagerModel>> LaundryAdminOrderList(@Field("page") String page,
                                                                     @Field("type") String type,
                                                                     @Field("status") String status);

    /**
     * A GET with two query parameters, for example ?typeid=3&number=5. A null value leaves its
     * parameter off the URL.
     */
    @GET("index.php/api/cms_advert/index")
    Observable<BaseModel<List<AdvertModel>>> LaundryAdvert(@Query("typeid") String typeid,
                                                           @Query("number") String number);

    /**
     * Six fields, with remark_img[] as the only list. Repeated image keys come last in the body,
     * because Retrofit writes fields in parameter order.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/addMendedOrder")
    Observable<BaseModel<List<String>>> addMendedOrder(@Field("goods_id") String goods_id,
                                                       @Field("uid") String uid,
                                                       @Field("amount_price") String amount_price,
                                                       @Field("phone") String phone,
                                                       @Field("remark_msg") String remark_msg,
                                                       @Field("remark_img[]") List<String> remark_img);

    /**
     * Sends a single phone field and gets back a string list.
     */
    @FormUrlEncoded
    @POST("index.php/api/user/addOldToNew")
    Observable<BaseModel<List<String>>> addOldToNew(@Field("phone") String phone);

    /**
     * Fifteen string fields and no lists. Because all share one type, argument order at the call
     * site is the only thing tying each value to its key. Null arguments are omitted from the
     * body.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor_admin/addPrivateReserveOrder")
    Observable<BaseModel<List<String>>> addPrivateReserveOrder(@Field("amount_price") String amount_price,
                                                               @Field("attr_id") String attr_id,
                                                               @Field("content") String content,
                                                               @Field("coupon_id") String coupon_id,
                                                               @Field("coupon_user_codeid") String coupon_user_codeid,
                                                               @Field("goods_id") String goods_id,
                                                               @Field("isActivity") String isActivity,
                                                               @Field("operator_nick_name") String operator_nick_name,
                                                               @Field("operator_phone") String operator_phone,
                                                               @Field("server_user_id") String server_user_id,
                                                               @Field("server_user_tel") String server_user_tel,
                                                               @Field("store_id") String store_id,
                                                               @Field("tel") String tel,
                                                               @Field("uid") String uid,
                                                               @Field("user_private_id") String user_private_id);

    /**
     * Sends id, state and uid, each omitted if null.
     */
    @FormUrlEncoded
    @POST("index.php/api/Agent_Collect_Branch/adminCheckOrder")
    Observable<BaseModel<List<String>>> adminCheckOrder(@Field("id") String id,
                                                        @Field("state") String state,
                                                        @Field("uid") String uid);

    /**
     * A single uid in, one PersonalHomeModel out.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor_admin/adminHome")
    Observable<BaseModel<PersonalHomeModel>> adminHome(@Field("uid") String uid);

    /**
     * Takes order_on and returns a list of NoPutModel. This is not the same endpoint as
     * AllAdminOrderList.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/adminOrderList")
    Observable<BaseModel<List<NoPutModel>>> adminOrderList(@Field("order_on") String order_on);

    /**
     * An empty-body POST whose reply is a list of SendCoinModel.
     */
    @POST("index.php/api/user/adminSendCoin")
    Observable<BaseModel<List<SendCoinModel>>> adminSendCoin();

    /**
     * coin_num is a string, so 100 is sent as "100". bid, type and uid travel alongside it.
     */
    @FormUrlEncoded
    @POST("index.php/api/user/adminSendCoinToUser")
    Observable<BaseModel<List<String>>> adminSendCoinToUser(@Field("bid") String bid,
                                                            @Field("type") String type,
                                                            @Field("coin_num") String coin_num,
                                                            @Field("uid") String uid);

    /**
     * Sends only activity_id, with a string-list reply.
     */
    @FormUrlEncoded
    @POST("index.php/api/user/adminShareCoinActivity")
    Observable<BaseModel<List<String>>> adminShareCoinActivity(@Field("activity_id") String activity_id);

    /**
     * num is a string, and coupon_id, phone and type are sent alongside it. A null num drops the
     * key.
     */
    @FormUrlEncoded
    @POST("index.php/api/coupon/agentSendCoupon")
    Observable<BaseModel<List<String>>> agentSendCoupon(@Field("coupon_id") String coupon_id,
                                                       @Field("num") String num,
                                                       @Field("phone") String phone,
                                                       @Field("type") String type);

    /**
     * Twenty-seven parameters, with bus_goods[] and img[] as repeated list keys and the rest
     * single strings. Adding or reordering a parameter changes every call site's positional
     * arguments without any compile error when only Strings are swapped. The reply is an
     * EmptyModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/apply")
    Observable<BaseModel<EmptyModel>> apply(@Field("address") String address,
                                            @Field("age") String age,
                                            @Field("banner") String banner,
                                            @Field("bus_goods[]") List<String> bus_goods,
                                            @Field("business_hours") String business_hours,
                                            @Field("card_img") String card_img,
                                            @Field("card_num") String card_num,
                                            @Field("city_id") String city_id,
                                            @Field("county_id") String county_id,
                                            @Field("end_time") String end_time,
                                            @Field("from") String from,
                                            @Field("grab_order_area") String grab_order_area,
                                            @Field("head_img") String head_img,
                                            @Field("health") String health,
                                            @Field("id") String id,
                                            @Field("img[]") List<String> img,
                                            @Field("lat") String lat,
                                            @Field("license_img") String license_img,
                                            @Field("lng") String lng,
                                            @Field("logo") String logo,
                                            @Field("name") String name,
                                            @Field("province_id") String province_id,
                                            @Field("real_name") String real_name,
                                            @Field("sex") String sex,
                                            @Field("tel") String tel,
                                            @Field("type") String type,
                                            @Field("work_years") String work_years);

    /**
     * Five string filters including page and time. Any null filter is simply left out of the body.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_admin/busBenefitList")
    Observable<BaseModel<EarningsModel>> busBenefitList(@Field("bus_type") String bus_type,
                                                        @Field("bid") String bid,
                                                        @Field("order_type") String order_type,
                                                        @Field("page") String page,
                                                        @Field("time") String time);

    /**
     * A single business_id returns one NetDetailModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabindet_admin/businessPutClothes")
    Observable<BaseModel<NetDetailModel>> businessPutClothes(@Field("business_id") String business_id);

    /**
     * Posts to Payment/userPay, the same path as userWxPay, but with only four fields. Coupon and
     * coin fields are absent from this variant's body.
     */
    @FormUrlEncoded
    @POST("index.php/api/Payment/userPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> businessWxPay(@Field("payment") String payment,
                                                                  @Field("order_on") String order_on,
                                                                  @Field("money") String money,
                                                                  @Field("pay_source_from") String pay_source_from);

    /**
     * An empty-body POST to the cabinetcarwasher admin index, returning one CupboardModel.
     */
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher_admin/index")
    Observable<BaseModel<CupboardModel>> cabinetAdmin();

    /**
     * Eight string fields, including door, door_num and addr. Every value is forwarded as given,
     * and nulls are omitted.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinet.cabinet/cabinetDoorNumEdit")
    Observable<BaseModel<List<String>>> cabinetDoorNumEdit(@Field("id") String id,
                                                           @Field("uuid") String uuid,
                                                           @Field("door_type") String door_type,
                                                           @Field("door_num") String door_num,
                                                           @Field("sale") String sale,
                                                           @Field("status") String status,
                                                           @Field("door") String door,
                                                           @Field("addr") String addr);

    /**
     * Keyed by id plus uuid. It returns one DoorNumModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinet.cabinet/cabinetDoorNumInfo")
    Observable<BaseModel<DoorNumModel>> cabinetDoorNumInfo(@Field("id") String id,
                                                           @Field("uuid") String uuid);

    /**
     * The four-field overload of cakeOrderWxPay. The six-field overload below posts to the same
     * path, and Java picks between them by argument count and types.
     */
    @FormUrlEncoded
    @POST("index.php/api/Payment/cakeOrderPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> cakeOrderWxPay(@Field("money") String money,
                                                                   @Field("order_on") String order_on,
                                                                   @Field("payment") String payment,
                                                                   @Field("pay_source_from") String pay_source_from);

    /**
     * Adds card_type and a user_coupon_id[] list to the four-field variant. An empty coupon list
     * sends no coupon key, which makes the body the four-field one plus card_type.
     */
    @FormUrlEncoded
    @POST("index.php/api/Payment/cakeOrderPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> cakeOrderWxPay(@Field("card_type") String card_type,
                                                                   @Field("money") String money,
                                                                   @Field("order_on") String order_on,
                                                                   @Field("payment") String payment,
                                                                   @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                                   @Field("pay_source_from") String pay_source_from);

    /**
     * Sends only order_on to the business_auth cancel path. This is separate from cancelOrders and
     * cancelOrder.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/cancelCleanOrder")
    Observable<BaseModel<List<String>>> cancelCleanOrder(@Field("order_on") String order_on);

    /**
     * Posts to the wisdom_laundry cancel path with id, order_type and from. It is keyed by id,
     * unlike cancelOrders, which takes order_on.
     */
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/cancelOrder")
    Observable<BaseModel<List<String>>> cancelOrder(@Field("id") String id,
                                                    @Field("order_type") String order_type,
                                                    @Field("from") String from);

    /**
     * The method name checkDistribution does not match the path routerSendOrder. Only the path
     * decides what is called.
     */
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/routerSendOrder")
    Observable<BaseModel<List<String>>> checkDistribution(@Field("order_on") String order_on);

    /**
     * Sends id, bookisbn and type. Note the key is bookisbn here, while scanBook uses isbn.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinet_book_review/checkReturnBook")
    Observable<BaseModel<List<String>>> checkReturnBook(@Field("id") String id,
                                                        @Field("bookisbn") String bookisbn,
                                                        @Field("type") String type);

    /**
     * A single id field with a string-list reply.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor_admin/checkUserClothes")
    Observable<BaseModel<List<String>>> checkUserClothes(@Field("id") String id);

    /**
     * volumeTime is a camelCase key holding a caller-formatted time string.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor_admin/checkVolumeTime")
    Observable<BaseModel<List<String>>> checkVolumeTime(@Field("id") String id,
                                                        @Field("volumeTime") String volumeTime);

    /**
     * Paged by page, filtered by status and keyword, and returns one CleanOrderModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/order/cleanAdminOrder")
    Observable<BaseModel<CleanOrderModel>> cleanAdminOrder(@Field("page") String page,
                                                           @Field("status") String status,
                                                           @Field("keyword") String keyword);

    /**
     * Sends a single id. confirmCouponToUser takes the same field on a separate path.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/confirmCouponToBusiness")
    Observable<BaseModel<List<String>>> confirmCouponToBusiness(@Field("id") String id);

    /**
     * Same request shape as confirmCouponToBusiness but a different path.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/confirmCouponToUser")
    Observable<BaseModel<List<String>>> confirmCouponToUser(@Field("id") String id);

    /**
     * Coupon/couponCheck parsed as CouponModels. p_couponCheck hits the same path and parses the
     * reply as PlatformModel, so the same server reply may be read through two different types.
     */
    @FormUrlEncoded
    @POST("index.php/api/Coupon/couponCheck")
    Observable<BaseModel<CouponModels>> couponCheck(@Field("user_code") String user_code);

    /**
     * Sends a single id field with a string-list reply. The other courier calls below share this
     * request shape.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/courierCloseDeployment")
    Observable<BaseModel<List<String>>> courierCloseDeployment(@Field("id") String id);

    /**
     * Sends only id, on the same pattern as courierCloseDeployment.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/courierGetBookFromBusiness")
    Observable<BaseModel<List<String>>> courierGetBookFromBusiness(@Field("id") String id);

    /**
     * Sends only id. Only the path distinguishes it from courierGetBookFromBusiness.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/courierGetBookFromFactory")
    Observable<BaseModel<List<String>>> courierGetBookFromFactory(@Field("id") String id);

    /**
     * Sends only id. Only the path distinguishes it from courierPutBookToFactory.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/courierPutBookToBusiness")
    Observable<BaseModel<List<String>>> courierPutBookToBusiness(@Field("id") String id);

    /**
     * Sends only id, the last of the courier calls sharing this request shape.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/courierPutBookToFactory")
    Observable<BaseModel<List<String>>> courierPutBookToFactory(@Field("id") String id);

    /**
     * uuid plus door_num_id select one CupboardDetailModel. openDoor and restock take the same
     * pair.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher_admin/doorDetail")
    Observable<BaseModel<CupboardDetailModel>> doorDetail(@Field("uuid") String uuid,
                                                          @Field("door_num_id") String door_num_id);

    /**
     * Keyed by uuid. The reply class name cabinetListModel starts in lower case, which differs
     * from the CabinetModel used by cabinetList.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher_admin/doorList")
    Observable<BaseModel<cabinetListModel>> doorList(@Field("uuid") String uuid);

    //下载文件
    @GET
    @Streaming
    Observable<ResponseBody> downLoadFile(@Url String url);

    /**
     * Over thirty parameters, mixing several list encodings. Keys ending in [] repeat with
     * brackets, while license_img_url and logoImages repeat plain keys without brackets. Elements
     * of grab_order_area_name[] are Maps, which Retrofit turns into strings through its configured
     * string conversion before form encoding.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/editBusinessInfo")
    Observable<BaseModel<List<String>>> editBusinessInfo(@Field("address") String address,
                                                         @Field("age") String age,
                                                         @Field("banner") String banner,
                                                         @Field("bannerImages[]") List<String> bannerImages,
                                                         @Field("bus_goods[]") List<String> bus_goods,
                                                         @Field("business_hours") String business_hours,
                                                         @Field("card_img") String card_img,
                                                         @Field("card_num") String card_num,
                                                         @Field("city_id") String city_id,
                                                         @Field("county_id") String county_id,
                                                         @Field("details") String details,
                                                         @Field("end_time") String end_time,
                                                         @Field("from") String from,
                                                         @Field("grab_order_area") String grab_order_area,
                                                         @Field("grab_order_area_name[]") List<Map<String, String>> grab_order_area_name,
                                                         @Field("head_img") String head_img,
                                                         @Field("health") String health,
                                                         @Field("id") String id,
                                                         @Field("img[]") List<String> img,
                                                         @Field("imgImages[]") List<String> imgImages,
                                                         @Field("info") String info,
                                                         @Field("lat") String lat,
                                                         @Field("license_img") String license_img,
                                                         @Field("license_img_url") List<String> license_img_url,
                                                         @Field("lng") String lng,
                                                         @Field("logo") String logo,
                                                         @Field("logoImages") List<String> logoImages,
                                                         @Field("name") String name,
                                                         @Field("province_id") String province_id,
                                                         @Field("real_name") String real_name,
                                                         @Field("sex") String sex,
                                                         @Field("tel") String tel,
                                                         @Field("type") String type,
                                                         @Field("work_years") String work_years);

    /**
     * An empty-body POST returning one SendCoinLogModel. The request has no paging fields.
     */
    @POST("index.php/api/user/getAdminSendToUserLog")
    Observable<BaseModel<SendCoinLogModel>> getAdminSendToUserLog();

    /**
     * Takes page and service_type strings and returns one AgentModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/coupon/getAgentCoupon")
    Observable<BaseModel<AgentModel>> getAgentCoupon(@Field("page") String page,
                                                     @Field("service_type") String service_type);

    /**
     * Returns the whole region list as RegionEntity elements in one reply, with no filter fields.
     */
    @POST("index.php/api/City/getAllAddress")
    Observable<BaseModel<List<RegionEntity>>> getAllAddress();

    /**
     * An empty-body POST returning a list of ApplyModel.
     */
    @POST("index.php/api/service_type/getAllApplyService")
    Observable<BaseModel<List<ApplyModel>>> getAllApplyService();

    /**
     * The reply element is the nested CleanDetailModel.ServiceTimeBean, so changes to that nested
     * type affect this list too.
     */
    @FormUrlEncoded
    @POST("index.php/api/cleaning/getServiceTime")
    Observable<BaseModel<List<CleanDetailModel.ServiceTimeBean>>> getCleaningServiceTime(@Field("goods_id") String goods_id);

    /**
     * A single id selects one ContentDetailModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/cms_column/getContentDetail")
    Observable<BaseModel<ContentDetailModel>> getContentDetail(@Field("id") String id);

    /**
     * Keyed by bid and returns a list of GetCardModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/getCouponFromBusiness")
    Observable<BaseModel<List<GetCardModel>>> getCouponFromBusiness(@Field("bid") String bid);

    /**
     * Returns CouponModels, the same type as couponCheck, but from a different path with the same
     * user_code key.
     */
    @FormUrlEncoded
    @POST("index.php/api/Coupon/getCouponInfoFromCode")
    Observable<BaseModel<CouponModels>> getCouponInfoFromCode(@Field("user_code") String user_code);

    /**
     * A single goods_id returns a list of GoodsAttrModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/good/getGoodsAttr")
    Observable<BaseModel<List<GoodsAttrModel>>> getGoodsAttr(@Field("goods_id") String goods_id);

    /**
     * Paged by page and filtered by type_id and keyword. It shares CustomListModel with
     * getHotGoods.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/getGoodsFromType")
    Observable<BaseModel<CustomListModel>> getGoodsFromType(@Field("page") String page,
                                                            @Field("type_id") String type_id,
                                                            @Field("keyword") String keyword);

    /**
     * A single goods_id returns one CustomDetailModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/getGoodsInfo")
    Observable<BaseModel<CustomDetailModel>> getGoodsInfo(@Field("goods_id") String goods_id);

    /**
     * An empty-body POST returning a list of CustomModel.
     */
    @POST("index.php/api/network.personal_tailor/getGoodsType")
    Observable<BaseModel<List<CustomModel>>> getGoodsType();

    /**
     * Paged by page only, and parsed into the same CustomListModel as getGoodsFromType.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/getHotGoods")
    Observable<BaseModel<CustomListModel>> getHotGoods(@Field("page") String page);

    /**
     * Sends a phone field like sms, but its reply is a single String rather than a string list.
     */
    @FormUrlEncoded
    @POST("index.php/api/user/getPhoneCode")
    Observable<BaseModel<String>> getPhoneCode(@Field("phone") String phone);

    /**
     * An empty-body POST returning one GetBusinessInfoModel.
     */
    @POST("index.php/api/business_auth/getUserBusinessInfo")
    Observable<BaseModel<GetBusinessInfoModel>> getUserBusinessInfo();

    /**
     * An empty-body POST returning one FuModel.
     */
    @POST("index.php/api/User/getUserCoinDetail")
    Observable<BaseModel<FuModel>> getUserCoinDetail();

    /**
     * An empty-body POST returning one FuDetailModel. The request has no paging fields.
     */
    @POST("index.php/api/User/getUserCoinLog")
    Observable<BaseModel<FuDetailModel>> getUserCoinLog();

    /**
     * Six string fields including address and region ids. A null region id omits that key rather
     * than sending it blank.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor_admin/getUserForPhone")
    Observable<BaseModel<AddUserModel>> getUserForPhone(@Field("address") String address,
                                                        @Field("city_id") String city_id,
                                                        @Field("county_id") String county_id,
                                                        @Field("phone") String phone,
                                                        @Field("province_id") String province_id,
                                                        @Field("uid") String uid);

    /**
     * Posts to order/goOrder and parses the shared OrderPayModel.WechatBean. Coupon ids go as
     * repeated user_coupon_id[] pairs. gold_coin, silver_coin and money are strings forwarded as
     * formatted.
     */
    @FormUrlEncoded
    @POST("index.php/api/order/goOrder")
    Observable<BaseModel<OrderPayModel.WechatBean>> goWxOrder(@Field("gb_id") String gb_id,
                                                              @Field("payment") String payment,
                                                              @Field("card_type") String card_type,
                                                              @Field("gold_coin") String gold_coin,
                                                              @Field("silver_coin") String silver_coin,
                                                              @Field("money") String money,
                                                              @Field("remark") String remark,
                                                              @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                              @Field("pay_source_from") String pay_source_from);

    /**
     * Paging uses both page and pageNum, together with keywords and goods_type filters.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher_admin/goodsList")
    Observable<BaseModel<ChangeListModel>> goodsList(@Field("keywords") String keywords,
                                                     @Field("goods_type") String goods_type,
                                                     @Field("page") String page,
                                                     @Field("pageNum") String pageNum);

    /**
     * An empty-body POST returning a list of ChangeTypeModel.
     */
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher_admin/goodsType")
    Observable<BaseModel<List<ChangeTypeModel>>> goodsType();

    /**
     * Sends only a code field and parses LoginModel, the same reply type as the phone and account
     * logins.
     */
    @FormUrlEncoded
    @POST("index.php/api/login/loginBusApp")
    Observable<BaseModel<LoginModel>> loginApp(@Field("code") String code);

    /**
     * A single id returns one SewingDetailModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/order/mendedOrderInfo")
    Observable<BaseModel<SewingDetailModel>> mendedOrderInfo(@Field("id") String id);

    /**
     * The reply type is a raw List. Its elements are untyped, so the compiler checks nothing about
     * what callers read from them.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher_admin/openDoor")
    Observable<BaseModel<List>> openDoor(@Field("uuid") String uuid,
                                         @Field("door_num_id") String door_num_id);

    /**
     * A single id returns one BusinessInfoModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/orderInfo")
    Observable<BaseModel<BusinessInfoModel>> orderInfo(@Field("id") String id);

    /**
     * Sends only order_on, with a string-list reply.
     */
    @FormUrlEncoded
    @POST("index.php/api/Agent_Collect_Branch/orderReturn")
    Observable<BaseModel<List<String>>> orderReturn(@Field("order_on") String order_on);

    /**
     * Same path and user_code field as couponCheck, but the reply is parsed as PlatformModel
     * instead of CouponModels.
     */
    @FormUrlEncoded
    @POST("index.php/api/Coupon/couponCheck")
    Observable<BaseModel<PlatformModel>> p_couponCheck(@Field("user_code") String user_code);

    /**
     * Sends user_code and bid with a raw List reply, so element types are unchecked.
     */
    @FormUrlEncoded
    @POST("index.php/api/car_washer/checkOrderFromAdmin")
    Observable<BaseModel<List>> pt_checkOrderFromAdmin(@Field("user_code") String user_code,
                                                       @Field("bid") String bid);

    /**
     * uuid and door_num_id select the door, and goods_id and expire_time go alongside them. The
     * reply is a raw List, and expire_time is forwarded exactly as formatted.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher_admin/restock")
    Observable<BaseModel<List>> restock(@Field("uuid") String uuid,
                                        @Field("door_num_id") String door_num_id,
                                        @Field("goods_id") String goods_id,
                                        @Field("expire_time") String expire_time);

    /**
     * Uses the camelCase userPhone key, like selectInfoForMended, but returns a CardRechargeModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_auth/selectUserInfo")
    Observable<BaseModel<CardRechargeModel>> selectUserInfo(@Field("userPhone") String userPhone);

    /**
     * An empty-body counterpart of canSendCoinActivity that sends no bid.
     */
    @POST("index.php/api/user/shareCoinActivity")
    Observable<BaseModel<List<ShareCoinModel>>> shareCoinActivity();

    /**
     * Sends vid and num strings. The reply shares ShareModel with shareVoucherList.
     */
    @FormUrlEncoded
    @POST("index.php/api/user_voucher/shareVoucher")
    Observable<BaseModel<ShareModel>> shareVoucher(@Field("vid") String vid,
                                                   @Field("num") String num);

    /**
     * Paged by page only, and parsed into the same ShareModel as shareVoucher.
     */
    @FormUrlEncoded
    @POST("index.php/api/user_voucher/shareVoucherList")
    Observable<BaseModel<ShareModel>> shareVoucherList(@Field("page") String page);

    /**
     * The method name takeAwayButton differs from the path routerTakeOrder. It sends only
     * order_on.
     */
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/routerTakeOrder")
    Observable<BaseModel<List<String>>> takeAwayButton(@Field("order_on") String order_on);

    /**
     * Sends a station_name key, unlike stationTakeClothes, which uses name. It returns a list of
     * TakeClothesModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/Factory/takeClothes")
    Observable<BaseModel<List<TakeClothesModel>>> takeClothes(@Field("station_name") String station_name);

    /**
     * Takes station_id and order_on and returns a list of TakeClothesDetailModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/Factory/takeClothesDetail")
    Observable<BaseModel<List<TakeClothesDetailModel>>> takeClothesDetail(@Field("station_id") String station_id,
                                                                          @Field("order_on") String order_on);

    /**
     * Sends type and id, and the reply is a single String rather than a list.
     */
    @FormUrlEncoded
    @POST("index.php/api/Factory/takeClothesOver")
    Observable<BaseModel<String>> takeClothesOver(@Field("type") String type,
                                                  @Field("id") String id);

    /**
     * Five string fields including is_night and service_begin_time. The reply element is
     * EmptyModel, which makes this a list of EmptyModel objects rather than a single one.
     */
    @FormUrlEncoded
    @POST("index.php/api/cleaning/updateServiceTime")
    Observable<BaseModel<List<EmptyModel>>> updateServiceTime(@Field("is_night") String is_night,
                                                              @Field("order_buy_cake_id") String order_buy_cake_id,
                                                              @Field("order_goods_id") String order_goods_id,
                                                              @Field("order_on") String order_on,
                                                              @Field("service_begin_time") String service_begin_time);

    //上传图片
    @Multipart
    @POST("index.php/api/upload/uploadImage")
    Observable<BaseModel<PicModel>> uploadFile(@Part MultipartBody.Part part,
                                               @Part("file") RequestBody file);

    /**
     * A single id returns one UserPrivateInfoModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor_admin/userPrivateInfo")
    Observable<BaseModel<UserPrivateInfoModel>> userPrivateInfo(@Field("id") String id);

    /**
     * Keyed by uid, unlike userPrivateInfo, which takes id.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor_admin/userPrivateReserve")
    Observable<BaseModel<PersonalReserveModel>> userPrivateReserve(@Field("uid") String uid);

    /**
     * Sends code and operate and returns a BookTakeReturnModel. userTakeBook shares both the
     * fields and the reply type.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_admin/userReturnBook")
    Observable<BaseModel<BookTakeReturnModel>> userReturnBook(@Field("code") String code,
                                                              @Field("operate") String operate);

    /**
     * money, num, type and now_time are all strings, so amounts such as 10.5 are sent as "10.5"
     * with no rounding here. The reply is a single String.
     */
    @FormUrlEncoded
    @POST("index.php/api/user/userSendCoin")
    Observable<BaseModel<String>> userSendCoin(@Field("money") String money,
                                               @Field("num") String num,
                                               @Field("type") String type,
                                               @Field("now_time") String now_time);

    /**
     * Same request shape and reply type as userReturnBook, on the userTakeBook path.
     */
    @FormUrlEncoded
    @POST("index.php/api/business_admin/userTakeBook")
    Observable<BaseModel<BookTakeReturnModel>> userTakeBook(@Field("code") String code,
                                                            @Field("operate") String operate);

    /**
     * The nine-field form of Payment/userPay, which businessWxPay also posts to with only four
     * fields. Coupon ids repeat as user_coupon_id[], and merge_pay is sent as a plain string.
     */
    @FormUrlEncoded
    @POST("index.php/api/Payment/userPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> userWxPay(@Field("payment") String payment,
                                                              @Field("order_on") String order_on,
                                                              @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                              @Field("money") String money,
                                                              @Field("card_type") String card_type,
                                                              @Field("silver_coin") String silver_coin,
                                                              @Field("gold_coin") String gold_coin,
                                                              @Field("merge_pay") String merge_pay,
                                                              @Field("pay_source_from") String pay_source_from);

    /**
     * A single id returns one VolumeInfoModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor_admin/volumeInfo")
    Observable<BaseModel<VolumeInfoModel>> volumeInfo(@Field("id") String id);

    /**
     * Filtered by status and returns a list of VolumeModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor_admin/volumeList")
    Observable<BaseModel<List<VolumeModel>>> volumeList(@Field("status") String status);

    /**
     * b_info[] repeats once per list element, while money, type and username are single strings.
     * An empty b_info list sends no b_info key.
     */
    @FormUrlEncoded
    @POST("index.php/api/Business_auth/withdrawApply")
    Observable<BaseModel<List<String>>> withdrawApply(@Field("money") String money,
                                                      @Field("type") String type,
                                                      @Field("b_info[]") List<String> b_info,
                                                      @Field("username") String username);

    /**
     * An empty-body POST returning one WithdrawalsModel.
     */
    @POST("index.php/api/Business_auth/withdrawalDesc")
    Observable<BaseModel<WithdrawalsModel>> withdrawalDesc();

    /**
     * Paging uses page and pageNum strings, for example "1" and "20".
     */
    @FormUrlEncoded
    @POST("index.php/api/Business_auth/withdrawalsLog")
    Observable<BaseModel<WithdrawalLogModel>> withdrawalsLog(@Field("page") String page,
                                                             @Field("pageNum") String pageNum);

    /**
     * Eleven string fields, with coupon_id, buy_num, payment and pay_source_from among them. The
     * reply shares OrderPayModel.WechatBean with the other payment calls. A null argument omits
     * its key from the body.
     */
    @FormUrlEncoded
    @POST("index.php/api/coupon/toBuyCouponFromShop")
    Observable<BaseModel<OrderPayModel.WechatBean>> wxBuyCouponFromShop(@Field("coupon_id") String coupon_id,
                                                                        @Field("buy_num") String buy_num,
                                                                        @Field("user_address_id") String user_address_id,
                                                                        @Field("payment") String payment,
                                                                        @Field("type") String type,
                                                                        @Field("order_on") String order_on,
                                                                        @Field("receive_type") String receive_type,
                                                                        @Field("pick_bid") String pick_bid,
                                                                        @Field("check_bag") String check_bag,
                                                                        @Field("money") String money,
                                                                        @Field("pay_source_from") String pay_source_from);
}
