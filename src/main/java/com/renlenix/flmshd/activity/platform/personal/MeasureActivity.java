/*
 * Lets a staff member enter, or view read-only, body measurements and a photo for a made-to-order
 * garment order, with views bound by ButterKnife and network work done by MeasurePresenter. When
 * the launching intent carries flag "2", setNoEnable parses the stored JSON content into the
 * per-garment models, fills the matching panel and locks it. Otherwise initData reads customer and
 * goods data from the intent and asks the presenter for the goods' attributes. getGoodsAttr then
 * picks one attribute, which sets attr_id, the price and the type string that setStatus uses to
 * decide which tabs and panels show. Photos go through PhotoFactory and the presenter's upload;
 * uploadFile stores the result in the model chosen by select, and commit serialises the models
 * into content for addPrivateReserveOrder.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.presenter.MeasurePresenter;
import com.renlenix.flmshd.activity.platform.view.MeasureView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CoatModel;
import com.renlenix.flmshd.common.model.CustomListModel;
import com.renlenix.flmshd.common.model.GoodsAttrModel;
import com.renlenix.flmshd.common.model.PantsModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.SashModel;
import com.renlenix.flmshd.common.model.ShoesModel;
import com.renlenix.flmshd.common.model.VestModel;
import com.renlenix.flmshd.common.model.VolumeInfoModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.photo.PhotoFactory;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MeasureView so the presenter's callbacks (getGoodsAttr, uploadFile,
 * addPrivateReserveOrder and the progress pair) arrive here. The View.OnClickListener side serves
 * just the three buttons of the photo dialog, while layout clicks go through the ButterKnife
 * method onClick1.
 */
