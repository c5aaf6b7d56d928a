/*
 * Runs a form screen that either submits a new business application or edits an existing business,
 * chosen by the "from" intent extra: "1" means apply, and any other value means edit. onCreate
 * binds the views, builds the presenter, reads the mode, and then sets up the service list, the
 * region rows and six picture grids. Presenter callbacks (getAllAddress, getUserBusinessInfo,
 * getGoodsFromServiceType, uploadFile) feed results back into the shared lists and the two models.
 * All picture grids share one upload path: a tap stores the grid in type, onActivityResult hands
 * the PhotoFactory result to uploadHead, and uploadFile places the returned PicModel into the list
 * that type names. confirm checks the form into applyBusinessModel and calls apply, while edit
 * writes into business and calls editBusinessInfo.
 */
package com.renlenix.flmshd.activity.stores.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.RescueApplyPicAdapter;
import com.renlenix.flmshd.activity.factory.wash.SelectAddressPositionActivity;
import com.renlenix.flmshd.activity.stores.adapter.CleanServiceAdapter;
import com.renlenix.flmshd.activity.stores.adapter.RegionAdapter;
import com.renlenix.flmshd.activity.stores.presenter.ApplyBusinessPresenter;
import com.renlenix.flmshd.activity.stores.view.ApplyBusinessView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.ApplyBusinessModel;
import com.renlenix.flmshd.common.model.ApplyModel;
import com.renlenix.flmshd.common.model.CleanServiceTypeModel;
import com.renlenix.flmshd.common.model.ContentDetailModel;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.GetBusinessInfoModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.RegionEntity;
import com.renlenix.flmshd.common.model.RegionModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.photo.PhotoFactory;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ApplyBusinessView so the presenter can report results back here. The
 * View.OnClickListener side serves only the three buttons of the photo dialog; the
 * ButterKnife-bound views go to onClick1 instead.
 */
