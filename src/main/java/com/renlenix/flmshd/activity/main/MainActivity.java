/*
 * Builds the merchant home screen: a profile header, four grids of feature entries (service,
 * business, factory, platform) filled from the server, and a fixed grid of settings-style links.
 * onCreate binds the views and creates the MainPresenter. It then asks the presenter for a version
 * check, user info and, when logged in, the unread count. The presenter answers through the
 * MainView callbacks, which fill the adapters and show or hide sections. Each grid tap dispatches
 * on the tapped item's name string to open a screen. EventBus handlers on the main thread refresh
 * the badge, reload or reset the profile on login and logout, and show download progress for an
 * app update run by DownLoadService.
 */
package com.renlenix.flmshd.activity.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.factoryget.FactoryGetActivity;
import com.renlenix.flmshd.activity.factory.factoryget.FactoryPhoneActivity;
import com.renlenix.flmshd.activity.factory.laundry.LaundryManagerActivity;
import com.renlenix.flmshd.activity.factory.logistics.LogisticsActivity;
import com.renlenix.flmshd.activity.factory.selfcar.CardShareActivity;
import com.renlenix.flmshd.activity.factory.selfcar.SelfCarBuyActivity;
import com.renlenix.flmshd.activity.factory.shop.ShopNumActivity;
import com.renlenix.flmshd.activity.factory.stand.CenterStandActivity;
import com.renlenix.flmshd.activity.factory.wash.FWashOrderListActivity;
import com.renlenix.flmshd.activity.login.activity.LoginActivity;
import com.renlenix.flmshd.activity.login.activity.WebActivity;
import com.renlenix.flmshd.activity.main.adapter.MineBusinessAdapter;
import com.renlenix.flmshd.activity.main.adapter.MineFactoryAdapter;
import com.renlenix.flmshd.activity.main.adapter.MineLocationAdapter;
import com.renlenix.flmshd.activity.main.adapter.MinePlatformAdapter;
import com.renlenix.flmshd.activity.main.adapter.MineServiceAdapter;
import com.renlenix.flmshd.activity.main.presenter.MainPresenter;
import com.renlenix.flmshd.activity.main.view.MainView;
import com.renlenix.flmshd.activity.platform.book.BookInventoryActivity;
import com.renlenix.flmshd.activity.platform.book.BookManagerActivity;
import com.renlenix.flmshd.activity.platform.cardgift.CardgiftActivity;
import com.renlenix.flmshd.activity.platform.clean.CleanOrderListActivity;
import com.renlenix.flmshd.activity.platform.coin.SendCoinActivity;
import com.renlenix.flmshd.activity.platform.coin.ShareCoinActivity;
import com.renlenix.flmshd.activity.platform.cupboard.CupboardActivity;
import com.renlenix.flmshd.activity.platform.personal.PersonalHomeActivity;
import com.renlenix.flmshd.activity.platform.sewing.SewingOrderListActivity;
import com.renlenix.flmshd.activity.service.OrderListActivity;
import com.renlenix.flmshd.activity.setting.AccountActivity;
import com.renlenix.flmshd.activity.setting.SettingActivity;
import com.renlenix.flmshd.activity.stores.agent.AgentActivity;
import com.renlenix.flmshd.activity.stores.business.ApplyBusinessActivity;
import com.renlenix.flmshd.activity.stores.business.BusinessActivity;
import com.renlenix.flmshd.activity.stores.cabinet.CabinetListActivity;
import com.renlenix.flmshd.activity.stores.self.VerificationManagementActivity;
import com.renlenix.flmshd.activity.stores.wash.WashOrderListActivity;
import com.renlenix.flmshd.activity.stores.wash.WashingActivity;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.base.ActivityStackManager;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.AdvertModel;
import com.renlenix.flmshd.common.model.MineLocationModel;
import com.renlenix.flmshd.common.model.MineModel;
import com.renlenix.flmshd.common.model.MsgModel;
import com.renlenix.flmshd.common.model.VersionModel;
import com.renlenix.flmshd.service.DownLoadService;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.location.CommentLocation;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.DialogUtil;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mPresenter and provider used below are inherited from AbsActivity, which is typed with
 * MainPresenter.
 */