public class MeasureActivity extends AbsActivity<MeasurePresenter> implements MeasureView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.ll_select_clothes) //选择定制衣物
    LinearLayout llSelectClothes;
    @BindView(R.id.tv_select_clothes)
    TextView tvSelectClothes;
    @BindView(R.id.ll_attr) //选择规格
    LinearLayout llAttr;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    /**
     * Bound but not read anywhere in this class.
     */
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Bottom action area; setNoEnable hides it so a read-only record cannot be submitted again.
     */
    @BindView(R.id.ll_botton)
    LinearLayout llBotton;
    //衣服
    @BindView(R.id.ll_coat)
    LinearLayout llCoat;
    @BindView(R.id.tv_coat)
    TextView tvCoat;
    @BindView(R.id.tv_coat_line)
    TextView tvCoatLine;
    //裤子
    @BindView(R.id.ll_pants)
    LinearLayout llPants;
    @BindView(R.id.tv_pants)
    TextView tvPants;
    @BindView(R.id.tv_pants_line)
    TextView tvPantsLine;
    //马甲
    @BindView(R.id.ll_vest)
    LinearLayout llVest;
    @BindView(R.id.tv_vest)
    TextView tvVest;
    @BindView(R.id.tv_vest_line)
    TextView tvVestLine;
    //腰带
    @BindView(R.id.ll_sash)
    LinearLayout llSash;
    @BindView(R.id.tv_sash)
    TextView tvSash;
    @BindView(R.id.tv_sash_line)
    TextView tvSashLine;
    //鞋子
    @BindView(R.id.ll_shoes)
    LinearLayout llShoes;
    @BindView(R.id.tv_hoes)
    TextView tvHoes;
    @BindView(R.id.tv_shoes_line)
    TextView tvShoesLine;

    /**
     * Form panels, one per garment. The tab handlers and setStatus keep at most one of them
     * visible at a time.
     */
    @BindView(R.id.ll_coat_content)
    LinearLayout llCoatContent;
    @BindView(R.id.ll_pants_content)
    LinearLayout llPantsContent;
    @BindView(R.id.ll_vest_content)
    LinearLayout llVestContent;
    @BindView(R.id.ll_sash_content)
    LinearLayout llSashContent;
    @BindView(R.id.ll_shoes_content)
    LinearLayout llShoesContent;
    //上衣
    @BindView(R.id.edt_jiankuan)
    EditText edtJiankuan;	//肩宽
    @BindView(R.id.edt_xiuchang)
    EditText edtXiuchang;	//袖长
    @BindView(R.id.edt_yichang)
    EditText edtYichang;	//衣长
    @BindView(R.id.edt_xiongwei)
    EditText edtXiongwei;	//胸围
    @BindView(R.id.edt_yaowei)
    EditText edtYaowei;	    //腰围
    @BindView(R.id.edt_tunwei)
    EditText edtTunwei;	    //臀围
    @BindView(R.id.edt_xiongkuan)
    EditText edtXiongkuan;	//胸宽
    @BindView(R.id.edt_beikuang)
    EditText edtBeikuang;	//背宽
    @BindView(R.id.edt_lingwei)
    EditText edtLingwei;	//领围
    @BindView(R.id.edt_xiukou)
    EditText edtXiukou;	    //袖口
    @BindView(R.id.edt_xiuzi)
    EditText edtXiuzi;	    //袖子
    @BindView(R.id.edt_sy_num)
    EditText edtSyNum;	    //数量
    @BindView(R.id.edt_sy_buhao)
    EditText edtSyBuhao;	//说明
    /**
     * Preview of the uploaded coat photo. uploadFile loads it from host plus path, and setNoEnable
     * loads it from the first stored image address.
     */
    @BindView(R.id.iv_shangyi_pic)
    ImageView ivShangyiPic; //照片
    /**
     * llSyAdd is the empty "add photo" placeholder and rlHaveShangyiPic is the preview frame. The
     * code shows exactly one of the two: upload and read-only mode show the frame, and delete
     * switches back to the placeholder. The other garments use the same pairing.
     */
    @BindView(R.id.ll_sy_add)
    LinearLayout llSyAdd;
    @BindView(R.id.rl_have_shangyi_pic)
    RelativeLayout rlHaveShangyiPic;
    @BindView(R.id.iv_shangyi_delete)
    ImageView ivShangyiDelete;
    @BindView(R.id.rl_sy_add_pic)
    RelativeLayout rlSyAddPic;
    /**
     * Coat check boxes. commit stores each one as a 1 or 0 flag in the coat model's
     * jingzhungouxuan object, and setNoEnable checks a box only when its stored flag equals 1.
     */
    @BindView(R.id.rdb_gaodijian)
    RadioButton rdbGaodijian;
    @BindView(R.id.rdb_xiejian)
    RadioButton rdbXiejian;
    @BindView(R.id.rdb_pingjian)
    RadioButton rdbPingjian;
    @BindView(R.id.rdb_dadu)
    RadioButton rdbDadu;
    @BindView(R.id.rdb_pyoubei)
    RadioButton rdbPyoubei;
    @BindView(R.id.rdb_tingxiong)
    RadioButton rdbTingxiong;


    //裤子
    @BindView(R.id.edt_kz_yaowei)
    EditText edtKzYaowei;	//腰围
    @BindView(R.id.edt_kz_tunwei)
    EditText edtKzTunwei;	//臀围
    @BindView(R.id.edt_kz_kuchang)
    EditText edtKzKuchang;	//裤长
    @BindView(R.id.edt_ka_quandang)
    EditText edtKaQuandang;	//圈裆
    @BindView(R.id.edt_kz_tuiwei)
    EditText edtKzTuiwei;	//腿围
    @BindView(R.id.edt_kz_xiaotuiwei)
    EditText edtKzXiaotuiwei;	//小腿围
    @BindView(R.id.edt_kz_xigai)
    EditText edtKzXigai;	//膝盖
    @BindView(R.id.edt_kz_kukou)
    EditText edtKzKukou;	//裤口
    @BindView(R.id.edt_kz_num)
    EditText edtKzNum;	//数量
    @BindView(R.id.edt_kz_buhao)
    EditText edtKzBuhao;	//说明
    @BindView(R.id.iv_kz_pic)
    ImageView ivKzPic;	//照片
    @BindView(R.id.ll_kz_add)
    LinearLayout llKzAdd;
    @BindView(R.id.rl_have_kz_pic)
    RelativeLayout rlHaveKzPic;
    @BindView(R.id.iv_kz_delete)
    ImageView ivKzDelete;
    @BindView(R.id.rl_kz_pic)
    RelativeLayout rlKzPic;
    /**
     * Pants check boxes, stored as 1 or 0 flags on pantsModel's jingzhungouxuan in the same way as
     * the coat ones.
     */
    @BindView(R.id.rgb_youdu)
    RadioButton rgbYoudu;
    @BindView(R.id.rgb_stui)
    RadioButton rgbStui;
    @BindView(R.id.rgb_qiaotun)
    RadioButton rgbQiaotun;
    @BindView(R.id.rgb_pingtun)
    RadioButton rgbPingtun;
    /**
     * otui and xtui are layout ids used as they stand; both are stored as flags like the other
     * pants boxes.
     */
    @BindView(R.id.otui)
    RadioButton otui;
    @BindView(R.id.xtui)
    RadioButton xtui;


    //马甲
    @BindView(R.id.edt_bx_qianchang)
    EditText edtBxQianchang;	//前长
    @BindView(R.id.edt_bx_houchang)
    EditText edtBxHouchang;
    @BindView(R.id.edt_bx_xiongwei)
    EditText edtBxXiongwei;
    @BindView(R.id.edt_bx_yaowei)
    EditText edtBxYaowei;
    @BindView(R.id.edt_bx_tunwei)
    EditText edtBxTunwei;
    @BindView(R.id.edt_bx_num)
    EditText edtBxNum;
    @BindView(R.id.edt_bx_buhao)
    EditText edtBxBuhao;
    @BindView(R.id.iv_bx_pic)
    ImageView ivBxPic;
    @BindView(R.id.ll_bx_add)
    LinearLayout llBxAdd;
    @BindView(R.id.rl_have_bx_pic)
    RelativeLayout rlHaveBxPic;
    @BindView(R.id.iv_bx_delete)
    ImageView ivBxDelete;
    @BindView(R.id.rl_bx_pic)
    RelativeLayout rlBxPic;


    //腰带
    @BindView(R.id.edt_yd_chicun)
    EditText edtYdChicun;   //尺寸
    @BindView(R.id.edt_yd_num)
    EditText edtYdNum;      //数量
    @BindView(R.id.iv_yd_pic)
    ImageView ivYdPic;
    @BindView(R.id.ll_yd_add)
    LinearLayout llYdAdd;
    @BindView(R.id.rl_have_yd_pic)
    RelativeLayout rlHaveYdPic;
    @BindView(R.id.iv_yd_delete)
    ImageView ivYdDelete;
    @BindView(R.id.rl_yd_pic)
    RelativeLayout rlYdPic;


    //鞋子
    @BindView(R.id.edt_xz_chima)
    EditText edtXzChima;
    @BindView(R.id.edt_xz_num)
    EditText edtXzNum;
    @BindView(R.id.iv_xz_pic)
    ImageView ivXzPic;
    @BindView(R.id.ll_xz_add)
    LinearLayout llXzAdd;
    @BindView(R.id.rl_have_xz_pic)
    RelativeLayout rlHaveXzPic;
    @BindView(R.id.iv_xz_delete)
    ImageView ivXzDelete;
    @BindView(R.id.rl_xz_pic)
    RelativeLayout rlXzPic;



    /**
     * Reused for each launch of the goods list screen.
     */
    private Intent intent;

    /**
     * Set only in read-only mode (flag "2") and read only by initData and setNoEnable.
     */
    private VolumeInfoModel volumeInfoModel;

    private String goods_id;        //商品id
    private String amount_price;    //单价
    /**
     * A string, not a number, because a combined value "1,2" also occurs; every branch in
     * setStatus, setNoEnable and commit compares the whole string.
     */
    private String type;            //1上衣 2裤 3马甲 4腰带 5鞋
    private String attr_id;         //attr_id 商品规格id
    private String name;            //	客户姓名
    /**
     * Initialised to "" so the request arguments are empty rather than null when nothing
     * overwrites them; tel is still replaced by the intent value in editing mode.
     */
    private String tel = "";        //	客户号码
    private String uid = "";        //	用户id
    private String operator_nick_name = "";//	录入人员姓名
    private String content;         //content 内容
    private String operator_phone = "";  //	录入人手机
    private String server_user_id = "";  //server_user_id 服务者id
    private String server_user_tel = ""; //server_user_tel	服务者电话
    private String user_private_id = ""; //user_private_id	订单id
    private String coupon_id = "";  //	优惠券id
    private String coupon_user_codeid = ""; //coupon_user_codeid	用户优惠券关联表id
    /**
     * Sent unchanged with every order; nothing in this class changes it.
     */
    private String isActivity = "-1";

    private String attr_name;
    /**
     * Sent as "0" with every order; nothing in this class changes it.
     */
    private String store_id = "0"; //所属店铺
    private String good_name;
    private Map coatMap;
    /**
     * Holds the "type" of the content entry currently being parsed in setNoEnable.
     */
    private String map_type;
    /**
     * Rebuilt on every commit and serialised into content as a JSON array of garment models.
     */
    private List<Object> objectList = new ArrayList<>();
    /**
     * Parsed form of the stored content in read-only mode: one map per garment entry.
     */
    private List<Map> mapList = new ArrayList<>();

    /**
     * Each garment starts as a fresh model so the upload, delete and commit code can write into it
     * straight away. In read-only mode setNoEnable may replace it with an instance parsed from
     * JSON.
     */
    private CoatModel coatModel = new CoatModel();
    private PantsModel pantsModel = new PantsModel();
    private VestModel vestModel = new VestModel();
    private SashModel sashModel = new SashModel();
    private ShoesModel shoesModel = new ShoesModel();

    /**
     * Kept index-aligned with attrString: the picker position chosen in selectAttr is used to
     * index both lists.
     */
    private List<GoodsAttrModel> goodsAttrModelList = new ArrayList<>();
    /**
     * The attribute currently applied. onActivityResult clears it to null so that getGoodsAttr
     * picks a new default for the newly chosen goods.
     */
    private GoodsAttrModel goodsAttrModel;

    /**
     * Display names for the attribute picker, one per entry of goodsAttrModelList.
     */
    private List<String> attrString = new ArrayList<>();
    /**
     * Created in initData in both modes; onActivityResult sends every result other than the
     * goods-list one to it.
     */
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;
    /**
     * Replaced by a new dialog on each showPhotoDialog call; onClick dismisses the current one.
     */
    private DialogFactory.BottomDialog photoDialog;

    /**
     * Set to true only in getPermission. Every photo slot tap checks it, and while it is false the
     * tap re-runs the permission check instead of opening the dialog.
     */
    private boolean isHave = false;
    /**
     * Photo slot of the last tap: 1 coat, 2 pants, 3 vest, 4 sash, 5 shoes, as set in onClick1.
     * uploadFile reads it when an upload returns, so it must not change between the tap and that
     * callback.
     */
    private int select = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before setPresenter and initData, because initData writes to bound
        // views and calls mPresenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure);
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    //权限适配 检测权限
    public void requestDynamicPermisson() {
        //已有相机和存储权限时再检查文件管理权限，没有的话就申请
        if (PermissionsUtil.checkStorageAndCamera()) {
            getPermission();
        } else {
            requestPermission();
        }
    }

    //动态申请权限
    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(MeasureActivity.this);
    }

    /**
     * 获得权限
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= 30) {//如果 API level 是大于等于 30 时
            //判断是否具有权限
            if (Environment.isExternalStorageManager()) {
                isHave = true;
            } else {
                Intent intents = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intents.setData(Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(intents, 111);
            }
        } else {
            isHave = true;
        }
    }

    /**
     * Fills the screen in one of two modes chosen by the intent's "flag" extra. Both modes end by
     * creating the PhotoFactory and calling setStatus, which needs type to be set by then.
     */
    private void initData() {
        tvTitle.setText("量体信息");
        String flag = getIntent().getStringExtra("flag");
        // Flag "2" opens an existing record read-only from the serialisable "data" extra; any
        // other value, or no flag, opens an editable form.
        if (!TextUtils.isEmpty(flag) && flag.equals("2")) {
            volumeInfoModel = (VolumeInfoModel) getIntent().getSerializableExtra("data");

            // Shows the stored attribute price; amount_price is not set in this branch.
            edtPrice.setText(volumeInfoModel.getUserPrivateInfo().getAttr_money());
            setNoEnable();
        } else {
            // Permission checks run only in editing mode, since the read-only screen never takes
            // photos.
            requestDynamicPermisson();
            name = getIntent().getStringExtra("name");
            user_private_id = getIntent().getStringExtra("order_id");
            tel = getIntent().getStringExtra("phone");
            good_name = getIntent().getStringExtra("good_name");
            goods_id = getIntent().getStringExtra("good_id");
            // Starting base price, which commit uses as the lowest price it accepts. getGoodsAttr
            // overwrites it once the attributes arrive.
            amount_price = getIntent().getStringExtra("GOOD_PRICE");
            if (!TextUtils.isEmpty(amount_price)) {
                edtPrice.setText(amount_price);
            }
            uid = getIntent().getStringExtra("uuid");
            attr_name = getIntent().getStringExtra("attr_name");
            type = getIntent().getStringExtra("type");
            // Defaults to "1" so setStatus shows the coat panel until getGoodsAttr supplies the
            // attribute's clothes_type.
            if (TextUtils.isEmpty(type)) {
                type = "1";
            }
            attr_id = getIntent().getStringExtra("attr_id");
            // The serving user's id and phone come from the locally stored member values, with ""
            // as the fallback.
            server_user_id = (String) SPUtil1.getMember("uid", "");
            server_user_tel = (String) SPUtil1.getMember("phone", "");
            if (!TextUtils.isEmpty(goods_id)) {
                // Asynchronous. The presenter answers through getGoodsAttr, which replaces
                // attr_id, amount_price, the price field, the attribute label and type.
                mPresenter.getGoodsAttr(goods_id);
            }
            tvUserName.setText(name);
            tvUserPhone.setText(tel);
            if (!TextUtils.isEmpty(good_name)){
                tvSelectClothes.setText(good_name);
            }
            if (!TextUtils.isEmpty(attr_name)) {
                tvAttr.setText(attr_name);
            }
        }
        photoFactory = new PhotoFactory(this);
        startBuilder = photoFactory.FactoryStart();
        // In read-only mode type was already replaced by the record's clothes_type inside
        // setNoEnable, so the tabs match the stored garment.
        setStatus();
    }

    /**
     * Read-only mode: locks the header controls, copies the stored order details into the header,
     * parses the stored content into the garment models, and then fills and disables the panel for
     * the record's clothes_type.
     */
    private void setNoEnable() {
        llSelectClothes.setEnabled(false);
        llAttr.setEnabled(false);
        edtPrice.setEnabled(false);
        llBotton.setVisibility(View.GONE);

        VolumeInfoModel.UserPrivateInfoBean userPrivateInfo = volumeInfoModel.getUserPrivateInfo();
        tvSelectClothes.setText(userPrivateInfo.getGoods_name());
        tvAttr.setText(userPrivateInfo.getAttr_name());
        tvUserName.setText(userPrivateInfo.getName());
        tvUserPhone.setText(userPrivateInfo.getTel());
        String content = volumeInfoModel.getOrderinfo().getContent();
        // This type decides which panel is filled below. Each entry's own "type" decides which
        // model it is parsed into, so a record of type "1,2" needs both a "1" entry and a "2"
        // entry.
        type = userPrivateInfo.getClothes_type();
        Gson gson = new Gson();
        // The stored content is a JSON array with one object per garment, each carrying a string
        // "type" and "imgUrl", a list as commit writes it or a single string. Gson reads each
        // object as a Map so the entry can be reshaped before it is bound to a model.
        mapList = gson.fromJson(content, new TypeToken<List<Map>>() {
        }.getType());
        if (mapList != null && mapList.size() > 0) {
            for (int i = 0; i < mapList.size(); i++) {
                // The cast needs "type" to be stored as a JSON string; a numeric value would be
                // read by Gson as a Double.
                map_type = (String) mapList.get(i).get("type");
                Object img = mapList.get(i).get("imgUrl");
                // A list, as commit writes it, gives its first address (or none).
                String url = img instanceof List ? (((List) img).isEmpty() ? null : (String) ((List) img).get(0)) : (String) img;
                //单张图片地址转成列表，以便解析为对应的model
                List<String> url1 = new ArrayList<>();
                // A missing address gives a one-element list holding null. For example, imgUrl
                // "a.jpg" becomes ["a.jpg"], and ["x", "y"] becomes ["x"].
                url1.add(url);
                mapList.get(i).put("imgUrl", url1);
                LogUtil.e("-----gson.toJson(mapList.get(i))----" + gson.toJson(mapList.get(i)));
                LogUtil.e("-----map_type----" + map_type);
                // Each entry is written back to JSON and read again as the model class, so Gson
                // maps the map's keys onto the model's fields. Entries with an unknown type are
                // skipped and leave that model as it was.
                switch (map_type) {
                    case "1":
                        coatModel = gson.fromJson(gson.toJson(mapList.get(i)), CoatModel.class);
                        break;
                    case "2":
                        pantsModel = gson.fromJson(gson.toJson(mapList.get(i)), PantsModel.class);
                        break;
                    case "3":
                        vestModel = gson.fromJson(gson.toJson(mapList.get(i)), VestModel.class);
                        break;
                    case "4":
                        sashModel = gson.fromJson(gson.toJson(mapList.get(i)), SashModel.class);
                        break;
                    case "5":
                        shoesModel = gson.fromJson(gson.toJson(mapList.get(i)), ShoesModel.class);
                        break;
                    default:

                        break;
                }

            }
        }

        //上衣和裤子
        if (type.equals("1,2")) {
            //上衣
            edtJiankuan.setEnabled(false);
            edtXiuchang.setEnabled(false);
            edtYichang.setEnabled(false);
            edtXiongwei.setEnabled(false);
            edtYaowei.setEnabled(false);
            edtTunwei.setEnabled(false);
            edtXiongkuan.setEnabled(false);
            edtBeikuang.setEnabled(false);
            edtLingwei.setEnabled(false);
            edtXiukou.setEnabled(false);
            edtXiuzi.setEnabled(false);
            edtSyNum.setEnabled(false);
            edtSyBuhao.setEnabled(false);
            rdbGaodijian.setEnabled(false);
            rdbXiejian.setEnabled(false);
            rdbPingjian.setEnabled(false);
            rdbDadu.setEnabled(false);
            rdbPyoubei.setEnabled(false);
            rdbTingxiong.setEnabled(false);
            rlSyAddPic.setEnabled(false);
            rlSyAddPic.setEnabled(false);
            rlHaveShangyiPic.setVisibility(View.VISIBLE);
            llSyAdd.setVisibility(View.GONE);
            ivShangyiDelete.setVisibility(View.GONE);
            // Shows the first stored image address, falling back to the error drawable; this needs
            // getImgUrl() to hold at least one element.
            GlideUtil.loadImage(this, coatModel.getImgUrl().get(0), R.drawable.error_img, ivShangyiPic);
            edtJiankuan.setText(coatModel.getJiankuan());
            edtXiuchang.setText(coatModel.getXiuchang());
            edtYichang.setText(coatModel.getYichang());
            edtXiongwei.setText(coatModel.getXiongwei());
            edtYaowei.setText(coatModel.getYaowei());
            edtTunwei.setText(coatModel.getTunwei());
            edtXiongkuan.setText(coatModel.getXiongkuan());
            edtBeikuang.setText(coatModel.getBeikuan());
            edtLingwei.setText(coatModel.getLingwei());
            edtXiukou.setText(coatModel.getXiukou());
            edtXiuzi.setText(coatModel.getXiuzi());
            edtSyNum.setText(coatModel.getNum());
            edtSyBuhao.setText(coatModel.getBuhao());
            // Each check box is ticked only when its stored flag is exactly 1; any other value
            // leaves it unticked.
            if (coatModel.getJingzhungouxuan().getGaodijian() == 1) {
                rdbGaodijian.setChecked(true);
            } else {
                rdbGaodijian.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getXiejian() == 1) {
                rdbXiejian.setChecked(true);
            } else {
                rdbXiejian.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getPingjian() == 1) {
                rdbPingjian.setChecked(true);
            } else {
                rdbPingjian.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getDadu() == 1) {
                rdbDadu.setChecked(true);
            } else {
                rdbDadu.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getYoubei() == 1) {
                rdbPyoubei.setChecked(true);
            } else {
                rdbPyoubei.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getTingxiong() == 1) {
                rdbTingxiong.setChecked(true);
            } else {
                rdbTingxiong.setChecked(false);
            }

            //裤子
            edtKzYaowei.setEnabled(false);
            edtKzTunwei.setEnabled(false);
            edtKzKuchang.setEnabled(false);
            edtKaQuandang.setEnabled(false);
            edtKzYaowei.setEnabled(false);
            edtKzTuiwei.setEnabled(false);
            edtKzXiaotuiwei.setEnabled(false);
            edtKzXigai.setEnabled(false);
            edtKzKukou.setEnabled(false);
            edtKzNum.setEnabled(false);
            edtKzBuhao.setEnabled(false);
            rlKzPic.setEnabled(false);
            rlHaveKzPic.setVisibility(View.VISIBLE);
            llKzAdd.setVisibility(View.GONE);
            ivKzDelete.setVisibility(View.GONE);
            GlideUtil.loadImage(this, pantsModel.getImgUrl().get(0), R.drawable.error_img, ivKzPic);
            edtKzYaowei.setText(pantsModel.getYaowei());
            edtKzTunwei.setText(pantsModel.getTunwei());
            edtKzKuchang.setText(pantsModel.getKuchang());
            edtKaQuandang.setText(pantsModel.getQuandang());
            edtKzYaowei.setText(pantsModel.getYaowei());
            edtKzTuiwei.setText(pantsModel.getTuiwei());
            edtKzXiaotuiwei.setText(pantsModel.getXiaotuiwei());
            edtKzXigai.setText(pantsModel.getXiwei());
            edtKzKukou.setText(pantsModel.getKukou());
            edtKzNum.setText(pantsModel.getNum());
            edtKzBuhao.setText(pantsModel.getBuhao());

            if (pantsModel.getJingzhungouxuan().getYoudu() == 1) {
                rgbYoudu.setChecked(true);
            } else {
                rgbYoudu.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getStui() == 1) {
                rgbStui.setChecked(true);
            } else {
                rgbStui.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getQiaotun() == 1) {
                rgbQiaotun.setChecked(true);
            } else {
                rgbQiaotun.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getPingtun() == 1) {
                rgbPingtun.setChecked(true);
            } else {
                rgbPingtun.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getOtui() == 1) {
                otui.setChecked(true);
            } else {
                otui.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getXtui() == 1) {
                xtui.setChecked(true);
            } else {
                xtui.setChecked(false);
            }
        } else if (type.equals("1")) {
            //上衣
            edtJiankuan.setEnabled(false);
            edtXiuchang.setEnabled(false);
            edtYichang.setEnabled(false);
            edtXiongwei.setEnabled(false);
            edtYaowei.setEnabled(false);
            edtTunwei.setEnabled(false);
            edtXiongkuan.setEnabled(false);
            edtBeikuang.setEnabled(false);
            edtLingwei.setEnabled(false);
            edtXiukou.setEnabled(false);
            edtXiuzi.setEnabled(false);
            edtSyNum.setEnabled(false);
            edtSyBuhao.setEnabled(false);
            rdbGaodijian.setEnabled(false);
            rdbXiejian.setEnabled(false);
            rdbPingjian.setEnabled(false);
            rdbDadu.setEnabled(false);
            rdbPyoubei.setEnabled(false);
            rdbTingxiong.setEnabled(false);
            rlSyAddPic.setEnabled(false);
            rlSyAddPic.setEnabled(false);
            rlHaveShangyiPic.setVisibility(View.VISIBLE);
            llSyAdd.setVisibility(View.GONE);
            ivShangyiDelete.setVisibility(View.GONE);
            GlideUtil.loadImage(this, coatModel.getImgUrl().get(0), R.drawable.error_img, ivShangyiPic);
            edtJiankuan.setText(coatModel.getJiankuan());
            edtXiuchang.setText(coatModel.getXiuchang());
            edtYichang.setText(coatModel.getYichang());
            edtXiongwei.setText(coatModel.getXiongwei());
            edtYaowei.setText(coatModel.getYaowei());
            edtTunwei.setText(coatModel.getTunwei());
            edtXiongkuan.setText(coatModel.getXiongkuan());
            edtBeikuang.setText(coatModel.getBeikuan());
            edtLingwei.setText(coatModel.getLingwei());
            edtXiukou.setText(coatModel.getXiukou());
            edtXiuzi.setText(coatModel.getXiuzi());
            edtSyNum.setText(coatModel.getNum());
            edtSyBuhao.setText(coatModel.getBuhao());
            if (coatModel.getJingzhungouxuan().getGaodijian() == 1) {
                rdbGaodijian.setChecked(true);
            } else {
                rdbGaodijian.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getXiejian() == 1) {
                rdbXiejian.setChecked(true);
            } else {
                rdbXiejian.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getPingjian() == 1) {
                rdbPingjian.setChecked(true);
            } else {
                rdbPingjian.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getDadu() == 1) {
                rdbDadu.setChecked(true);
            } else {
                rdbDadu.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getYoubei() == 1) {
                rdbPyoubei.setChecked(true);
            } else {
                rdbPyoubei.setChecked(false);
            }

            if (coatModel.getJingzhungouxuan().getTingxiong() == 1) {
                rdbTingxiong.setChecked(true);
            } else {
                rdbTingxiong.setChecked(false);
            }
        } else if (type.equals("2")) {
            //裤子
            edtKzYaowei.setEnabled(false);
            edtKzTunwei.setEnabled(false);
            edtKzKuchang.setEnabled(false);
            edtKaQuandang.setEnabled(false);
            edtKzYaowei.setEnabled(false);
            edtKzTuiwei.setEnabled(false);
            edtKzXiaotuiwei.setEnabled(false);
            edtKzXigai.setEnabled(false);
            edtKzKukou.setEnabled(false);
            edtKzNum.setEnabled(false);
            edtKzBuhao.setEnabled(false);
            rlKzPic.setEnabled(false);
            rlHaveKzPic.setVisibility(View.VISIBLE);
            llKzAdd.setVisibility(View.GONE);
            ivKzDelete.setVisibility(View.GONE);
            GlideUtil.loadImage(this, pantsModel.getImgUrl().get(0), R.drawable.error_img, ivKzPic);
            edtKzYaowei.setText(pantsModel.getYaowei());
            edtKzTunwei.setText(pantsModel.getTunwei());
            edtKzKuchang.setText(pantsModel.getKuchang());
            edtKaQuandang.setText(pantsModel.getQuandang());
            edtKzYaowei.setText(pantsModel.getYaowei());
            edtKzTuiwei.setText(pantsModel.getTuiwei());
            edtKzXiaotuiwei.setText(pantsModel.getXiaotuiwei());
            edtKzXigai.setText(pantsModel.getXiwei());
            edtKzKukou.setText(pantsModel.getKukou());
            edtKzNum.setText(pantsModel.getNum());
            edtKzBuhao.setText(pantsModel.getBuhao());
            if (pantsModel.getJingzhungouxuan().getYoudu() == 1) {
                rgbYoudu.setChecked(true);
            } else {
                rgbYoudu.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getStui() == 1) {
                rgbStui.setChecked(true);
            } else {
                rgbStui.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getQiaotun() == 1) {
                rgbQiaotun.setChecked(true);
            } else {
                rgbQiaotun.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getPingtun() == 1) {
                rgbPingtun.setChecked(true);
            } else {
                rgbPingtun.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getOtui() == 1) {
                otui.setChecked(true);
            } else {
                otui.setChecked(false);
            }

            if (pantsModel.getJingzhungouxuan().getXtui() == 1) {
                xtui.setChecked(true);
            } else {
                xtui.setChecked(false);
            }
        } else if (type.equals("3")) {
            //马甲
            edtBxQianchang.setEnabled(false);
            edtBxHouchang.setEnabled(false);
            edtBxXiongwei.setEnabled(false);
            edtBxYaowei.setEnabled(false);
            edtBxTunwei.setEnabled(false);
            edtBxNum.setEnabled(false);
            edtBxBuhao.setEnabled(false);
            rlBxPic.setEnabled(false);
            rlHaveBxPic.setVisibility(View.VISIBLE);
            llBxAdd.setVisibility(View.GONE);
            ivBxDelete.setVisibility(View.GONE);
            GlideUtil.loadImage(this, vestModel.getImgUrl().get(0), R.drawable.error_img, ivBxPic);
            edtBxQianchang.setText(vestModel.getQianchang());
            edtBxHouchang.setText(vestModel.getHouchang());
            edtBxXiongwei.setText(vestModel.getXiongwei());
            edtBxYaowei.setText(vestModel.getYaowei());
            edtBxTunwei.setText(vestModel.getTunwei());
            edtBxNum.setText(vestModel.getNum());
            edtBxBuhao.setText(vestModel.getBuhao());
        } else if (type.equals("4")) {
            edtYdNum.setEnabled(false);
            edtYdChicun.setEnabled(false);
            rlYdPic.setEnabled(false);
            rlHaveYdPic.setVisibility(View.VISIBLE);
            llYdAdd.setVisibility(View.GONE);
            ivYdDelete.setVisibility(View.GONE);
            GlideUtil.loadImage(this, sashModel.getImgUrl().get(0), R.drawable.error_img, ivYdPic);
            edtYdNum.setText(sashModel.getNum());
            edtYdChicun.setText(sashModel.getYaowei());
        } else if (type.equals("5")) {
            edtXzChima.setEnabled(false);
            edtXzNum.setEnabled(false);
            rlXzPic.setEnabled(false);
            rlHaveXzPic.setVisibility(View.VISIBLE);
            llXzAdd.setVisibility(View.GONE);
            ivXzDelete.setVisibility(View.GONE);
            GlideUtil.loadImage(this, shoesModel.getImgUrl().get(0), R.drawable.error_img, ivXzPic);
            edtXzNum.setText(shoesModel.getNum());
            edtXzChima.setText(shoesModel.getChima());
        }
    }

    @Override
    public void setPresenter() {
        // provider is passed through unchanged from the base activity.
        mPresenter = new MeasurePresenter(this, provider);
    }

    @OnClick({R.id.ll_select_clothes, R.id.ll_attr, R.id.iv_back, R.id.ll_coat, R.id.ll_pants, R.id.ll_vest, R.id.ll_sash, R.id.ll_shoes, R.id.rl_sy_add_pic, R.id.iv_shangyi_delete, R.id.rl_kz_pic, R.id.iv_kz_delete, R.id.rl_bx_pic, R.id.iv_bx_delete, R.id.rl_yd_pic, R.id.iv_yd_delete, R.id.rl_xz_pic, R.id.iv_xz_delete, R.id.tv_confirm})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Validation and the request both happen inside commit; this screen closes only
                // when addPrivateReserveOrder is called back.
                commit();
                break;
            case R.id.rl_bx_pic:
                // Without permission no slot is remembered; the tap only re-runs the permission
                // flow.
                if (isHave) {
                    select = 3;
                    showPhotoDialog();
                } else {
                    requestDynamicPermisson();
                }
                break;
            case R.id.rl_kz_pic:
                if (isHave) {
                    select = 2;
                    showPhotoDialog();
                } else {
                    requestDynamicPermisson();
                }
                break;
            case R.id.rl_sy_add_pic:
                if (isHave) {
                    select = 1;
                    showPhotoDialog();
                } else {
                    requestDynamicPermisson();
                }
                break;
            case R.id.rl_xz_pic:
                if (isHave) {
                    select = 5;
                    showPhotoDialog();
                } else {
                    requestDynamicPermisson();
                }
                break;
            // Clears both the stored image id and the address list, so the next commit sends this
            // garment without a photo, and shows the add placeholder again.
            case R.id.iv_xz_delete:
                shoesModel.setImg("");
                shoesModel.getImgUrl().clear();
                rlHaveXzPic.setVisibility(View.GONE);
                llXzAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_yd_pic:
                if (isHave) {
                    select = 4;
                    showPhotoDialog();
                } else {
                    requestDynamicPermisson();
                }
                break;
            case R.id.iv_yd_delete:
                sashModel.setImg("");
                sashModel.getImgUrl().clear();
                rlHaveYdPic.setVisibility(View.GONE);
                llYdAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_bx_delete:
                vestModel.setImg("");
                vestModel.getImgUrl().clear();
                rlHaveBxPic.setVisibility(View.GONE);
                llBxAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_shangyi_delete:
                coatModel.setImg("");
                coatModel.getImgUrl().clear();
                rlHaveShangyiPic.setVisibility(View.GONE);
                llSyAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_kz_delete:
                pantsModel.setImg("");
                pantsModel.getImgUrl().clear();
                rlHaveKzPic.setVisibility(View.GONE);
                llKzAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_attr:
                // The picker opens only if attributes have been loaded for the current goods.
                selectAttr();
                break;
            case R.id.ll_select_clothes:
                intent = new Intent(this, CustomListActivity.class);
                intent.putExtra("type", "0");
                // Request 42 is matched in onActivityResult, which accepts the selection only with
                // result code 43.
                startActivityForResult(intent, 42);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_coat:
                // cleanStatus hides every panel and unmarks every tab first, so exactly one panel
                // shows afterwards. Tabs hidden by setStatus cannot be tapped, so only panels
                // allowed by the current type become reachable.
                cleanStatus();
                llCoatContent.setVisibility(View.VISIBLE);
                tvCoat.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvCoatLine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_pants:
                cleanStatus();
                llPantsContent.setVisibility(View.GONE);
                llPantsContent.setVisibility(View.VISIBLE);
                tvPants.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvPantsLine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_vest:
                cleanStatus();
                llVestContent.setVisibility(View.VISIBLE);
                tvVest.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvVestLine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_sash:
                cleanStatus();
                llSashContent.setVisibility(View.VISIBLE);
                tvSash.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvSashLine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shoes:
                cleanStatus();
                llShoesContent.setVisibility(View.VISIBLE);
                tvHoes.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvShoesLine.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the header, checks the price against the base price, copies the form of the
     * current type into its model(s), serialises them as content and sends everything to the
     * presenter. Nothing is sent if a check fails; each failure shows a toast and returns.
     */
    private void commit() {
        if (TextUtils.isEmpty(tvSelectClothes.getText().toString())) {
            ToastUtil.showToast("请选择衣服");
            return;
        }
        if (TextUtils.isEmpty(tvAttr.getText().toString())) {
            ToastUtil.showToast("请选择规格");
            return;
        }
        // The price field must be filled in and must parse as a number for the comparison below.
        String price = edtPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast("填写当前订单价格");
            return;
        }
        // The entered price may not be below the base price. For example, a price of "180" against
        // an amount_price of "199.00" gives 180.0 < 199.0 and is rejected, while "199" or more
        // passes.
        if (Double.valueOf(price) < Double.valueOf(amount_price)) {
            ToastUtil.showToast("输入价格不得低于订制衣物原价");
            return;
        }
        Gson gson = new Gson();
        // Cleared first so repeated taps after a failed request do not add the same garment twice.
        objectList.clear();
        //上衣和裤子
        if (type.equals("1,2")) {
            coatModel.setGoods_id(goods_id);
            //衣服
            coatModel.setJiankuan(edtJiankuan.getText().toString());
            coatModel.setXiuchang(edtXiuchang.getText().toString());
            coatModel.setYichang(edtYichang.getText().toString());
            coatModel.setXiongwei(edtXiongwei.getText().toString());
            coatModel.setYaowei(edtYaowei.getText().toString());
            coatModel.setTunwei(edtTunwei.getText().toString());
            coatModel.setXiongkuan(edtXiongkuan.getText().toString());
            coatModel.setBeikuan(edtBeikuang.getText().toString());
            coatModel.setLingwei(edtLingwei.getText().toString());
            coatModel.setXiukou(edtXiukou.getText().toString());
            coatModel.setXiuzi(edtXiuzi.getText().toString());
            coatModel.setNum(edtSyNum.getText().toString());
            coatModel.setBuhao(edtSyBuhao.getText().toString());

            if (rdbGaodijian.isChecked()) {
                coatModel.getJingzhungouxuan().setGaodijian(1);
            } else {
                coatModel.getJingzhungouxuan().setGaodijian(0);
            }
            if (rdbXiejian.isChecked()) {
                coatModel.getJingzhungouxuan().setXiejian(1);
            } else {
                coatModel.getJingzhungouxuan().setXiejian(0);
            }
            if (rdbPingjian.isChecked()) {
                coatModel.getJingzhungouxuan().setPingjian(1);
            } else {
                coatModel.getJingzhungouxuan().setPingjian(0);
            }
            if (rdbDadu.isChecked()) {
                coatModel.getJingzhungouxuan().setDadu(1);
            } else {
                coatModel.getJingzhungouxuan().setDadu(0);
            }
            if (rdbPyoubei.isChecked()) {
                coatModel.getJingzhungouxuan().setYoubei(1);
            } else {
                coatModel.getJingzhungouxuan().setYoubei(0);
            }
            if (rdbTingxiong.isChecked()) {
                coatModel.getJingzhungouxuan().setTingxiong(1);
            } else {
                coatModel.getJingzhungouxuan().setTingxiong(0);
            }
            // The same coatModel instance is added each time, carrying the photo fields that
            // uploadFile set on it earlier.
            objectList.add(coatModel);

            pantsModel.setGoods_id(goods_id);
            pantsModel.setYaowei(edtKzYaowei.getText().toString());
            pantsModel.setTunwei(edtKzTunwei.getText().toString());
            pantsModel.setKuchang(edtKzKuchang.getText().toString());
            pantsModel.setQuandang(edtKaQuandang.getText().toString());
            pantsModel.setYaowei(edtKzYaowei.getText().toString());
            pantsModel.setTuiwei(edtKzTuiwei.getText().toString());
            pantsModel.setXiaotuiwei(edtKzXiaotuiwei.getText().toString());
            pantsModel.setXiwei(edtKzXigai.getText().toString());
            pantsModel.setKukou(edtKzKukou.getText().toString());
            pantsModel.setNum(edtKzNum.getText().toString());
            pantsModel.setBuhao(edtKzBuhao.getText().toString());

            if (rgbYoudu.isChecked()) {
                pantsModel.getJingzhungouxuan().setYoudu(1);
            } else {
                pantsModel.getJingzhungouxuan().setYoudu(0);
            }
            if (rgbStui.isChecked()) {
                pantsModel.getJingzhungouxuan().setStui(1);
            } else {
                pantsModel.getJingzhungouxuan().setStui(0);
            }
            if (rgbQiaotun.isChecked()) {
                pantsModel.getJingzhungouxuan().setQiaotun(1);
            } else {
                pantsModel.getJingzhungouxuan().setQiaotun(0);
            }
            if (rgbPingtun.isChecked()) {
                pantsModel.getJingzhungouxuan().setPingtun(1);
            } else {
                pantsModel.getJingzhungouxuan().setPingtun(0);
            }
            if (otui.isChecked()) {
                pantsModel.getJingzhungouxuan().setOtui(1);
            } else {
                pantsModel.getJingzhungouxuan().setOtui(0);
            }
            if (xtui.isChecked()) {
                pantsModel.getJingzhungouxuan().setXtui(1);
            } else {
                pantsModel.getJingzhungouxuan().setXtui(0);
            }

            objectList.add(pantsModel);
        } else if (type.equals("1")) {
            coatModel.setGoods_id(goods_id);
            //衣服
            coatModel.setJiankuan(edtJiankuan.getText().toString());
            coatModel.setXiuchang(edtXiuchang.getText().toString());
            coatModel.setYichang(edtYichang.getText().toString());
            coatModel.setXiongwei(edtXiongwei.getText().toString());
            coatModel.setYaowei(edtYaowei.getText().toString());
            coatModel.setTunwei(edtTunwei.getText().toString());
            coatModel.setXiongkuan(edtXiongkuan.getText().toString());
            coatModel.setBeikuan(edtBeikuang.getText().toString());
            coatModel.setLingwei(edtLingwei.getText().toString());
            coatModel.setXiukou(edtXiukou.getText().toString());
            coatModel.setXiuzi(edtXiuzi.getText().toString());
            coatModel.setNum(edtSyNum.getText().toString());
            coatModel.setBuhao(edtSyBuhao.getText().toString());
            if (rdbGaodijian.isChecked()) {
                coatModel.getJingzhungouxuan().setGaodijian(1);
            } else {
                coatModel.getJingzhungouxuan().setGaodijian(0);
            }
            if (rdbXiejian.isChecked()) {
                coatModel.getJingzhungouxuan().setXiejian(1);
            } else {
                coatModel.getJingzhungouxuan().setXiejian(0);
            }
            if (rdbPingjian.isChecked()) {
                coatModel.getJingzhungouxuan().setPingjian(1);
            } else {
                coatModel.getJingzhungouxuan().setPingjian(0);
            }
            if (rdbDadu.isChecked()) {
                coatModel.getJingzhungouxuan().setDadu(1);
            } else {
                coatModel.getJingzhungouxuan().setDadu(0);
            }
            if (rdbPyoubei.isChecked()) {
                coatModel.getJingzhungouxuan().setYoubei(1);
            } else {
                coatModel.getJingzhungouxuan().setYoubei(0);
            }
            if (rdbTingxiong.isChecked()) {
                coatModel.getJingzhungouxuan().setTingxiong(1);
            } else {
                coatModel.getJingzhungouxuan().setTingxiong(0);
            }
            objectList.add(coatModel);
        } else if (type.equals("2")) {
            pantsModel.setGoods_id(goods_id);
            pantsModel.setYaowei(edtKzYaowei.getText().toString());
            pantsModel.setTunwei(edtKzTunwei.getText().toString());
            pantsModel.setKuchang(edtKzKuchang.getText().toString());
            pantsModel.setQuandang(edtKaQuandang.getText().toString());
            pantsModel.setYaowei(edtKzYaowei.getText().toString());
            pantsModel.setTuiwei(edtKzTuiwei.getText().toString());
            pantsModel.setXiaotuiwei(edtKzXiaotuiwei.getText().toString());
            pantsModel.setXiwei(edtKzXigai.getText().toString());
            pantsModel.setKukou(edtKzKukou.getText().toString());
            pantsModel.setNum(edtKzNum.getText().toString());
            pantsModel.setBuhao(edtKzBuhao.getText().toString());

            if (rgbYoudu.isChecked()) {
                pantsModel.getJingzhungouxuan().setYoudu(1);
            } else {
                pantsModel.getJingzhungouxuan().setYoudu(0);
            }
            if (rgbStui.isChecked()) {
                pantsModel.getJingzhungouxuan().setStui(1);
            } else {
                pantsModel.getJingzhungouxuan().setStui(0);
            }
            if (rgbQiaotun.isChecked()) {
                pantsModel.getJingzhungouxuan().setQiaotun(1);
            } else {
                pantsModel.getJingzhungouxuan().setQiaotun(0);
            }
            if (rgbPingtun.isChecked()) {
                pantsModel.getJingzhungouxuan().setPingtun(1);
            } else {
                pantsModel.getJingzhungouxuan().setPingtun(0);
            }
            if (otui.isChecked()) {
                pantsModel.getJingzhungouxuan().setOtui(1);
            } else {
                pantsModel.getJingzhungouxuan().setOtui(0);
            }
            if (xtui.isChecked()) {
                pantsModel.getJingzhungouxuan().setXtui(1);
            } else {
                pantsModel.getJingzhungouxuan().setXtui(0);
            }
            objectList.add(pantsModel);
        } else if (type.equals("3")) {
            vestModel.setGoods_id(goods_id);
            vestModel.setQianchang(edtBxQianchang.getText().toString());
            vestModel.setHouchang(edtBxHouchang.getText().toString());
            vestModel.setXiongwei(edtBxXiongwei.getText().toString());
            vestModel.setYaowei(edtBxYaowei.getText().toString());
            vestModel.setTunwei(edtBxTunwei.getText().toString());
            vestModel.setNum(edtBxNum.getText().toString());
            vestModel.setBuhao(edtBxBuhao.getText().toString());

            objectList.add(vestModel);
        } else if (type.equals("4")) {
            sashModel.setGoods_id(goods_id);
            sashModel.setNum(edtYdNum.getText().toString());
            // The size field is stored through setYaowei, matching how setNoEnable reads it back.
            sashModel.setYaowei(edtYdChicun.getText().toString());
            objectList.add(sashModel);
        } else if (type.equals("5")) {
            shoesModel.setChima(edtXzChima.getText().toString());
            shoesModel.setNum(edtXzNum.getText().toString());
            shoesModel.setGoods_id(goods_id);
            objectList.add(shoesModel);
        }
        // A JSON array of the garment models added above; this string is the content that
        // setNoEnable parses in read-only mode.
        content = gson.toJson(objectList);
        // Built only for the log line below; the presenter receives the same values as separate
        // arguments in the same order.
        Map<String, String> map = new HashMap<>();
        map.put("price", price);
        map.put("attr_id", attr_id);
        map.put("content", content);
        map.put("coupon_id", coupon_id);
        map.put("coupon_user_codeid", coupon_user_codeid);
        map.put("goods_id", goods_id);
        map.put("isActivity", isActivity);
        map.put("operator_nick_name", operator_nick_name);
        map.put("operator_phone", operator_phone);
        map.put("server_user_id", server_user_id);
        map.put("server_user_tel", server_user_tel);
        map.put("store_id", store_id);
        map.put("tel", tel);
        map.put("uid", uid);
        map.put("user_private_id", user_private_id);
        LogUtil.e("----map----" + map.toString());
        mPresenter.addPrivateReserveOrder(price, attr_id, content, coupon_id, coupon_user_codeid, goods_id, isActivity, operator_nick_name, operator_phone, server_user_id, server_user_tel, store_id, tel, uid, user_private_id);
    }

    /**
     * Shows a single-column picker of the loaded attribute names. A selection updates attr_id, the
     * label, type, the base price and the price field, then refreshes the panels for the new type.
     */
    public void selectAttr() {
        if (attrString.size() == 0) {
            ToastUtil.showToast("暂无可选规格");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen row, which indexes both attrString and goodsAttrModelList
                // because getGoodsAttr fills them together.
                attr_id = "" + goodsAttrModelList.get(options1).getId();
                tvAttr.setText(attrString.get(options1));
                type = goodsAttrModelList.get(options1).getClothes_type();
                if (goodsAttrModelList.get(options1).getIs_act() == 1) {
                    amount_price = goodsAttrModelList.get(options1).getAct_price();
                    edtPrice.setText(goodsAttrModelList.get(options1).getAct_price());
                } else {
                    amount_price = goodsAttrModelList.get(options1).getAttr_money();
                    edtPrice.setText(StrUtil.toDoubleFloat(Double.valueOf(goodsAttrModelList.get(options1).getAttr_money()).doubleValue()));
                }
                // The previously active panel may not belong to the new type, so the tabs and
                // panels are rebuilt.
                setStatus();
            }
        }).build();
        pvOptions.setNPicker(attrString, null, null);
        pvOptions.show();
    }

    /**
     * Resets panels and tab styling but leaves the tab rows' own visibility alone, so a tab tap
     * cannot reveal a tab that setStatus hid.
     */
    private void cleanStatus() {
        llCoatContent.setVisibility(View.GONE);
        llPantsContent.setVisibility(View.GONE);
        llVestContent.setVisibility(View.GONE);
        llSashContent.setVisibility(View.GONE);
        llShoesContent.setVisibility(View.GONE);

        tvCoat.setTextColor(getResources().getColor(R.color.t_323232));
        tvCoatLine.setVisibility(View.INVISIBLE);
        tvPants.setTextColor(getResources().getColor(R.color.t_323232));
        tvPantsLine.setVisibility(View.INVISIBLE);
        tvVest.setTextColor(getResources().getColor(R.color.t_323232));
        tvVestLine.setVisibility(View.INVISIBLE);
        tvSash.setTextColor(getResources().getColor(R.color.t_323232));
        tvSashLine.setVisibility(View.INVISIBLE);
        tvHoes.setTextColor(getResources().getColor(R.color.t_323232));
        tvShoesLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides every tab row and panel, then shows the tabs allowed by type with one panel active.
     * For example, "2" shows only the pants tab and panel, while "1,2" shows the coat and pants
     * tabs with the coat panel open. Any other value falls back to the coat, as "1" does.
     */
    private void setStatus() {
        tvCoat.setTextColor(getResources().getColor(R.color.t_323232));
        tvCoatLine.setVisibility(View.INVISIBLE);
        tvPants.setTextColor(getResources().getColor(R.color.t_323232));
        tvPantsLine.setVisibility(View.INVISIBLE);
        tvVest.setTextColor(getResources().getColor(R.color.t_323232));
        tvVestLine.setVisibility(View.INVISIBLE);
        tvSash.setTextColor(getResources().getColor(R.color.t_323232));
        tvSashLine.setVisibility(View.INVISIBLE);
        tvHoes.setTextColor(getResources().getColor(R.color.t_323232));
        tvShoesLine.setVisibility(View.INVISIBLE);

        llCoatContent.setVisibility(View.GONE);
        llPantsContent.setVisibility(View.GONE);
        llVestContent.setVisibility(View.GONE);
        llSashContent.setVisibility(View.GONE);
        llShoesContent.setVisibility(View.GONE);
        llCoat.setVisibility(View.GONE);
        llPants.setVisibility(View.GONE);
        llVest.setVisibility(View.GONE);
        llSash.setVisibility(View.GONE);
        llShoes.setVisibility(View.GONE);
        LogUtil.e("--------type-------" + type);
        switch (type) {
            case "1":
                llCoat.setVisibility(View.VISIBLE);
                llCoatContent.setVisibility(View.VISIBLE);
                tvCoat.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvCoatLine.setVisibility(View.VISIBLE);

                break;
            case "2":
                llPants.setVisibility(View.VISIBLE);
                llPantsContent.setVisibility(View.VISIBLE);
                tvPants.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvPantsLine.setVisibility(View.VISIBLE);
                break;
            case "3":
                llVest.setVisibility(View.VISIBLE);
                llVestContent.setVisibility(View.VISIBLE);
                tvVest.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvVestLine.setVisibility(View.VISIBLE);
                break;
            case "4":
                llSash.setVisibility(View.VISIBLE);
                llSashContent.setVisibility(View.VISIBLE);
                tvSash.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvSashLine.setVisibility(View.VISIBLE);
                break;
            case "5":
                llShoes.setVisibility(View.VISIBLE);
                llShoesContent.setVisibility(View.VISIBLE);
                tvHoes.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvShoesLine.setVisibility(View.VISIBLE);
                break;
            case "1,2":
                llCoat.setVisibility(View.VISIBLE);
                llPants.setVisibility(View.VISIBLE);
                llCoatContent.setVisibility(View.VISIBLE);
                tvCoat.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvCoatLine.setVisibility(View.VISIBLE);
                break;
            default:
                llCoat.setVisibility(View.VISIBLE);
                llCoatContent.setVisibility(View.VISIBLE);
                tvCoat.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvCoatLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A goods item chosen from the list screen. The old attribute choice is wiped and
        // goodsAttrModel is set to null, so getGoodsAttr defaults to the first attribute of the
        // new goods unless a name matches.
        if (requestCode == 42 && resultCode == 43) {
            CustomListModel.DataBean dataBean = (CustomListModel.DataBean) data.getSerializableExtra("data");
            amount_price = dataBean.getGoods_price();
            goods_id = "" + dataBean.getId();
            attr_name = "";
            tvAttr.setText("");

            goodsAttrModel = null;
            tvSelectClothes.setText(dataBean.getTitle());
            // The price set below is shown until this request returns; getGoodsAttr then replaces
            // it with the price of the chosen attribute.
            mPresenter.getGoodsAttr(goods_id);
            if (!TextUtils.isEmpty(amount_price)) {
                edtPrice.setText(amount_price);
            }
        } else {
            // Any other result, including request 42 with a different result code, is handed to
            // PhotoFactory. An upload starts only when that yields a non-null path, and uploadFile
            // receives the outcome.
            String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
            if (path != null) {
                mPresenter.uploadHead(path);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getGoodsAttr(List<GoodsAttrModel> dataList) {
        goodsAttrModelList.clear();
        attrString.clear();
        // An empty or null answer leaves the lists empty, which makes selectAttr show its toast,
        // and keeps the previous attr_id, price and type.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        goodsAttrModelList.addAll(dataList);

        for (int i = 0; i < goodsAttrModelList.size(); i++) {
            attrString.add(goodsAttrModelList.get(i).getAttr_name());
            if (attr_name != null && attr_name.equals(goodsAttrModelList.get(i).getAttr_name())) {
                goodsAttrModel = goodsAttrModelList.get(i);
                LogUtil.e("--------goodsAttrModel------" + goodsAttrModel.toString());
            }
        }
        LogUtil.e("--------attr_name------" + attr_name);

        if (goodsAttrModel == null) {
            goodsAttrModel = goodsAttrModelList.get(0);
        }
        LogUtil.e("--------goodsAttrModel------" + goodsAttrModel.toString());
        attr_id = "" + goodsAttrModel.getId();
        // When is_act is 1 the activity price becomes the base price that commit checks against;
        // otherwise attr_money is used.
        if (goodsAttrModel.getIs_act() == 1) {
            amount_price = goodsAttrModel.getAct_price();
        } else {
            amount_price = goodsAttrModel.getAttr_money();
        }
        edtPrice.setText(amount_price);
        attr_name = goodsAttrModel.getAttr_name();
        tvAttr.setText(attr_name);
        // The attribute's clothes_type drives setStatus and later decides which form commit reads.
        type = goodsAttrModel.getClothes_type();
        setStatus();
    }

    /**
     * A new bottom dialog is created on each call. Its three buttons report to this activity's
     * onClick, which dismisses the dialog, so the field always refers to the dialog currently
     * showing.
     */
    public void showPhotoDialog() {
        photoDialog = new DialogFactory.BottomDialog(this);
        View mView = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(mView);
        TextView tvCamera = mView.findViewById(R.id.dialog_tv_camera);
        TextView tvPhoto = mView.findViewById(R.id.dialog_tv_photo);
        TextView tvCancel = mView.findViewById(R.id.dialog_tv_cancel);
        tvCamera.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        photoDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_camera:
                // The camera button starts PhotoFactory with type 101 and the gallery button with
                // type 102. The result comes back through onActivityResult's non-goods branch.
                startBuilder.SetStartType(101).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_photo:
                startBuilder.SetStartType(102).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_cancel:
                photoDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
        // Shown under the text "正在上传" while the presenter works.
        ProgressUtil.showProgress(this, "正在上传");
    }

    @Override
    public void dismmisProgress() {
        ProgressUtil.dismissProgress();
    }

    @Override
    public void addPrivateReserveOrder(List<String> data) {
        setResult(41);
        finish();
    }

    @Override
    public void uploadFile(PicModel model) {
        switch (select) {
            case 1:
                llSyAdd.setVisibility(View.GONE);
                GlideUtil.loadImage(this, model.getHost() + model.getPath(), R.drawable.error_img, ivShangyiPic);
                rlHaveShangyiPic.setVisibility(View.VISIBLE);
                coatModel.setImg(model.getId());
                coatModel.getImgUrl().clear();
                coatModel.getImgUrl().add(model.getHost() + model.getPath());
                break;
            case 2:
                llKzAdd.setVisibility(View.GONE);
                GlideUtil.loadImage(this, model.getHost() + model.getPath(), R.drawable.error_img, ivKzPic);
                rlHaveKzPic.setVisibility(View.VISIBLE);
                pantsModel.setImg(model.getId());
                pantsModel.getImgUrl().clear();
                pantsModel.getImgUrl().add(model.getHost() + model.getPath());
                break;
            case 3:
                llBxAdd.setVisibility(View.GONE);
                GlideUtil.loadImage(this, model.getHost() + model.getPath(), R.drawable.error_img, ivBxPic);
                rlHaveBxPic.setVisibility(View.VISIBLE);
                vestModel.setImg(model.getId());
                vestModel.getImgUrl().clear();
                vestModel.getImgUrl().add(model.getHost() + model.getPath());
                break;
            case 4:
                llYdAdd.setVisibility(View.GONE);
                GlideUtil.loadImage(this, model.getHost() + model.getPath(), R.drawable.error_img, ivYdPic);
                rlHaveYdPic.setVisibility(View.VISIBLE);
                sashModel.setImg(model.getId());
                sashModel.getImgUrl().clear();
                sashModel.getImgUrl().add(model.getHost() + model.getPath());
                break;
            case 5:
                llXzAdd.setVisibility(View.GONE);
                GlideUtil.loadImage(this, model.getHost() + model.getPath(), R.drawable.error_img, ivXzPic);
                rlHaveXzPic.setVisibility(View.VISIBLE);
                shoesModel.setImg(model.getId());
                shoesModel.getImgUrl().clear();
                shoesModel.getImgUrl().add(model.getHost() + model.getPath());
                break;
            default:
                break;
        }
    }
}