public class ApplyBusinessActivity extends AbsActivity<ApplyBusinessPresenter> implements ApplyBusinessView, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.edt_business_name)
    EditText edtBusinessName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_detail_address)
    EditText edtDetailAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rcy_yyzz)
    RecyclerView rcyYyzz;
    @BindView(R.id.rcy_logo)
    RecyclerView rcyLogo;
    @BindView(R.id.rcy_fm)
    RecyclerView rcyFm;
    @BindView(R.id.rcy_banner)
    RecyclerView rcyBanner;
    @BindView(R.id.tv_authorization_time)
    TextView tvAuthorizationTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_get_address)
    TextView tvGetAddress;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_authorization_time)
    LinearLayout llAuthorizationTime;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.ll_clean1)
    LinearLayout llClean1;
    @BindView(R.id.ll_clean2)
    LinearLayout llClean2;
    @BindView(R.id.rcy_clean_project)
    RecyclerView rcyCleanProject;
    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.edt_user_age)
    EditText edtUserAge;
    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.tv_healthy)
    TextView tvHealthy;
    @BindView(R.id.edt_work)
    EditText edtWork;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.rcy_head)
    RecyclerView rcyHead;
    @BindView(R.id.rcy_region)
    RecyclerView rcyRegion;
    @BindView(R.id.ll_business_name)
    LinearLayout llBusinessName;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_address_desc)
    TextView tvAddressDesc;

    /**
     * A new dialog is built on each showPhotoDialog call, and onClick dismisses whichever one was
     * shown last.
     */
    private DialogFactory.BottomDialog photoDialog;
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;
    /**
     * Holds the mode read from the "from" extra. Several methods call equals on it, so it has to
     * be non-null from initData onward.
     */
    private String form;
    /**
     * Tells uploadFile which grid the pending upload belongs to: 1 yyzzList, 2 logoList, 3 fmList,
     * 4 bannerList, 5 cardList, 6 headList. Each tap sets it, and it is read only when the upload
     * comes back, so the grid tapped last wins.
     */
    private int type;
    /**
     * Position of the tapped tile in the current grid, -1 before any tap. It is used only to check
     * whether that tile is the add tile.
     */
    private int selPos = -1;
    /**
     * Default coordinates that initData copies into applyBusinessModel in apply mode. Because of
     * them, confirm's lat/lng check can pass without a map pick. onActivityResult replaces both
     * with the map result.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    /**
     * Set to true by getPermission once the needed access is found; nothing here sets it back to
     * false.
     */
    private boolean isHave = false;
    /**
     * Adapters for the six picture grids, each paired with the list of the same prefix on the next
     * line.
     */
    private RescueApplyPicAdapter yyzzAdapter, logoAdapter, fmAdapter, bannerAdapter, cardAdapter, headAdapter;
    /**
     * Each list ends with an add tile (a PicModel whose isAdd is true) until it reaches its cap,
     * as kept by uploadFile: one image for yyzz, logo, fm and head, two for card and three for
     * banner.
     */
    private List<PicModel> yyzzList = new ArrayList<>(), logoList = new ArrayList<>(), fmList = new ArrayList<>(), bannerList = new ArrayList<>(), cardList = new ArrayList<>(), headList = new ArrayList<>();
    /**
     * Region tree laid out for the three-level picker: index [i] is a province of provinceList,
     * [i][j] one of its cities and [i][j][k] one of that city's counties. The String lists hold
     * the names the picker shows at the same indexes.
     */
    private ArrayList<List<RegionEntity.ChildBean>> cityBeanList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>>> xianList = new ArrayList<>();
    private List<String> provinceStringList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityBeanStringList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> xianStringList = new ArrayList<>();
    private List<RegionEntity> provinceList = new ArrayList<>();
    /**
     * Target of the next area-picker selection: 1 fills the main address and the region ids of
     * both models, 2 fills the region row at regionPos.
     */
    private int provinceType;
    /**
     * Model used in edit mode. getUserBusinessInfo replaces it, and edit, selectTime, the area
     * picker and the map result then overwrite its fields one by one.
     */
    private GetBusinessInfoModel.BusinessBean business = new GetBusinessInfoModel.BusinessBean();
    /**
     * State of the agreement checkbox, toggled by iv_select. confirm and edit both refuse to
     * submit while it is false, and edit mode starts with it true.
     */
    private boolean select = false;
    private List<Map<String, String>> grab_order_area_name = new ArrayList<>();
    /**
     * Holds the service names at the same indexes as applyModelList, so a picker index picks both
     * the name and the model.
     */
    private List<String> serviceTypeList = new ArrayList<>();
    /**
     * Options for the authorization-time picker. Their order matters, because the picker callback
     * maps index 0 and 1 to fixed end_time values.
     */
    private List<String> timeList = new ArrayList<>();
    private List<ApplyModel> applyModelList = new ArrayList<>();
    /**
     * Model used in apply mode. The pickers and the map result fill parts of it, and confirm fills
     * the rest before sending it.
     */
    private ApplyBusinessModel applyBusinessModel = new ApplyBusinessModel();
    /**
     * County id of the business being edited. getAddress compares it against every county to write
     * the matching region name into tvAddress.
     */
    private int getCounty_id;
    /**
     * Order-area rows. The list starts with one empty row, and confirm joins the ids of all rows
     * that have one.
     */
    private List<RegionModel> regionList = new ArrayList<>();
    /**
     * Index of the region row that the next area-picker result is written into when provinceType
     * is 2.
     */
    private int regionPos = -1;
    /**
     * Agreement HTML from the latest getContentDetail. ll_select shows it through rule() and
     * refuses with a toast while it is empty.
     */
    private String content;
    private List<String> sexList = new ArrayList<>();
    private List<String> healthList = new ArrayList<>();
    private CleanServiceAdapter cleanServiceAdapter;
    /**
     * Ids of the service items chosen for type "8". confirm fills it and hands it to
     * applyBusinessModel.
     */
    private List<String> bus_goods = new ArrayList<>();
    private RegionAdapter regionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_business);
        ButterKnife.bind(this);

        // bind has to run first because initData writes to bound views. setPresenter has to run
        // before initData because initData calls mPresenter.
        setPresenter();
        initData();
        initAdapter();
        initPicAdapter();
        // Loads the agreement with id "1" at start. selectService may ask for another id later,
        // and each getContentDetail callback overwrites tvKnow and content.
        mPresenter.getContentDetail("1");
    }

    /**
     * Sets up the six picture grids the same way. Each gets three columns and a single add tile, a
     * tap handler that stores type and selPos and opens the photo dialog only for the add tile,
     * and a delete handler on ivDelet that removes the item and puts back an add tile when the
     * list falls below its cap.
     */
    private void initPicAdapter() {
        yyzzAdapter = new RescueApplyPicAdapter();
        rcyYyzz.setLayoutManager(new GridLayoutManager(this, 3));
        rcyYyzz.setAdapter(yyzzAdapter);
        PicModel addModel = new PicModel();
        addModel.setAdd(true);
        yyzzList.add(addModel);
        yyzzAdapter.setNewData(yyzzList);
        yyzzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                // Runs before the isHave check so the check sees any access found on this tap.
                // When access still has to be granted elsewhere, this tap shows the toast and a
                // later tap goes on to the dialog.
                requestDynamicPermisson();
                selPos = position;
                // type 1 sends the coming upload to yyzzList in uploadFile.
                type = 1;
                if (isHave) {
                    // Only the add tile opens the dialog; tapping an image already shown does
                    // nothing.
                    if (yyzzAdapter.getData().get(selPos).isAdd()) {
                        showPhotoDialog();
                    }
                } else {
                    ToastUtil.showToast("请先授予本应用相机权限");
                }
            }
        });
        yyzzAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.hintKeyboard(ApplyBusinessActivity.this);
                if (view.getId() == R.id.ivDelet) {
                    yyzzList.remove(position);

                    // The cap for this list is one image, so deleting that image empties the list.
                    // The loop then finds no add tile and one is appended: [image] becomes [],
                    // then [add].
                    if (yyzzList.size() == 0) {
                        boolean isAdd = false;
                        for (int i = 0; i < yyzzList.size(); i++) {
                            if (yyzzList.get(i).isAdd()) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            PicModel addModel = new PicModel();
                            addModel.setAdd(true);
                            yyzzList.add(addModel);
                        }
                    }

                    LogUtil.e("---yyzzList---" + yyzzList.toString());

                    // Redraws the grid from the changed list.
                    yyzzAdapter.notifyDataSetChanged();
                }
            }
        });

        logoAdapter = new RescueApplyPicAdapter();
        rcyLogo.setLayoutManager(new GridLayoutManager(this, 3));
        rcyLogo.setAdapter(logoAdapter);
        PicModel addModel1 = new PicModel();
        addModel1.setAdd(true);
        logoList.add(addModel1);
        logoAdapter.setNewData(logoList);
        logoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                requestDynamicPermisson();
                // type 2 sends the coming upload to logoList in uploadFile.
                type = 2;
                selPos = position;
                if (isHave) {
                    if (logoAdapter.getData().get(selPos).isAdd()) {
                        showPhotoDialog();
                    }
                } else {
                    ToastUtil.showToast("请先授予本应用相机权限");
                }
            }
        });
        logoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.hintKeyboard(ApplyBusinessActivity.this);
                if (view.getId() == R.id.ivDelet) {
                    logoList.remove(position);

                    // Same rule as the yyzz grid: with a one-image cap, removing the image leaves
                    // an empty list, and it gets back its add tile.
                    if (logoList.size() == 0) {
                        boolean isAdd = false;
                        for (int i = 0; i < logoList.size(); i++) {
                            if (logoList.get(i).isAdd()) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            PicModel addModel = new PicModel();
                            addModel.setAdd(true);
                            logoList.add(addModel);
                        }
                    }

                    LogUtil.e("---logoList---" + logoList.toString());

                    logoAdapter.notifyDataSetChanged();
                }
            }
        });

        fmAdapter = new RescueApplyPicAdapter();
        rcyFm.setLayoutManager(new GridLayoutManager(this, 3));
        rcyFm.setAdapter(fmAdapter);
        PicModel addModel2 = new PicModel();
        addModel2.setAdd(true);
        fmList.add(addModel2);
        fmAdapter.setNewData(fmList);
        fmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                requestDynamicPermisson();
                selPos = position;
                // type 3 sends the coming upload to fmList in uploadFile.
                type = 3;
                if (isHave) {
                    if (fmAdapter.getData().get(selPos).isAdd()) {
                        showPhotoDialog();
                    }
                } else {
                    ToastUtil.showToast("请先授予本应用相机权限");
                }
            }
        });
        fmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                if (view.getId() == R.id.ivDelet) {
                    fmList.remove(position);
                    // With a one-image cap, the list is empty only after its single image is
                    // removed, and then an add tile is appended.
                    if (fmList.size() == 0) {
                        boolean isAdd = false;
                        for (int i = 0; i < fmList.size(); i++) {
                            if (fmList.get(i).isAdd()) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            PicModel addModel = new PicModel();
                            addModel.setAdd(true);
                            fmList.add(addModel);
                        }
                    }
                    LogUtil.e("---fmList---" + fmList.toString());

                    fmAdapter.notifyDataSetChanged();
                }
            }
        });

        bannerAdapter = new RescueApplyPicAdapter();
        rcyBanner.setLayoutManager(new GridLayoutManager(this, 3));
        rcyBanner.setAdapter(bannerAdapter);
        PicModel addModel3 = new PicModel();
        addModel3.setAdd(true);
        bannerList.add(addModel3);
        bannerAdapter.setNewData(bannerList);
        bannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                requestDynamicPermisson();
                selPos = position;
                // type 4 sends the coming upload to bannerList in uploadFile.
                type = 4;
                if (isHave) {
                    if (bannerAdapter.getData().get(selPos).isAdd()) {
                        showPhotoDialog();
                    }
                } else {
                    ToastUtil.showToast("请先授予本应用相机权限");
                }
            }
        });
        bannerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                if (view.getId() == R.id.ivDelet) {
                    bannerList.remove(position);

                    // The banner cap is three images. Deleting one from a full [a, b, c] leaves
                    // [a, b] with no add tile, so one is appended to give [a, b, add]. From [a, b,
                    // add] a delete leaves [b, add], and the loop finds the add tile, so nothing
                    // is appended.
                    if (bannerList.size() == 2) {
                        boolean isAdd = false;
                        for (int i = 0; i < bannerList.size(); i++) {
                            if (bannerList.get(i).isAdd()) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            PicModel addModel = new PicModel();
                            addModel.setAdd(true);
                            bannerList.add(addModel);
                        }
                    }

                    LogUtil.e("---picList---" + bannerList.toString());

                    bannerAdapter.notifyDataSetChanged();
                }
            }
        });

        cardAdapter = new RescueApplyPicAdapter();
        rcyCard.setLayoutManager(new GridLayoutManager(this, 3));
        rcyCard.setAdapter(cardAdapter);
        PicModel addModel4 = new PicModel();
        addModel4.setAdd(true);
        cardList.add(addModel4);
        cardAdapter.setNewData(cardList);
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                requestDynamicPermisson();
                selPos = position;
                // type 5 sends the coming upload to cardList in uploadFile.
                type = 5;
                if (isHave) {
                    if (cardAdapter.getData().get(selPos).isAdd()) {
                        showPhotoDialog();
                    }
                } else {
                    ToastUtil.showToast("请先授予本应用相机权限");
                }
            }
        });
        cardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                if (view.getId() == R.id.ivDelet) {
                    cardList.remove(position);

                    // The card cap is two images. Deleting one from a full [a, b] leaves [b] with
                    // no add tile, so it becomes [b, add]. Deleting from [a, add] leaves [add],
                    // which the size check skips.
                    if (cardList.size() == 1) {
                        boolean isAdd = false;
                        for (int i = 0; i < cardList.size(); i++) {
                            if (cardList.get(i).isAdd()) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            PicModel addModel = new PicModel();
                            addModel.setAdd(true);
                            cardList.add(addModel);
                        }
                    }

                    LogUtil.e("---cardList---" + cardList.toString());

                    cardAdapter.notifyDataSetChanged();
                }
            }
        });

        headAdapter = new RescueApplyPicAdapter();
        rcyHead.setLayoutManager(new GridLayoutManager(this, 3));
        rcyHead.setAdapter(headAdapter);
        PicModel addModel5 = new PicModel();
        addModel5.setAdd(true);
        headList.add(addModel5);
        headAdapter.setNewData(headList);
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                requestDynamicPermisson();
                selPos = position;
                // type 6 sends the coming upload to headList in uploadFile.
                type = 6;
                if (isHave) {
                    if (headAdapter.getData().get(selPos).isAdd()) {
                        showPhotoDialog();
                    }
                } else {
                    ToastUtil.showToast("请先授予本应用相机权限");
                }
            }
        });
        headAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Utils.hintKeyboard(ApplyBusinessActivity.this);
                if (view.getId() == R.id.ivDelet) {
                    headList.remove(position);

                    // With a one-image cap, removing the head image empties the list, and an add
                    // tile is appended again.
                    if (headList.size() == 0) {
                        boolean isAdd = false;
                        for (int i = 0; i < headList.size(); i++) {
                            if (headList.get(i).isAdd()) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            PicModel addModel = new PicModel();
                            addModel.setAdd(true);
                            headList.add(addModel);
                        }
                    }

                    LogUtil.e("---headList---" + headList.toString());

                    headAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds a fresh bottom dialog on every call and routes its camera, photo and cancel buttons
     * to this activity's onClick, which dismisses it through photoDialog.
     */
    public void showPhotoDialog() {
        photoDialog = new DialogFactory.BottomDialog(this);
        View view = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(view);
        TextView tv_camera, tv_photo, tv_cancel;
        tv_camera = view.findViewById(R.id.dialog_tv_camera);
        tv_photo = view.findViewById(R.id.dialog_tv_photo);
        tv_cancel = view.findViewById(R.id.dialog_tv_cancel);
        tv_camera.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        photoDialog.show();
    }

    /**
     * When PermissionsUtil reports storage and camera granted, getPermission decides isHave.
     * Otherwise a runtime request is made and isHave keeps its current value.
     */
    public void requestDynamicPermisson() {
        if (PermissionsUtil.checkStorageAndCamera()) {
            getPermission();//获取权限
        } else {//请求权限
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    /**
     * On Android 11 (R) and later, isHave also needs all-files access. Without it, the system
     * settings page for this package opens with request code 111 and isHave stays false. Earlier
     * versions need nothing more.
     */
    private void getPermission() {
        //判断安卓版本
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

    private void getBusinessInfo() {
        mPresenter.getUserBusinessInfo();
    }

    private void getApplyService() {
        mPresenter.getAllApplyService();
    }

    /**
     * Sets up the service-item list, which stays empty until getGoodsFromServiceType fills it, and
     * the region rows with their add, remove and pick handlers.
     */
    private void initAdapter() {
        cleanServiceAdapter = new CleanServiceAdapter();
        rcyCleanProject.setLayoutManager(new LinearLayoutManager(this));
        rcyCleanProject.setAdapter(cleanServiceAdapter);
        cleanServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.hintKeyboard(ApplyBusinessActivity.this);
                // A tap flips the row's is_have flag. In the type "8" branch, confirm collects the
                // ids of all flagged rows into bus_goods.
                if (((CleanServiceTypeModel) cleanServiceAdapter.getData().get(position)).isIs_have()) {
                    ((CleanServiceTypeModel) cleanServiceAdapter.getData().get(position)).setIs_have(false);
                } else {
                    ((CleanServiceTypeModel) cleanServiceAdapter.getData().get(position)).setIs_have(true);
                }
                cleanServiceAdapter.notifyDataSetChanged();
            }
        });

        // Starts with one empty row, so the list always shows row 0, whose child view adds further
        // rows.
        regionList.add(new RegionModel());
        regionAdapter = new RegionAdapter();
        rcyRegion.setLayoutManager(new LinearLayoutManager(this));
        rcyRegion.setAdapter(regionAdapter);
        regionAdapter.setNewData(regionList);
        regionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.hintKeyboard(ApplyBusinessActivity.this);
                // regionPos and provinceType 2 make the picker callback write into this row.
                // Nothing opens until getAllAddress has filled provinceList.
                regionPos = position;
                provinceType = 2;
                if (provinceList.size() != 0) {
                    showProvinceDialog();
                }
            }
        });
        regionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.hintKeyboard(ApplyBusinessActivity.this);
                // The child view in row 0 adds an empty row, and in any other row it removes that
                // row, so row 0 itself can never be removed.
                if (position == 0) {
                    regionList.add(new RegionModel());
                } else {
                    regionList.remove(position);
                }

                regionAdapter.notifyDataSetChanged();

            }
        });
    }

    private void initData() {
        // The launching intent must carry this extra: "1" sets up apply mode, and anything else
        // sets up edit mode.
        form = getIntent().getStringExtra("from");
        // Apply mode shows the service, authorization-time and confirm sections, loads the service
        // list and fills the picker options.
        if (form.equals("1")) {
            getApplyService();
            tvTitle.setText("申请商家");
            llService.setVisibility(View.VISIBLE);
            llAuthorizationTime.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);
            // selectAuthorizationTime relies on this order: index 0 gives end_time "365" and index
            // 1 gives "30".
            timeList.add("365天");
            timeList.add("30天");

            sexList.add("男");
            sexList.add("女");

            healthList.add("是");
            healthList.add("否");
            // Seeds the model with the default coordinates so they are sent when no map position
            // is picked.
            applyBusinessModel.setLat(lat);
            applyBusinessModel.setLng(lng);
        } else {
            // Edit mode loads the stored business and starts with the agreement accepted and its
            // icon set to match.
            tvTitle.setText("编辑商家");
            getBusinessInfo();
            select = true;
            ivSelect.setImageResource(R.drawable.o_s);
        }
        // Both modes create the PhotoFactory, because onClick uses startBuilder and
        // onActivityResult uses photoFactory.
        photoFactory = new PhotoFactory(this);
        startBuilder = photoFactory.FactoryStart();
        // Both modes load the region tree; getAllAddress stores it and builds the picker lists.
        mPresenter.getAllAddress();
    }

    @Override
    public void setPresenter() {
        mPresenter = new ApplyBusinessPresenter(this, provider);
    }

    @Override
    public void getAllApplyService(List<ApplyModel> model) {
        // A null or empty result leaves serviceTypeList and applyModelList as they were, and the
        // service picker then has nothing to show.
        if (model == null || model.size() == 0) {
            return;
        }
        this.applyModelList = model;
        // Names are appended in model order, which keeps them aligned by index with
        // applyModelList.
        for (int i = 0; i < model.size(); i++) {
            serviceTypeList.add(model.get(i).getName());
        }
    }

    @Override
    public void getUserBusinessInfo(GetBusinessInfoModel model) {
        // Runs only in edit mode with a non-null result. It hides the apply-only sections and
        // shows tv_edit, which leads to edit().
        if (form.equals("2") && model != null) {
            llService.setVisibility(View.GONE);
            llClean1.setVisibility(View.GONE);
            llClean2.setVisibility(View.GONE);
            llAuthorizationTime.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            business = model.getBusiness();
            if (business != null) {
                // The county id has to be set before getAddress, which writes the matching region
                // name into tvAddress. If provinceList is still empty, nothing matches and
                // tvAddress stays blank.
                getCounty_id = business.getCounty_id();
                getAddress();
                edtBusinessName.setText(business.getName());
                edtPhone.setText(business.getTel());
                edtDetailAddress.setText(business.getAddress());
                tvTime.setText(business.getBusiness_hours());

                List<String> license_img_url = business.getLicense_img_url();
                String license_Img = business.getLicense_img();
                // The list starts as [add]. With one URL the add tile is replaced, giving [pic],
                // which matches the one-image cap kept by uploadFile. With several URLs, each is
                // inserted in front of the add tile. Every entry gets the same license_img id.
                if (license_img_url.size() > 0 && !TextUtils.isEmpty(license_Img)) {
                    for (int i = 0; i < license_img_url.size(); i++) {
                        PicModel pic = new PicModel();
                        pic.setPath(license_img_url.get(i));
                        pic.setId(license_Img);
                        if (license_img_url.size() == 1) {
                            yyzzList.remove(yyzzList.size() - 1);
                            yyzzList.add(pic);
                        } else {
                            yyzzList.add(yyzzList.size() - 1, pic);
                        }
                    }
                    yyzzAdapter.setNewData(yyzzList);
                }
                String logo = business.getLogo();
                List<String> logoImages = business.getLogoImages();
                // Same loading rule as the licence images, with every entry carrying the single
                // logo id.
                if (logoImages.size() > 0 && !TextUtils.isEmpty(logo)) {
                    for (int i = 0; i < logoImages.size(); i++) {
                        PicModel pic = new PicModel();
                        pic.setPath(logoImages.get(i));
                        pic.setId(logo);
                        if (logoImages.size() == 1) {
                            logoList.remove(logoList.size() - 1);
                            logoList.add(pic);
                        } else {
                            logoList.add(logoList.size() - 1, pic);
                        }
                    }
                    logoAdapter.setNewData(logoList);
                }

                String banner = business.getBanner();
                List<String> bannerImages = business.getBannerImages();
                // The business banner fields go into fmList, the cover grid, under the same
                // loading rule as the licence images.
                if (bannerImages.size() > 0 && !TextUtils.isEmpty(banner)) {
                    for (int i = 0; i < bannerImages.size(); i++) {
                        PicModel pic = new PicModel();
                        pic.setPath(bannerImages.get(i));
                        pic.setId(banner);
                        if (bannerImages.size() == 1) {
                            fmList.remove(fmList.size() - 1);
                            fmList.add(pic);
                        } else {
                            fmList.add(fmList.size() - 1, pic);
                        }
                    }
                    fmAdapter.setNewData(fmList);
                }

                List<String> img = business.getImg();
                List<String> imgImages = business.getImgImages();
                // Carousel images pair img ids with imgImages URLs by index, and they load only
                // when both lists are non-empty and the same size.
                if (imgImages != null && imgImages.size() > 0 && img != null && img.size() > 0) {
                    List<String> list = new ArrayList<>();
                    if (img.size() == imgImages.size()) {
                        for (int i = 0; i < imgImages.size(); i++) {
                            PicModel pic = new PicModel();
                            pic.setPath(imgImages.get(i));
                            pic.setId(img.get(i));
                            bannerList.add(bannerList.size() - 1, pic);
                        }

                        // Each image goes in front of the add tile. With three images the list is
                        // [a, b, c, add], and this check drops the add tile to keep the
                        // three-image cap; with one or two images the add tile stays.
                        if (bannerList.size() == 4) {
                            bannerList.remove(bannerList.size() - 1);
                        }

                        bannerAdapter.setNewData(bannerList);
                    }
                }
            }
        }
    }

    /**
     * Builds the province, city and county name lists for the area picker, parallel by index to
     * provinceList. It also fills tvAddress when a county id equals getCounty_id. That value is 0
     * until getUserBusinessInfo has run, which calls this again once the id is known.
     */
    private void getAddress() {
        for (int i = 0; i < provinceList.size(); i++) {
            provinceStringList.add(provinceList.get(i).getName());
            ArrayList<RegionEntity.ChildBean> cityBeans = new ArrayList<>();
            ArrayList<String> cityStrings = new ArrayList<>();
            ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>> xian = new ArrayList<>();//该省的所有县级
            ArrayList<ArrayList<String>> xianString = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                RegionEntity.ChildBean xianBean = provinceList.get(i).getChild().get(j);
                cityBeans.add(xianBean);
                cityStrings.add(xianBean.getName());
                ArrayList<RegionEntity.ChildBean.ChildsBean> xianChild = new ArrayList<>();
                xianChild.addAll(provinceList.get(i).getChild().get(j).getChild());
                xian.add(xianChild);
                List<RegionEntity.ChildBean.ChildsBean> child = provinceList.get(i).getChild().get(j).getChild();
                ArrayList<String> childStringList = new ArrayList<>();
                for (int k = 0; k < child.size(); k++) {
                    String name = provinceList.get(i).getChild().get(j).getChild().get(k).getName();

                    int getId = provinceList.get(i).getChild().get(j).getChild().get(k).getId();
                    // Matches on id only. When a county's id equals getCounty_id, tvAddress gets
                    // the province, city and county names joined with no separator.
                    if (getId == getCounty_id) {
                        tvAddress.setText(provinceList.get(i).getName() + provinceList.get(i).getChild().get(j).getName() + name);
                    }
                    childStringList.add(name);
                }
                xianString.add(childStringList);

            }
            // Each province's city and county lists are appended at the province's own index,
            // which keeps the picker's three levels aligned.
            cityBeanList.add(cityBeans);
            cityBeanStringList.add(cityStrings);//增加所有的地级名字  省-地级-县级的3维数组
            xianList.add(xian);
            xianStringList.add(xianString);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.ll_time, R.id.tv_get_address, R.id.ll_authorization_time, R.id.iv_select, R.id.ll_select, R.id.ll_address, R.id.tv_edit, R.id.ll_service, R.id.ll_healthy, R.id.ll_sex})
    public void onClick1(View view) {
        // The keyboard is hidden first for every bound view, whichever one was clicked.
        Utils.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_edit:
                edit();
                break;
            case R.id.ll_time:
                selectTime();
                break;
            case R.id.tv_get_address:
                // Opens the map picker with request code 3; onActivityResult acts on it only when
                // the result code is 4.
                startActivityForResult(new Intent(this, SelectAddressPositionActivity.class), 3);
                break;
            case R.id.ll_authorization_time:
                selectAuthorizationTime();
                break;
            case R.id.iv_select:
                // Toggles the agreement state and its icon: o_s while selected and o_n while not.
                if (!select) {
                    ivSelect.setImageResource(R.drawable.o_s);
                } else {
                    ivSelect.setImageResource(R.drawable.o_n);
                }
                select = !select;
                break;
            case R.id.ll_select:
                // In apply mode, tapping the agreement row shows its text through rule(), or a
                // toast while no agreement text has loaded. Edit mode does nothing here.
                if (form.equals("1")) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast("请选择服务类型");
                        return;
                    }
                    rule(content);
                }
                break;
            case R.id.ll_address:
                // provinceType 1 sends the picker result to tvAddress and to the province, city
                // and county ids of both models.
                provinceType = 1;
                if (provinceList.size() != 0) {
                    showProvinceDialog();
                }
                break;
            case R.id.ll_service:
                selectService();
                break;
            case R.id.ll_healthy:
                selectHealth();
                break;
            case R.id.ll_sex:
                selectSex();
                break;
            default:
                break;
        }
    }

    private void selectSex() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker index maps straight into sexList, and the text shown in tvSex is what
                // confirm sends as sex.
                tvSex.setText(sexList.get(options1));
            }
        }).build();
        pvOptions.setNPicker(sexList, null, null);
        pvOptions.show();
    }

    private void selectHealth() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker index maps straight into healthList, and confirm sends the text of
                // tvHealthy as health.
                tvHealthy.setText(healthList.get(options1));
            }
        }).build();
        pvOptions.setNPicker(healthList, null, null);
        pvOptions.show();
    }

    private void selectAuthorizationTime() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvAuthorizationTime.setText(timeList.get(options1));
                // Maps the picker index to end_time; confirm later repeats this mapping from the
                // text shown in tvAuthorizationTime.
                if (options1 == 0) {
                    applyBusinessModel.setEnd_time("365");
                } else if (options1 == 1) {
                    applyBusinessModel.setEnd_time("30");
                }
            }
        }).build();
        pvOptions.setNPicker(timeList, null, null);
        pvOptions.show();
    }

    private void selectService() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker index picks the model at the same index in applyModelList, whose id
                // becomes the application type. This works because serviceTypeList and
                // applyModelList keep the same order.
                applyBusinessModel.setType(applyModelList.get(options1).getId());
                tvService.setText(serviceTypeList.get(options1));
                // Type id "8" switches the form: the business name, map button and comment
                // sections hide, the ll_clean sections show, the address label and hint change,
                // and the service items for that type are requested. getGoodsFromServiceType then
                // fills the list.
                if (applyModelList.get(options1).getId().equals("8")) {
                    llComment.setVisibility(View.GONE);
                    llClean1.setVisibility(View.VISIBLE);
                    llClean2.setVisibility(View.VISIBLE);
                    llBusinessName.setVisibility(View.GONE);
                    tvGetAddress.setVisibility(View.GONE);
                    tvAddressDesc.setText("现居住地址");
                    edtDetailAddress.setHint("请输入现居住地址");
                    mPresenter.getGoodsFromServiceType("8", "");
                } else {
                    // Any other type restores the business layout that type "8" hid.
                    llComment.setVisibility(View.VISIBLE);
                    llClean1.setVisibility(View.GONE);
                    llClean2.setVisibility(View.GONE);
                    llBusinessName.setVisibility(View.VISIBLE);
                    tvGetAddress.setVisibility(View.VISIBLE);
                    tvAddressDesc.setText("店铺地址");
                    edtDetailAddress.setHint("请输入店铺地址");
                    tvAddressDesc.setGravity(Gravity.LEFT);
                }

                // The agreement id is chosen by the service name shown. Names not listed here keep
                // whatever agreement was loaded last.
                if (tvService.getText().equals("洗衣")) {
                    mPresenter.getContentDetail("1");
                } else if (tvService.getText().equals("健身")) {
                    mPresenter.getContentDetail("1");
                } else if (tvService.getText().equals("检车")) {
                    mPresenter.getContentDetail("5");
                } else if (tvService.getText().equals("家政")) {
                    mPresenter.getContentDetail("18");
                }
            }
        }).build();
        pvOptions.setNPicker(serviceTypeList, null, null);
        pvOptions.show();
    }

    /**
     * Submits in apply mode, and a type set by selectService is required first. Each branch starts
     * by blanking the fields only the other branch fills, so switching type sends no stale values.
     * It then checks its inputs in order and stops with a toast at the first missing one.
     */
    private void confirm() {
        if (TextUtils.isEmpty(applyBusinessModel.getType())) {
            ToastUtil.showToast("请选择服务类型");
            return;
        }
        // The type "8" branch collects personal details, the order areas, two card images, one
        // head image and at least one service item.
        if (applyBusinessModel.getType().equals("8")) {
            applyBusinessModel.setName("");
            applyBusinessModel.setBusiness_hours("");
            applyBusinessModel.setEnd_time("");
            applyBusinessModel.setLicense_img("");

            applyBusinessModel.setLogo("");
            applyBusinessModel.setBanner("");
            List<String> img = new ArrayList<>();
            applyBusinessModel.setImg(img);

            if (TextUtils.isEmpty(tvService.getText().toString())) {
                ToastUtil.showToast("请选择服务类型");
                return;
            }

            String name = edtUserName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入姓名");
                return;
            }
            applyBusinessModel.setReal_name(name);

            String sex = tvSex.getText().toString();
            if (TextUtils.isEmpty(sex)) {
                ToastUtil.showToast("请选择性别");
                return;
            }
            applyBusinessModel.setSex(sex);

            String age = edtUserAge.getText().toString();
            if (TextUtils.isEmpty(age)) {
                ToastUtil.showToast("请输入年龄");
                return;
            }
            applyBusinessModel.setAge(age);

            String phone = edtPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("请输入联系方式");
                return;
            }
            applyBusinessModel.setTel(phone);

            if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                ToastUtil.showToast("请请选择地区");
                return;
            }
            String detail_address = edtDetailAddress.getText().toString();
            if (TextUtils.isEmpty(detail_address)) {
                ToastUtil.showToast("请输入" + tvAddressDesc.getText().toString());
                return;
            }
            applyBusinessModel.setAddress(detail_address);

            String edt_card = edtCard.getText().toString();
            if (TextUtils.isEmpty(edt_card)) {
                ToastUtil.showToast("请输入身份证号");
                return;
            }
            applyBusinessModel.setCard_num(edt_card);

            String tvHealthy2 = tvHealthy.getText().toString();
            if (TextUtils.isEmpty(tvHealthy2)) {
                ToastUtil.showToast("请选择身体状况");
                return;
            }
            applyBusinessModel.setHealth(tvHealthy2);

            String edtWork2 = edtWork.getText().toString();
            if (TextUtils.isEmpty(edtWork2)) {
                ToastUtil.showToast("请输入工作经验");
                return;
            }
            applyBusinessModel.setWork_years(edtWork2);

            // Joins the ids of every filled region row. With rows "12", "" and "15" this builds
            // "12,15,", and cutting at the last comma gives "12,15". When no row is filled, the
            // branch stops with a toast.
            String id = "";
            if (regionList != null && regionList.size() != 0) {
                for (int i = 0; i < regionList.size(); i++) {
                    if (!TextUtils.isEmpty(regionList.get(i).getId())) {
                        id += (regionList.get(i).getId() + ",");
                    }
                }
            }

            if (TextUtils.isEmpty(id)) {
                ToastUtil.showToast("请选择接单区域");
                return;

            } else {
                id = id.substring(0, id.lastIndexOf(","));
            }

            applyBusinessModel.setGrab_order_area(id);

            // Joins the ids of the non-add tiles and needs exactly two of them; with ids "a" and
            // "b" the value sent is "a,b".
            String cardImg = "";
            int num = 0;
            for (int i = 0; i < cardList.size(); i++) {
                if (!cardList.get(i).isAdd()) {
                    cardImg += (cardList.get(i).getId() + ",");
                    num++;
                }
            }
            if (TextUtils.isEmpty(cardImg) || num != 2) {
                ToastUtil.showToast("请上传身份证正反面照");
                return;
            } else {
                cardImg = cardImg.substring(0, cardImg.lastIndexOf(","));
            }

            applyBusinessModel.setCard_img(cardImg);
            String headImg = "";
            // Keeps the id of the last non-add tile; the head list holds at most one image.
            for (int j = 0; j < headList.size(); j++) {
                if (!headList.get(j).isAdd()) {
                    headImg = headList.get(j).getId();
                }
            }
            if (TextUtils.isEmpty(headImg)) {
                ToastUtil.showToast("请上传头像");
                return;
            }
            applyBusinessModel.setHead_img(headImg);

            // rebuilt on every submit so repeated taps don't duplicate entries
            bus_goods.clear();
            List<CleanServiceTypeModel> data = cleanServiceAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isIs_have()) {
                    bus_goods.add(data.get(i).getId() + "");
                }
            }
            if (bus_goods.size() == 0) {
                ToastUtil.showToast("请选择可接单项目");
                return;
            }
            applyBusinessModel.setBus_goods(bus_goods);
        } else {
            // Other types clear the fields only the type "8" branch fills, including bus_goods.
            // They then need a name, phone, region, address, authorization time and all four
            // picture sets.
            applyBusinessModel.setReal_name("");
            applyBusinessModel.setSex("");
            applyBusinessModel.setAge("");
            applyBusinessModel.setCard_num("");
            applyBusinessModel.setHealth("");
            applyBusinessModel.setWork_years("");
            applyBusinessModel.setGrab_order_area("");
            applyBusinessModel.setCard_img("");
            applyBusinessModel.setHead_img("");
            bus_goods.clear();
            applyBusinessModel.setBus_goods(bus_goods);

            if (TextUtils.isEmpty(tvService.getText().toString())) {
                ToastUtil.showToast("请选择服务类型");
                return;
            }

            String edtBusinessName2 = edtBusinessName.getText().toString();
            if (TextUtils.isEmpty(edtBusinessName2)) {
                ToastUtil.showToast("请输入商家名称");
                return;
            }
            applyBusinessModel.setName(edtBusinessName2);

            String phone = edtPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("请输入联系方式");
                return;
            }
            applyBusinessModel.setTel(phone);

            if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                ToastUtil.showToast("请请选择地区");
                return;
            }
            String detail_address = edtDetailAddress.getText().toString();
            if (TextUtils.isEmpty(detail_address)) {
                ToastUtil.showToast("请输入" + tvAddressDesc.getText().toString());
                return;
            }
            applyBusinessModel.setAddress(detail_address);
            // Business hours are taken as shown, even when empty; selectTime is what fills tvTime.
            applyBusinessModel.setBusiness_hours(tvTime.getText().toString());

            // In apply mode these start with the defaults from initData, so the check fails only
            // after a map result arrives without coordinates.
            if (TextUtils.isEmpty(applyBusinessModel.getLat()) || TextUtils.isEmpty(applyBusinessModel.getLng())) {
                ToastUtil.showToast("请地图选取位置");
                return;
            }

            if (TextUtils.isEmpty(tvAuthorizationTime.getText().toString())) {
                ToastUtil.showToast("请选择授权日期");
                return;
            }
            // Recomputes end_time from the text shown, with the same mapping
            // selectAuthorizationTime uses.
            if (tvAuthorizationTime.getText().toString().equals("365天")) {
                applyBusinessModel.setEnd_time("365");
            }
            if (tvAuthorizationTime.getText().toString().equals("30天")) {
                applyBusinessModel.setEnd_time("30");
            }

            // For the one-image lists, the id of the last real image is kept, so licence, logo and
            // cover each send a single id.
            String id = "";
            for (int j = 0; j < yyzzList.size(); j++) {
                if (!yyzzList.get(j).isAdd()) {
                    id = yyzzList.get(j).getId();
                }
            }
            if (TextUtils.isEmpty(id)) {
                ToastUtil.showToast("请上传营业执照");
                return;
            }
            applyBusinessModel.setLicense_img(id);

            String id2 = "";
            for (int j = 0; j < logoList.size(); j++) {
                if (!logoList.get(j).isAdd()) {
                    id2 = logoList.get(j).getId();
                }
            }

            if (TextUtils.isEmpty(id2)) {
                ToastUtil.showToast("请上传商家logo");
                return;
            }
            applyBusinessModel.setLogo(id2);

            String id3 = "";
            for (int j = 0; j < fmList.size(); j++) {
                if (!fmList.get(j).isAdd()) {
                    id3 = fmList.get(j).getId();
                }
            }
            if (TextUtils.isEmpty(id3)) {
                ToastUtil.showToast("请上传封面图片");
                return;
            }
            applyBusinessModel.setBanner(id3);
            // Carousel ids are sent as a list of up to three, in grid order.
            List<String> id4 = new ArrayList<>();
            for (int j = 0; j < bannerList.size(); j++) {
                if (!bannerList.get(j).isAdd()) {
                    id4.add(bannerList.get(j).getId());
                }
            }
            if (id4.size() <= 0) {
                ToastUtil.showToast("请上传轮播图片");
                return;
            }
            applyBusinessModel.setImg(id4);
        }

        // The agreement check covers both branches and runs only after every field has passed.
        if (!select) {
            ToastUtil.showToast("请阅读并同意" + tvKnow.getText().toString());
            return;
        }

        LogUtil.e("------applyBusinessModel----------" + applyBusinessModel.toString());
        // The numeric ids are turned into strings by appending an empty string.
        mPresenter.apply(applyBusinessModel.getAddress(), applyBusinessModel.getAge(), applyBusinessModel.getBanner(), applyBusinessModel.getBus_goods(), applyBusinessModel.getBusiness_hours(), applyBusinessModel.getCard_img()
                , applyBusinessModel.getCard_num(), applyBusinessModel.getCity_id() + "", applyBusinessModel.getCounty_id() + "", applyBusinessModel.getEnd_time(), applyBusinessModel.getFrom(), applyBusinessModel.getGrab_order_area(), applyBusinessModel.getHead_img(), applyBusinessModel.getHealth(), applyBusinessModel.getId() + "",
                applyBusinessModel.getImg(), applyBusinessModel.getLat(), applyBusinessModel.getLicense_img(), applyBusinessModel.getLng(), applyBusinessModel.getLogo(), applyBusinessModel.getName(), applyBusinessModel.getProvince_id() + "", applyBusinessModel.getReal_name(), applyBusinessModel.getSex(), applyBusinessModel.getTel(), applyBusinessModel.getType(), applyBusinessModel.getWork_years());
    }

    /**
     * Edit-mode counterpart of confirm. It checks the name, phone, region and address, rebuilds
     * each image set of business from its grid as host-plus-path URLs with ids, and sends the
     * whole model through editBusinessInfo.
     */
    private void edit() {
        String businessName = edtBusinessName.getText().toString();
        if (TextUtils.isEmpty(businessName)) {
            ToastUtil.showToast("请输入商家名称");
            return;
        }
        business.setName(businessName);

        String phone = edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入联系方式");
            return;
        }
        business.setTel(phone);

        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtil.showToast("请请选择地区");
            return;
        }
        String detail_address = edtDetailAddress.getText().toString();
        if (TextUtils.isEmpty(detail_address)) {
            ToastUtil.showToast("请输入店铺地址");
            return;
        }
        business.setAddress(detail_address);
        business.setBusiness_hours(tvTime.getText().toString());

        List<String> license_img_url = new ArrayList<>();
        String license_img = "";
        for (int i = 0; i < yyzzList.size(); i++) {
            if (!yyzzList.get(i).isAdd()) {
                // Each URL is the PicModel's host followed by its path, and the id kept is that of
                // the last image in the grid.
                license_img_url.add(yyzzList.get(i).getHost() + yyzzList.get(i).getPath());
                license_img = yyzzList.get(i).getId();
            }
        }
        if (license_img_url.size() <= 0) {
            ToastUtil.showToast("请上传营业执照");
            return;
        }
        business.setLicense_img_url(license_img_url);
        business.setLicense_img(license_img);

        List<String> logoImages = new ArrayList<>();
        String logo = "";
        for (int i = 0; i < logoList.size(); i++) {
            if (!logoList.get(i).isAdd()) {
                logoImages.add(logoList.get(i).getHost() + logoList.get(i).getPath());
                logo = logoList.get(i).getId();
            }
        }
        if (logoImages.size() <= 0) {
            ToastUtil.showToast("请上传商家logo");
            return;
        }
        business.setLogoImages(logoImages);
        business.setLogo(logo);

        List<String> bannerImages = new ArrayList<>();
        String banner = "";
        for (int i = 0; i < fmList.size(); i++) {
            if (!fmList.get(i).isAdd()) {
                bannerImages.add(fmList.get(i).getHost() + fmList.get(i).getPath());
                banner = fmList.get(i).getId();
            }
        }
        if (bannerImages.size() <= 0) {
            ToastUtil.showToast("请上传封面图片");
            return;
        }
        business.setBannerImages(bannerImages);
        business.setBanner(banner);

        List<String> imgImages = new ArrayList<>();
        List<String> imgArray = new ArrayList<>();
        // The carousel grid yields two parallel lists, URLs and ids, in the same order.
        for (int i = 0; i < bannerList.size(); i++) {
            if (!bannerList.get(i).isAdd()) {
                imgImages.add(bannerList.get(i).getHost() + bannerList.get(i).getPath());
                imgArray.add(bannerList.get(i).getId());
            }
        }
        if (imgImages.size() <= 0) {
            ToastUtil.showToast("请上传轮播图片");
            return;
        }
        business.setImgImages(imgImages);
        business.setImg(imgArray);

        // This check runs after every field has been copied, so a refused submit still leaves the
        // new values in business.
        if (!select) {
            ToastUtil.showToast("请阅读并同意协议");
            return;
        }
        LogUtil.e("------business----------" + business.toString());

        mPresenter.editBusinessInfo(business.getAddress(), business.getAge(), business.getBanner(), business.getBannerImages(), business.getBus_goods(), business.getBusiness_hours(), business.getCard_img()
                , business.getCard_num(), business.getCity_id() + "", business.getCounty_id() + "", business.getDetails(), business.getEnd_time(), business.getFrom(), business.getGrab_order_area(), grab_order_area_name, business.getHead_img(), business.getHealth(), business.getId() + "",
                business.getImg(), business.getImgImages(), business.getInfo(), business.getLat(), business.getLicense_img(), business.getLicense_img_url(), business.getLng(), business.getLogo(), business.getLogoImages(), business.getName(), business.getProvince_id() + "", business.getReal_name(), business.getSex(), business.getTel(), business.getType(), business.getWork_years());

    }

    public void selectTime() {

        // Shows only hours and minutes; the boolean array switches on year, month, day, hour,
        // minute and second in that order. The opening time is fixed at 08:00, so a picked time T,
        // formatted with TimeUtil.HM, gives "08:00-T" in tvTime and in both models.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = new SimpleDateFormat(TimeUtil.HM).format(date);
                tvTime.setText("08:00-" + time);
                business.setBusiness_hours("08:00-" + time);
                // Stores the picked moment on the edited business as epoch seconds (getTime
                // milliseconds divided by 1000).
                business.setEnd_time(date.getTime() / 1000 + "");
                applyBusinessModel.setBusiness_hours("08:00-" + time);
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", null, null)
                .build();
        pvTime.show();
    }

    /**
     * Rebuilds the name lists from provinceList and opens a three-level picker; provinceType
     * decides where the choice is written.
     */
    public void showProvinceDialog() {

        // Clears the name lists first, so this rebuild does not add a second copy after getAddress
        // has filled them.
        provinceStringList.clear();
        cityBeanStringList.clear();
        xianStringList.clear();

        for (int i = 0; i < provinceList.size(); i++) {
            provinceStringList.add(provinceList.get(i).getName());
            ArrayList<RegionEntity.ChildBean> cityBeans = new ArrayList<>();
            ArrayList<String> cityStrings = new ArrayList<>();
            ArrayList<ArrayList<RegionEntity.ChildBean.ChildsBean>> xian = new ArrayList<>();//该省的所有县级
            ArrayList<ArrayList<String>> xianString = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                RegionEntity.ChildBean xianBean = provinceList.get(i).getChild().get(j);
                cityBeans.add(xianBean);
                cityStrings.add(xianBean.getName());
                ArrayList<RegionEntity.ChildBean.ChildsBean> xianChild = new ArrayList<>();
                xianChild.addAll(provinceList.get(i).getChild().get(j).getChild());
                xian.add(xianChild);
                List<RegionEntity.ChildBean.ChildsBean> child = provinceList.get(i).getChild().get(j).getChild();
                ArrayList<String> childStringList = new ArrayList<>();
                for (int k = 0; k < child.size(); k++) {
                    String name = provinceList.get(i).getChild().get(j).getChild().get(k).getName();
                    childStringList.add(name);
                }
                xianString.add(childStringList);
            }
            cityBeanList.add(cityBeans);
            cityBeanStringList.add(cityStrings);//增加所有的地级名字  省-地级-县级的3维数组
            xianList.add(xian);
            xianStringList.add(xianString);
        }
        OptionsPickerView areaPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Each level falls back to an empty string when its list is empty, so a province
                // without cities still yields text. The three names are joined with no separator.
                String opt1tx = provinceStringList.size() > 0 ?
                        provinceStringList.get(options1) : "";
                String opt2tx = cityBeanStringList.size() > 0
                        && cityBeanStringList.get(options1).size() > 0 ?
                        cityBeanStringList.get(options1).get(option2) : "";
                String opt3tx = cityBeanStringList.size() > 0
                        && xianStringList.get(options1).size() > 0
                        && xianStringList.get(options1).get(option2).size() > 0 ?
                        xianStringList.get(options1).get(option2).get(options3) : "";

                String tx = opt1tx + opt2tx + opt3tx;

                // Mode 1 writes the region ids into both business and applyBusinessModel, so one
                // pick serves either mode.
                if (provinceType == 1) {
                    tvAddress.setText(tx);

                    business.setProvince_id(provinceList.get(options1).getId());
                    business.setCity_id(provinceList.get(options1).getChild().get(option2).getId());
                    business.setCounty_id(provinceList.get(options1).getChild().get(option2).getChild().get(options3).getId());

                    applyBusinessModel.setProvince_id(provinceList.get(options1).getId());
                    applyBusinessModel.setCity_id(provinceList.get(options1).getChild().get(option2).getId());
                    applyBusinessModel.setCounty_id(provinceList.get(options1).getChild().get(option2).getChild().get(options3).getId());
                } else if (provinceType == 2) {
                    // Mode 2 stores the county name text and the county id, as a string, in the
                    // tapped region row; confirm joins these ids.
                    regionList.get(regionPos).setName(tx);
                    regionList.get(regionPos).setId(provinceList.get(options1).getChild().get(option2).getChild().get(options3).getId() + "");
                    regionAdapter.notifyDataSetChanged();
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(16)
                .build();
        areaPickerView.setPicker(provinceStringList, cityBeanStringList, xianStringList);
        areaPickerView.show();

    }

    @Override
    public void onClick(View v) {

        // The camera button starts PhotoFactory with type 101 and the photo button with type 102.
        // Both results come back in onActivityResult.
        switch (v.getId()) {
            case R.id.dialog_tv_camera:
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
        }

    }

    @Override
    public void showProgress() {
        ProgressUtil.showProgress(this, "正在上传");
    }

    @Override
    public void dismmisProgress() {
        ProgressUtil.dismissProgress();
    }

    @Override
    public void getAllAddress(List<RegionEntity> model) {

        // A null or empty result leaves provinceList empty, and the address picker and region
        // picker then stay closed.
        if (model == null || model.size() == 0) return;
        provinceList = model;
        getAddress();

    }

    @Override
    public void editBusinessInfo(List<String> model) {
        // Closes the screen on success without reading the returned list.
        finish();
    }

    @Override
    public void getGoodsFromServiceType(List<CleanServiceTypeModel> model) {
        // A null or empty result leaves the previous service items in place.
        if (model == null || model.size() == 0) {
            return;
        }
        cleanServiceAdapter.setNewData(model);
    }

    @Override
    public void getContentDetail(ContentDetailModel model, String id) {
        // The title is shown in 《》 brackets, and this text is reused by rule's cancel button and
        // confirm's agreement toast.
        tvKnow.setText("《" + model.getTitle() + "》");
        content = model.getContent();
    }

    @Override
    public void apply(EmptyModel model) {
        // Posts a Mine event with code 116 on the default EventBus for any subscriber, then closes
        // the screen.
        EventBus.getDefault().post(new EventFactory.Mine(116));
        finish();
    }

    /**
     * Shows the agreement HTML in a scrollable centre dialog. Both buttons only dismiss it, and
     * neither one changes select.
     */
    public void rule(String html) {
        DialogFactory.CenterCancelDialog rule = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rule_know, null);

        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_content.setText(Html.fromHtml(html));
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance()); // 用来实现滚动

        rule.setContentView(view);

        tv_cancel.setText(tvKnow.getText().toString());

        rule.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rule.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rule.dismiss();
            }
        });
    }

    @Override
    public void uploadFile(PicModel model) {
        // Places the uploaded picture into the grid named by type while keeping each list's cap.
        // yyzz, logo, fm and head replace the add tile when the size is 1, so [add] becomes [pic].
        // Otherwise the picture goes in front of the add tile.
        switch (type) {
            case 1:
                if (yyzzList.size() == 1) {
                    yyzzList.remove(yyzzList.size() - 1);
                    yyzzList.add(model);
                } else {
                    yyzzList.add(yyzzList.size() - 1, model);
                }
                yyzzAdapter.setNewData(yyzzList);
                break;
            case 2:
                if (logoList.size() == 1) {
                    logoList.remove(logoList.size() - 1);
                    logoList.add(model);
                } else {
                    logoList.add(logoList.size() - 1, model);
                }
                logoAdapter.setNewData(logoList);
                break;
            case 3:
                if (fmList.size() == 1) {
                    fmList.remove(fmList.size() - 1);
                    fmList.add(model);
                } else {
                    fmList.add(fmList.size() - 1, model);
                }
                fmAdapter.setNewData(fmList);
                break;
            case 4:
                // The banner cap is three images: [a, add] becomes [a, b, add], and then [a, b,
                // add] becomes [a, b, c], with the add tile replaced.
                if (bannerList.size() == 3) {
                    bannerList.remove(bannerList.size() - 1);
                    bannerList.add(model);
                } else {
                    bannerList.add(bannerList.size() - 1, model);
                }
                bannerAdapter.setNewData(bannerList);

                break;
            case 5:
                // The card cap is two images: [add] becomes [a, add], and then [a, add] becomes
                // [a, b].
                if (cardList.size() == 2) {
                    cardList.remove(cardList.size() - 1);
                    cardList.add(model);
                } else {
                    cardList.add(cardList.size() - 1, model);
                }
                cardAdapter.setNewData(cardList);

                break;
            case 6:
                if (headList.size() == 1) {
                    headList.remove(headList.size() - 1);
                    headList.add(model);
                } else {
                    headList.add(headList.size() - 1, model);
                }
                headAdapter.setNewData(headList);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 3 with result 4 is the map picker opened from onClick1, and data is read
        // directly from it.
        if (requestCode == 3 && resultCode == 4) {
            String map = data.getStringExtra("map");
            String map_detail = data.getStringExtra("map_detail");
            // The picked coordinates replace the defaults, in the fields, in applyBusinessModel and
            // in the edited business. The detail address becomes the map text followed by
            // map_detail, with no separator.
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");

            edtDetailAddress.setText(map + map_detail);
            applyBusinessModel.setLat(lat);
            applyBusinessModel.setLng(lng);
            business.setLat(lat);
            business.setLng(lng);
        } else {
            // Any other result goes to photoFactory.FactoryFinish. When that yields a path,
            // uploadHead sends it, and the presenter's uploadFile callback places the picture
            // using type.
            String imgUrl = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
            if (imgUrl != null) {
                mPresenter.uploadHead(imgUrl);
            }
        }
        // super runs last, after either branch.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