public class MainActivity extends AbsActivity<MainPresenter> implements MainView {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before that call.
     * llService, llBusiness, llFactory and llPlatform wrap the four server-driven grids; userInfo
     * shows a wrapper only when its list has entries.
     */
    @BindView(R.id.tv_login) TextView tvLogin;
    @BindView(R.id.tv_fu) TextView tvFu;
    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.ll_all) LinearLayout llAll;
    @BindView(R.id.tv_red) TextView tvRed;
    @BindView(R.id.rcy_service) RecyclerView rcyService;
    @BindView(R.id.rcy_business) RecyclerView rcyBusiness;
    @BindView(R.id.rcy_factory) RecyclerView rcyFactory;
    @BindView(R.id.rcy_platform) RecyclerView rcyPlatform;
    @BindView(R.id.rcy_location) RecyclerView rcyLocation;
    @BindView(R.id.ll_mine) LinearLayout llMine;
    @BindView(R.id.iv_head) ImageView ivHead;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.ll_have) LinearLayout llHave;
    @BindView(R.id.ll_service) LinearLayout llService;
    @BindView(R.id.ll_business) LinearLayout llBusiness;
    @BindView(R.id.ll_factory) LinearLayout llFactory;
    @BindView(R.id.ll_platform) LinearLayout llPlatform;


    /**
     * One adapter per grid. All are created in initAdapter, which onCreate runs before getData, so
     * the presenter callbacks that call setNewData find them in place.
     */
    private MineServiceAdapter serviceAdapter;
    private MineBusinessAdapter businessAdapter;
    private MineFactoryAdapter factoryAdapter;
    private MinePlatformAdapter platformAdapter;
    private MineLocationAdapter locationAdapter;


    private MineModel.UserInfoBean user_info;//用户信息
    private String headimgurl;
    /**
     * Holds either the service entries kept by userInfo or the two guest entries parsed from
     * serviceJson. Those guest paths assign a new list object to this field rather than only
     * clearing the old one.
     */
    private List<MineModel.MyServiceBean> my_service = new ArrayList<>();
    /**
     * JSON array of two service entries, each with img, link and name. The names match the two
     * cases in the service grid's click switch. Gson parses it as the guest fallback in
     * onTokenError and on the logout event.
     */
    private String serviceJson = "[{\"img\":\"https://api.vendor.example/uploads/icon/user_icon/bus_apply.png\",\"link\":\"../../../pages/business/business_apply\",\"name\":\"商家申请\"},{\"img\":\"https://api.vendor.example/uploads/icon/user_icon/order_list.png\",\"link\":\"../allOrder/index\",\"name\":\"订单列表\",\"status\":\"\"}]\n";
    /**
     * Read from SPUtil1 in getData and re-read on every login or logout event. It gates the
     * unread-count requests in getData and in the message event handler.
     */
    private boolean is_login;
    /**
     * Set to true by getPermission when storage access is available. Nothing in this class sets it
     * back to false.
     */
    private boolean isHave = false;

    /**
     * Only created when the stored login flag is true at launch, so onDestroy checks it for null
     * before stopping location.
     */
    private CommentLocation commentLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setPresenter();
        // The reply arrives asynchronously in checkVersion(VersionModel), which decides whether an
        // update dialog appears.
        checkVersion();//检验版本更新
        // initData must run before initAdapter, because initAdapter hands mineLocationModelList to
        // the location adapter.
        initData();
        initAdapter();
        getData();
        // The "areNotificationsEnabled" preference is only written when the user taps the refuse
        // button in showNotifiAlert. It therefore acts as a do-not-ask-again flag rather than the
        // real system state.
        boolean isNotifiEnabled = (boolean) SPUtil1.getMember("areNotificationsEnabled", false);
        boolean isLogin = (boolean) SPUtil1.getMember("is_login", false);
        // Location tracking and the notification prompt only happen for a user already logged in
        // at launch.
        if (isLogin) {
            startLocation();
            if (!isNotifiEnabled) {
                showNotifiAlert(this, "“服了吗商家版”想给您发送通知", "允许后可收到消息提醒，是否允许接受通知？");
            }
        }
    }

    private void checkVersion() {
        // Sends the local version code as a string together with the fixed value "3".
        String version_code = Utils.getVersionCode() + "";
        mPresenter.checkVersion(version_code, "3");
    }

    /**
     * 通知被关闭时提示，可跳转到系统通知开关页
     */
    public void showNotifiAlert(Context context, String title, String message) {
        //如果被禁止权限提示框
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The system notification state is checked on every call, so the dialog only appears
            // when notifications are actually off, whatever the stored flag says.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            //按钮
            builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //跳转到系统通知开关页
                    Intent intent = new Intent();
                    // Opens this app's details page in system settings. The stored flag is left
                    // unchanged, so the prompt can come back on the next launch if notifications
                    // are still off.
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + FlmApplication.getContext().getPackageName()));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Storing true here makes onCreate skip showNotifiAlert on later launches.
                    SPUtil1.putMember("areNotificationsEnabled", true);
                }
            });
            // Back presses and outside taps cannot close the dialog; only one of the two buttons
            // does.
            builder.setCancelable(false);
            AlertDialog mAlertDialog = builder.create();


            mAlertDialog.show();
            // The dialog only provides its buttons once it has been shown, so the colors are set
            // after show().
            mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.t_66));
            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.blue));
        }
    }

    /**
     * onCreate runs this before startLocation, so the privacy consent flags for the location and
     * map SDKs are already set when CommentLocation is created. It also resets the push badge
     * count to zero and fills the fixed location-grid list.
     */
    private void initData() {
        //隐私协议权限：用户同意隐私协议后：
        TencentLocationManager.setUserAgreePrivacy(true);
        /**
         * 腾讯地图同样需要同意隐私协议
         */
        TencentMapInitializer.setAgreePrivacy(true);

        //清除角标数字
        JPushInterface.setBadgeNumber(FlmApplication.getContext(), 0);


        // These names are the exact keys the location-grid click listener switches on. Renaming an
        // entry therefore also requires changing the matching case.
        mineLocationModelList.add(new MineLocationModel("设置", R.drawable.shezhi));
        mineLocationModelList.add(new MineLocationModel("用户使用协议", R.drawable.yinghuxieyi));
        mineLocationModelList.add(new MineLocationModel("隐私政策", R.drawable.yszc));
        mineLocationModelList.add(new MineLocationModel("账号与安全", R.drawable.zhyaq));
        mineLocationModelList.add(new MineLocationModel("联系客服", R.drawable.kefu));
    }

    private void startLocation() {
        // A new CommentLocation is created on each call; onCreate calls this at most once.
        commentLocation = new CommentLocation(this);
        commentLocation.startLocation();
    }


    public void requestPermission() {
        PermissionsUtil.requestLocationPermissions(this);
    }

    private void getData() {
        // User info is requested whatever the login state, while the unread count is only
        // requested when the stored login flag is true.
        mPresenter.userInfo();
        is_login = (boolean) SPUtil1.getMember("is_login", false);
        if (is_login) {
            mPresenter.noRead();
        }
    }

    private void initAdapter() {
        // Each grid uses four columns. Every listener reads the name of the item at the tapped
        // position and switches on it; a name with no matching case does nothing.
        rcyService.setLayoutManager(new GridLayoutManager(this, 4));
        serviceAdapter = new MineServiceAdapter();
        rcyService.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When Utils.checkLogin returns false, the tap is dropped before the name is
                // looked up.
                boolean checkLogin = Utils.checkLogin(MainActivity.this);
                if (!checkLogin) {
                    return;
                }
                String name = (String) serviceAdapter.getData().get(position).getName();
                switch (name) {
                    case "订单列表":
                        intent = new Intent(MainActivity.this, OrderListActivity.class);
                        startActivity(intent);
                        break;
                    case "商家申请":
                        intent = new Intent(MainActivity.this, ApplyBusinessActivity.class);
                        intent.putExtra("from",  "1");
                        startActivity(intent);
                        break;
                }
            }
        });

        rcyBusiness.setLayoutManager(new GridLayoutManager(this, 4));
        businessAdapter = new MineBusinessAdapter();
        rcyBusiness.setAdapter(businessAdapter);
        businessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean checkLogin = Utils.checkLogin(MainActivity.this);
                if (!checkLogin) {
                    return;
                }
                String name = (String) businessAdapter.getData().get(position).getName();
                switch (name) {
                    case "柜门列表":
                        intent = new Intent(MainActivity.this, CabinetListActivity.class);
                        startActivity(intent);
                        break;
                    case "代洗下单":
                        // This entry does not navigate directly. The presenter's answer arrives in
                        // RetMessage(MsgModel), which either opens WashingActivity or shows a
                        // message dialog.
                        mPresenter.RetMessage();
                        break;
                    case "代洗订单列表":
                        intent = new Intent(MainActivity.this, WashOrderListActivity.class);
                        startActivity(intent);
                        break;
                    case "商家管理":
                        intent = new Intent(MainActivity.this, BusinessActivity.class);
                        startActivity(intent);
                        break;
                    case "代理管理":
                        intent = new Intent(MainActivity.this, AgentActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        rcyFactory.setLayoutManager(new GridLayoutManager(this, 4));
        factoryAdapter = new MineFactoryAdapter();
        rcyFactory.setAdapter(factoryAdapter);
        factoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean checkLogin = Utils.checkLogin(MainActivity.this);
                if (!checkLogin) {
                    return;
                }
                String name = (String) factoryAdapter.getData().get(position).getName();
                switch (name) {
                    case "物流收衣":
                        intent = new Intent(MainActivity.this, LogisticsActivity.class);
                        startActivity(intent);
                        break;
                    case "中转站收衣":
                        intent = new Intent(MainActivity.this, CenterStandActivity.class);
                        startActivity(intent);
                        break;
                    case "工厂收衣":
                        intent = new Intent(MainActivity.this, FactoryGetActivity.class);
                        startActivity(intent);
                        break;
                    case "门店订单":
                        intent = new Intent(MainActivity.this, ShopNumActivity.class);
                        startActivity(intent);
                        break;
                    case "代洗收衣":
                        intent = new Intent(MainActivity.this, FWashOrderListActivity.class);
                        startActivity(intent);
                        break;
                    case "智慧洗衣管理员":
                        intent = new Intent(MainActivity.this, LaundryManagerActivity.class);
                        startActivity(intent);
                        break;
                    case "工厂管理员拍照":
                        intent = new Intent(MainActivity.this, FactoryPhoneActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        rcyPlatform.setLayoutManager(new GridLayoutManager(this, 4));
        platformAdapter = new MinePlatformAdapter();
        rcyPlatform.setAdapter(platformAdapter);
        platformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean checkLogin = Utils.checkLogin(MainActivity.this);
                if (!checkLogin) {
                    return;
                }
                String name = (String) platformAdapter.getData().get(position).getName();
                switch (name) {
                    case "洗车业务推广":
                        intent = new Intent(MainActivity.this, SelfCarBuyActivity.class);
                        startActivity(intent);
                        break;
                    case "赠送服币":
                        intent = new Intent(MainActivity.this, SendCoinActivity.class);
                        startActivity(intent);
                        break;
                    case "图书调配管理":
                        intent = new Intent(MainActivity.this, BookManagerActivity.class);
                        startActivity(intent);
                        break;
                    case "分享服币活动":
                        intent = new Intent(MainActivity.this, ShareCoinActivity.class);
                        startActivity(intent);
                        break;
                    case "图书盘点管理":
                        intent = new Intent(MainActivity.this, BookInventoryActivity.class);
                        startActivity(intent);
                        break;
                    case "购物柜管理":
                        intent = new Intent(MainActivity.this, CupboardActivity.class);
                        startActivity(intent);
                        break;
                    case "办卡送礼":
                        intent = new Intent(MainActivity.this, CardgiftActivity.class);
                        startActivity(intent);
                        break;
                    case "缝纫织补管理":
                        intent = new Intent(MainActivity.this, SewingOrderListActivity.class);
                        startActivity(intent);
                        break;
                    case "人工核销":
                        intent = new Intent(MainActivity.this, VerificationManagementActivity.class);
                        startActivity(intent);
                        break;
                    case "分享代金券":
                        intent = new Intent(MainActivity.this, CardShareActivity.class);
                        startActivity(intent);
                        break;
                    case "家政订单管理":
                        intent = new Intent(MainActivity.this, CleanOrderListActivity.class);
                        startActivity(intent);
                        break;
                    case "私人订制管理":
                        intent = new Intent(MainActivity.this, PersonalHomeActivity.class);
                        startActivity(intent);
                        break;

                }
            }
        });
        rcyLocation.setLayoutManager(new GridLayoutManager(this, 4));
        locationAdapter = new MineLocationAdapter();
        rcyLocation.setAdapter(locationAdapter);
        // Unlike the other grids, this one gets fixed local data at setup and is never refreshed
        // from the server.
        locationAdapter.setNewData(mineLocationModelList);
        locationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = (String) locationAdapter.getData().get(position).getName();
                switch (name) {
                    case "设置":
                        intent = new Intent(MainActivity.this, SettingActivity.class);
                        startActivity(intent);
                        break;
                    case "账号与安全":
                        // In this grid only the account entry needs a login. Settings, the two web
                        // pages and the support call work for guests.
                        boolean checkLogin = Utils.checkLogin(MainActivity.this);
                        if (!checkLogin) {
                            return;
                        }
                        intent = new Intent(MainActivity.this, AccountActivity.class);
                        startActivity(intent);
                        break;
                    case "用户使用协议":
                        intent = new Intent(MainActivity.this, WebActivity.class);
                        intent.putExtra("web_url", "https://api.vendor.example/index/index/sjbUserAgreement");
                        intent.putExtra("web_name", "用户使用协议");
                        startActivity(intent);
                        break;
                    case "隐私政策":
                        intent = new Intent(MainActivity.this, WebActivity.class);
                        intent.putExtra("web_url", "https://api.vendor.example/index/index/sjbPrivacyPolicy");
                        intent.putExtra("web_name", "隐私政策");
                        startActivity(intent);
                        break;
                    case "联系客服":
                        Utils.callPhone("0000-00000000", MainActivity.this);
                        break;
                    case "更多":
                        intent = new Intent(MainActivity.this, MoreActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void setPresenter() {
        // Called from onCreate after ButterKnife.bind and before any mPresenter use, so every
        // later presenter call has a presenter to go to.
        mPresenter = new MainPresenter(this, provider);
    }

    @Override
    public void advert(List<AdvertModel> bannerModels) {
    }

    @Override
    public void onBackPressed() {
        // mExitTime starts at 0, so the first press always shows the toast. Example: a press at t
        // and another at t+1500 ms exits; a second press at t+2500 ms shows the toast again and
        // restarts the 2000 ms window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            // The exit path closes every activity tracked by ActivityStackManager and clears all
            // SPUtil1 data before finishing.
            ActivityStackManager.getInstance().killAllActivity();
            SPUtil1.clearAll();
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void userInfo(MineModel model) {
        // A null model leaves the screen exactly as it was.
        if (model != null) {
            my_service.clear();
            List<MineModel.MyServiceBean> serviceList = model.getMy_service();
            if (serviceList != null && serviceList.size() != 0) {
                for (int i = 0; i < serviceList.size(); i++) {
                    // Only entries whose name contains one of the two labels handled by the
                    // service click listener are kept. For example, server entries [商家申请, 订单列表, X]
                    // leave two. This method shows sections but never hides them; hiding happens
                    // in onTokenError and on the logout event.
                    if (serviceList.get(i).getName().contains("商家申请") || serviceList.get(i).getName().contains("订单列表")) {
                        my_service.add(serviceList.get(i));
                    }
                }
                // If no entry matches, the service grid keeps its previous data and visibility.
                if (my_service.size() > 0) {
                    llService.setVisibility(View.VISIBLE);
                    serviceAdapter.setNewData(my_service);
                }
            }

            List<MineModel.BusinessBean> business = model.getBusiness();
            if (business != null && business.size() != 0) {
                llBusiness.setVisibility(View.VISIBLE);
                businessAdapter.setNewData(business);
            }
            List<MineModel.FactoryBean> factory = model.getFactory();
            if (factory != null && factory.size() != 0) {
                llFactory.setVisibility(View.VISIBLE);
                factoryAdapter.setNewData(factory);
            }
            List<MineModel.PlatformBean> platform = model.getPlatform();
            if (platform != null && platform.size() != 0) {
                llPlatform.setVisibility(View.VISIBLE);
                platformAdapter.setNewData(platform);
            }

            user_info = model.getUser_info();
            if (user_info != null) {
                // Stores the profile fields in SPUtil1. user_margin goes through put, while the
                // other fields go through putMember.
                SPUtil1.put("user_margin", user_info.getUser_margin());
                SPUtil1.putMember("phone", user_info.getPhone());
                SPUtil1.putMember("uid", user_info.getId() + "");
                SPUtil1.putMember("nick_name", user_info.getNickname());
                SPUtil1.putMember("head_img", user_info.getHeadimgurl());
                SPUtil1.putMember("sex", user_info.getGender());
                user_info.getUser_vip_coupon();

                // Falls back to the phone number when the nickname is empty. For example, an empty
                // nickname with id 42 shows the phone followed by "(uid:42)".
                if (TextUtils.isEmpty(user_info.getNickname())) {
                    tvName.setText(user_info.getPhone() + "(uid:" + user_info.getId() + ")");
                } else {
                    tvName.setText(user_info.getNickname() + "(uid:" + user_info.getId() + ")");
                }
                String phone = user_info.getPhone();
                // Masks the middle digits by keeping characters 0–2 and everything from index 7
                // on. For example, "13812345678" becomes "138****5678". The phone must have at
                // least 7 characters for substring to succeed.
                String replace = phone.substring(0, 3) + "****" +
                        phone.substring(7, phone.length());
                tvPhone.setText(replace);
                llHave.setVisibility(View.VISIBLE);
                tvLogin.setVisibility(View.GONE);
                tvFu.setText(user_info.getUser_coin());
                tvMoney.setText(user_info.getMoney());
                // Kept so the coin entry in onClick can pass it to FuBiActivity.
                headimgurl = user_info.getHeadimgurl();
                GlideUtil.loadCircleImage(this, user_info.getHeadimgurl(), R.drawable.mine_head, ivHead);
            } else {
                tvLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTokenError() {
        // Resets the screen to the guest layout. The service grid gets the two entries parsed from
        // serviceJson, the other three sections are hidden, and both balances read "0.00".
        my_service.clear();
        Gson gson = new Gson();
        // Gson returns a new list, so my_service stops referring to the list userInfo filled.
        my_service = gson.fromJson(serviceJson, new TypeToken<List<MineModel.MyServiceBean>>() {
        }.getType());
        serviceAdapter.setNewData(my_service);
        llService.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        llFactory.setVisibility(View.GONE);
        llPlatform.setVisibility(View.GONE);
        llBusiness.setVisibility(View.GONE);

        tvFu.setText("0.00");
        tvMoney.setText("0.00");
    }

    @Override
    public void noRead(String noRead) {
        // The badge shows for any non-empty value other than "0". For example, "3" shows it, while
        // "" or "0" hides it.
        if (!TextUtils.isEmpty(noRead) && !noRead.equals("0")) {
            tvRed.setVisibility(View.VISIBLE);
        } else {
            tvRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkVersion(VersionModel data) {
        //检查更新
        if (data != null) {
            // Nothing happens unless the server's version code is higher than the local one. Type
            // 1 opens the forced dialog, type 2 the normal one, and any other type shows nothing.
            if (Utils.getVersionCode() < data.getVersion_code()) {
                if (data.getType() == 1) {
                    showForcelUpdataDialog(data);
                } else if (data.getType() == 2) {
                    showNormalUpdataDialog(data);
                }
            }
        }
    }

    @Override
    public void RetMessage(MsgModel msgModel) {
        // Code 2 opens WashingActivity directly. Any other code shows a dialog built from the
        // model's content.
        if (msgModel.getCode() == 2) {
            intent = new Intent(MainActivity.this, WashingActivity.class);
            startActivity(intent);
        } else {
            showMsgDialog(msgModel);
        }

    }

    private void showMsgDialog(MsgModel msgModel) {
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_laundry_msg, null);
        ImageView iv_dialog = view.findViewById(R.id.iv_dialog);
        // The model's content string is passed to GlideUtil as the image source, together with
        // error_img.
        GlideUtil.loadImage(this, msgModel.getContent(), R.drawable.error_img, iv_dialog);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Used by the forced update. It dismisses the update dialog before starting the download,
     * whereas normalUpdata starts the download first and dismisses afterwards. Both do nothing,
     * and keep the dialog open, when Utils.checkEnableDownload returns false.
     */
    private void upData(DialogFactory.CenterDialog dialog, VersionModel data) {
        boolean enable = Utils.checkEnableDownload(this);
        if (enable) {
            // The progress dialog starts at 0%; onUpProgress then rewrites its text as download
            // events arrive.
            ProgressUtil.showProgress(this, "正在下载 0%");
            dialog.dismiss();
            Intent intent = new Intent(this, DownLoadService.class);
            // putExtra only accepts a Serializable or Parcelable object here, so VersionModel must
            // be one of them for DownLoadService to receive it.
            intent.putExtra("download", data);
            startService(intent);
        }
    }

    private void normalUpdata(DialogFactory.CenterDialog dialog, VersionModel data) {
        boolean enable = Utils.checkEnableDownload(this);
        if (enable) {
            ProgressUtil.showProgress(this, "正在下载 0%");
            Intent intent = new Intent(this, DownLoadService.class);
            intent.putExtra("download", data);
            startService(intent);
            dialog.dismiss();
        }
    }

    /**
     * 获取存储权限
     */
    private void getPermission() {
        // From Android 11 (API level R) on, all-files access is required. If it is missing, the
        // system page is opened with request code 111 and isHave stays false. Earlier versions
        // treat access as already available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                isHave = true;
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 111);
            }
        } else {
            isHave = true;
        }
    }

    /**
     * 展示普通的更新dialog
     *
     * @param data
     */
    private void showNormalUpdataDialog(VersionModel data) {
        // The callback checks permission first. On a device without access, the first tap only
        // opens the settings page, and the download starts on a later tap once isHave is true.
        DialogUtil.showNormalUpdataDialog(this, data, new DialogUtil.OnNormalUpdataClick() {
            @Override
            public void onNormalUpdataClick(DialogFactory.CenterDialog dialog) {
                getPermission();
                if (isHave) {
                    normalUpdata(dialog, data);
                }
            }
        });
    }

    /**
     * 展示强制更新的dialog
     *
     * @param data
     */
    private void showForcelUpdataDialog(VersionModel data) {
        // Same flow as the normal update, but it ends in upData, which dismisses the dialog before
        // downloading.
        DialogUtil.showForcelUpdataDialog(this, data, new DialogUtil.OnUpdataClick() {
            @Override
            public void onUpdataClick(DialogFactory.CenterDialog dialog) {
                getPermission();
                if (isHave) {
                    upData(dialog, data);
                }
            }
        });
    }

    @OnClick({R.id.iv_setting, R.id.rl_head, R.id.ll_msg, R.id.ll_fu, R.id.tv_login, 2131231279})
    public void onClick(View view) {
        // The message, profile and coin entries require a login first; login and settings open
        // directly.
        switch (view.getId()) {
            case R.id.tv_login:
                intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_msg:
                boolean checkLogin = Utils.checkLogin(this);
                if (!checkLogin) {
                    return;
                }
                intent = new Intent(MainActivity.this, MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_setting:
                intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_head:
                boolean checkLogin1 = Utils.checkLogin(this);
                if (!checkLogin1) {
                    return;
                }
                intent = new Intent(MainActivity.this, PersonalActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_fu:
                boolean checkLogin2 = Utils.checkLogin(this);
                if (!checkLogin2) {
                    return;
                }
                intent = new Intent(MainActivity.this, FuBiActivity.class);
                // Passes the avatar URL stored by userInfo under the "fubi" key. It is null if no
                // profile has loaded yet.
                intent.putExtra("fubi", headimgurl);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msg(EventFactory.Message event) {
        // Refreshes the unread count only for code 200, and only while the cached login flag is
        // true.
        if (event.getCode() == 200 && is_login) {
            //更新消息
            mPresenter.noRead();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mine(EventFactory.Mine event) {
        // Code 116 reloads the whole profile through the presenter.
        if (event.getCode() == 116) {
            //更新个人
            mPresenter.userInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOrOut(EventFactory.LoginOrOutEvent event) {
        // The flag is re-read before branching, so later message events use the new login state.
        // Code 101 reloads the profile. Code 102 performs the same guest reset as onTokenError,
        // and also hides llHave and resets the avatar.
        is_login = (boolean) SPUtil1.getMember("is_login", false);
        if (event.getCode() == 101) {
            mPresenter.userInfo();
        } else if (event.getCode() == 102) {
            tvLogin.setVisibility(View.VISIBLE);
            llHave.setVisibility(View.GONE);
            GlideUtil.loadRoundImage(this, "", R.drawable.mine_head, ivHead);
            llFactory.setVisibility(View.GONE);
            llPlatform.setVisibility(View.GONE);
            llBusiness.setVisibility(View.GONE);
            tvFu.setText("0.00");
            tvMoney.setText("0.00");
            my_service.clear();
            Gson gson = new Gson();
            my_service = gson.fromJson(serviceJson, new TypeToken<List<MineModel.MyServiceBean>>() {
            }.getType());
            serviceAdapter.setNewData(my_service);
            llService.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Location only runs when it was started at launch, hence the null check.
        if (commentLocation != null) {
            commentLocation.stopLocation();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpProgress(EventFactory.UpdataEvent event) {
        // Code 115 carries the percentage as an Integer. For example, 42 turns the progress text
        // into "正在下载 42%".
        if (event.getCode() == 115) {
            Integer data = (Integer) event.getData();
            ProgressUtil.setProgressDialogMsg("正在下载 " + data.intValue() + "%");
        }
    }

    private long mExitTime;//退出时的时间
    /**
     * One Intent field is shared by all the click handlers; each handler overwrites it right
     * before calling startActivity.
     */
    private Intent intent;
    /**
     * Initialized when the activity object is built, so initData can append to it before
     * initAdapter hands it to the location adapter.
     */
    private List<MineLocationModel> mineLocationModelList = new ArrayList<>();
}
