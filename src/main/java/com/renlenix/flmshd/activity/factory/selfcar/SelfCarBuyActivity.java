/*
 * Shows a paged list of wash-car card records with three filter popups, plus dialogs for showing a
 * QR code and for sending cards to a phone number. onCreate binds the views and creates the
 * presenter. It then asks for summary counts (washCarNum) and the first page (washCarCoupon), and
 * the presenter answers through the SelfCarBuyView callbacks on this class. Every list request
 * reads the shared fields type, bid, sort and page; picking a popup entry changes one of them and
 * restarts at page 1. The summary response supplies both the QR content and the entries of the bus
 * popup, so that popup does nothing until the response arrives.
 */
package com.renlenix.flmshd.activity.factory.selfcar;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.BusAdapter;
import com.renlenix.flmshd.activity.factory.adapter.SelfCardAdapter;
import com.renlenix.flmshd.activity.factory.presenter.SelfCarBuyPresenter;
import com.renlenix.flmshd.activity.factory.view.SelfCarBuyView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.SelfAllModel;
import com.renlenix.flmshd.common.model.SelfCarBuyModel;
import com.renlenix.flmshd.common.model.SelfCarUseModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.SelectPop;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements SelfCarBuyView so the presenter created in setPresenter can call back with results;
 * mPresenter and provider are inherited from the superclass.
 */
public class SelfCarBuyActivity extends AbsActivity<SelfCarBuyPresenter> implements SelfCarBuyView {

    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bus)
    TextView tvBus;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.tv_zhujie)
    TextView tvZhujie;
    @BindView(R.id.iv_bus)
    ImageView ivBus;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.iv_use)
    ImageView ivUse;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    /**
     * Next page number to request; it starts at 1 and is bumped only after a non-empty page
     * arrives, so it points one past the last loaded page.
     */
    private int page = 1;
    private SelfCardAdapter selfCardAdapter;
    /**
     * Holds every row loaded since the last reset to page 1 and is given to the adapter as its
     * data list.
     */
    private List<SelfCarBuyModel.DataBean> dataList = new ArrayList<>();
    /**
     * Content encoded into the QR dialog; it is filled in by washCarNum.
     */
    private String qrcode = "";
    private BusAdapter busAdapter;
    private RecyclerView rcy_bus;
    private View bus_view;
    private SelectPop busPop;
    /**
     * Filter values sent with every list request; "1" and "2" match the first entries of the use
     * and time popups (in use, newest first).
     */
    private String type = "1";
    private String bid = "0";
    private String sort = "2";
    private SelectPop usePop;
    private BusAdapter useAdapter;
    private RecyclerView rcy_use;
    private View use_view;
    private SelectPop timePop;
    private BusAdapter timeAdapter;
    private View time_view;
    /**
     * Each flag is set true once the user picks an entry in the matching popup and is never reset,
     * so the arrow and label stay highlighted from then on.
     */
    private boolean bus_sel;
    private boolean use_sel;
    private boolean time_sel;
    private List<SelfAllModel.BusBean> useBeanList = new ArrayList<>();
    private RecyclerView rcy_time;
    private List<SelfAllModel.BusBean> timeBeanList = new ArrayList<>();
    /**
     * Kept as fields so the presenter callback and the date picker can reach the send dialog that
     * is currently open.
     */
    private DialogFactory.CenterCancelDialog sendDialog;
    private TextView dialog_tv_time;
    /**
     * Expiry as a seconds timestamp string, set by the date picker and sent with the card.
     */
    private String validity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_car_buy);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        mPresenter.washCarNum();
        getData();
        initUse();
        initTime();
    }

    /**
     * Builds the sort popup, where each entry's first constructor argument becomes the sort value
     * sent to the server; for example, picking "余额正序" (balance ascending) sets sort to "3". A pick
     * highlights the entry, reloads from page 1, shows its name on tvTime and closes the popup.
     */
    private void initTime() {
        SelfAllModel.BusBean busBean1 = new SelfAllModel.BusBean(2, "时间倒序");
        SelfAllModel.BusBean busBean2 = new SelfAllModel.BusBean(1, "时间正序");
        SelfAllModel.BusBean busBean3 = new SelfAllModel.BusBean(3, "余额正序");
        SelfAllModel.BusBean busBean4 = new SelfAllModel.BusBean(4, "余额倒序");
        timeBeanList.add(busBean1);
        timeBeanList.add(busBean2);
        timeBeanList.add(busBean3);
        timeBeanList.add(busBean4);
        timeAdapter = new BusAdapter();
        time_view = View.inflate(this, R.layout.pop_city, null);
        rcy_time = time_view.findViewById(R.id.rcy_city);
        rcy_time.setLayoutManager(new LinearLayoutManager(this));
        rcy_time.setAdapter(timeAdapter);
        timeAdapter.setNewData(timeBeanList);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                timeAdapter.setSelPosition(position);
                timeAdapter.notifyDataSetChanged();

                sort = timeAdapter.getData().get(position).getBid() + "";
                refreshData();
                tvTime.setText(timeAdapter.getData().get(position).getName());
                time_sel = true;
                // The listener is attached before any popup exists, so timePop may still be null
                // here.
                if (timePop != null) {
                    timePop.Dismiss();
                }
            }
        });
    }

    /**
     * Same pattern as initTime for the use filter: entry 1 means cards in use, entry 2 means cards
     * used up, and the chosen value goes into type.
     */
    private void initUse() {
        SelfAllModel.BusBean busBean1 = new SelfAllModel.BusBean(1, "正在用");
        SelfAllModel.BusBean busBean2 = new SelfAllModel.BusBean(2, "已用完");
        useBeanList.add(busBean1);
        useBeanList.add(busBean2);
        useAdapter = new BusAdapter();
        use_view = View.inflate(this, R.layout.pop_city, null);
        rcy_use = use_view.findViewById(R.id.rcy_city);
        rcy_use.setLayoutManager(new LinearLayoutManager(this));
        rcy_use.setAdapter(useAdapter);
        useAdapter.setNewData(useBeanList);
        useAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                useAdapter.setSelPosition(position);
                useAdapter.notifyDataSetChanged();

                type = useAdapter.getData().get(position).getBid() + "";
                refreshData();
                tvUse.setText(useAdapter.getData().get(position).getName());
                use_sel = true;
                if (usePop != null) {
                    usePop.Dismiss();
                }
            }
        });
    }

    /**
     * Tapping a row opens SelfCardUseActivity, passing the row's coupon_code_user_id as the string
     * extra "order_id". Tapping a child view wired by SelfCardAdapter dials that row's buyer phone
     * through Utils.callPhone.
     */
    private void initAdapter() {
        selfCardAdapter = new SelfCardAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(selfCardAdapter);
        selfCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent = new Intent(SelfCarBuyActivity.this, SelfCardUseActivity.class);
                intent.putExtra("order_id", selfCardAdapter.getData().get(position).getCoupon_code_user_id() + "");
                startActivity(intent);
            }
        });
        //设置点击事件
        selfCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //购买人手机号
                String phone = selfCardAdapter.getData().get(position).getPhone();
                Utils.callPhone(phone, SelfCarBuyActivity.this);

            }
        });

    }

    /**
     * Pull-to-refresh stays off and load-more starts off. washCarCoupon enables load-more only
     * after a non-empty page, so onLoadmore is the path that fetches later pages, using the page
     * counter that was already advanced.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);//不要刷新
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);//拖动后没有回弹效果
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("办卡记录");
    }

    /**
     * Sends the current filters and page number; the presenter answers through washCarCoupon or
     * onNetError.
     */
    private void getData() {
        mPresenter.washCarCoupon(type, bid, sort, page + "");
    }

    @Override
    public void setPresenter() {
        mPresenter = new SelfCarBuyPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();//结束刷新
        refreshLayout.finishLoadmore();//结束加载
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void washCarCoupon(SelfCarBuyModel result) {
        List<SelfCarBuyModel.DataBean> temp = result.getData();

        refreshOrLoadFinish();
        // Any earlier end-of-list footer is removed first, so a successful load after a filter
        // change does not keep it.
        selfCardAdapter.removeAllFooterView();
        if (temp == null || temp.size() == 0) {
            if (page > 1) {
                View footerView = View.inflate(this, R.layout.adapter_footer, null);
                selfCardAdapter.addFooterView(footerView);
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                selfCardAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // Only page 1 clears, so a filter change, which resets page, replaces the rows instead
            // of appending to them.
            if (page == 1) dataList.clear();

            page++;
            dataList.addAll(temp);
            selfCardAdapter.setNewData(dataList);
            selfCardAdapter.notifyDataSetChanged();

            refreshLayout.setEnableLoadmore(true);
        }

    }

    @Override
    public void userCouponUseLog(SelfCarUseModel result) {

    }

    @Override
    public void sendWashCarCoupon(List<String> result) {
        if (sendDialog != null) {
            sendDialog.dismiss();
        }

    }

    @Override
    public void washCarNum(SelfAllModel result) {
        tvDayNum.setText(result.getDay_num());
        tvAllNum.setText(result.getAll_num());
        qrcode = result.getQrcode();
        tvAllMoney.setText(result.getAll_money());
        getBus(result.getBus());
        tvZhujie.setText(result.getMsg());
    }

    /**
     * Creates a fresh adapter and popup view on each call, so a later summary response replaces
     * the earlier entries. A pick stores the entry's value in bid and reloads from page 1.
     */
    private void getBus(List<SelfAllModel.BusBean> busList) {
        new SelfAllModel.BusBean();

        busAdapter = new BusAdapter();

        bus_view = View.inflate(this, R.layout.pop_city, null);
        rcy_bus = bus_view.findViewById(R.id.rcy_city);
        rcy_bus.setLayoutManager(new LinearLayoutManager(this));
        rcy_bus.setAdapter(busAdapter);
        busAdapter.setNewData(busList);
        busAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                busAdapter.setSelPosition(position);
                busAdapter.notifyDataSetChanged();

                bid = busAdapter.getData().get(position).getBid() + "";
                refreshData();
                tvBus.setText(busAdapter.getData().get(position).getName());
                bus_sel = true;
                if (busPop != null) {
                    busPop.Dismiss();
                }
            }
        });
    }

    /**
     * Every filter change goes through here, so paging restarts at 1 and washCarCoupon clears the
     * old rows.
     */
    private void refreshData() {
        page = 1;
        getData();
    }


    @OnClick({R.id.iv_back, R.id.ll_scan, R.id.ll_bus, R.id.tv_send, R.id.ll_time, R.id.ll_use})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:            //返回
                finish();
                break;
            case R.id.ll_scan:            //二维码
                ShowScan();
                break;
            case R.id.ll_bus:             //公司选择
                setBusSel();
                break;
            case R.id.tv_send:            //发送
                sendCard();
                break;
            case R.id.ll_use:            //正在用
                setUseSel();
                break;
            case R.id.ll_time:            //时间
                setTimeSel();
                break;
        }
    }

    /**
     * Does nothing until getBus has created busAdapter. Each tap builds a new SelectPop anchored
     * to llSelect around the view made in getBus, shows llBg as a backdrop, and switches the arrow
     * to gray_s while the popup is open. The dismiss listener restores the arrow and text colour
     * whether the popup closed from a pick or otherwise.
     */
    private void setBusSel() {
        if (busAdapter != null && busAdapter.getData() != null) {
            busPop = new SelectPop(SelfCarBuyActivity.this, llSelect);
            busPop.showPop(bus_view);
            llBg.setVisibility(View.VISIBLE);
            ivBus.setImageResource(R.drawable.gray_s);
            busPop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bus_icon();
                    llBg.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Same flow as setBusSel for the use popup; its adapter and view come from initUse, so the
     * guard already holds after onCreate.
     */
    private void setUseSel() {
        if (useAdapter != null && useAdapter.getData() != null) {
            usePop = new SelectPop(SelfCarBuyActivity.this, llSelect);
            usePop.showPop(use_view);
            llBg.setVisibility(View.VISIBLE);

            ivUse.setImageResource(R.drawable.gray_s);
            usePop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    use_icon();
                    llBg.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Same flow as setBusSel for the sort popup, using the adapter and view built in initTime.
     */
    private void setTimeSel() {
        if (timeAdapter != null && timeAdapter.getData() != null) {
            timePop = new SelectPop(SelfCarBuyActivity.this, llSelect);
            timePop.showPop(time_view);
            llBg.setVisibility(View.VISIBLE);

            ivTime.setImageResource(R.drawable.gray_s);
            timePop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    time_icon();
                    llBg.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Shows the blue arrow and accent colour once a choice has been made, and otherwise the
     * neutral arrow and dark text.
     */
    private void bus_icon() {
        if (bus_sel) {
            ivBus.setImageResource(R.drawable.blue_s);
            tvBus.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivBus.setImageResource(R.drawable.gray_n);
            tvBus.setTextColor(getResources().getColor(R.color.t_323232));
        }

    }

    private void use_icon() {
        if (use_sel) {
            ivUse.setImageResource(R.drawable.blue_s);
            tvUse.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivUse.setImageResource(R.drawable.gray_n);
            tvUse.setTextColor(getResources().getColor(R.color.t_323232));
        }

    }

    private void time_icon() {
        if (time_sel) {
            ivTime.setImageResource(R.drawable.blue_s);
            tvTime.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivTime.setImageResource(R.drawable.gray_n);
            tvTime.setTextColor(getResources().getColor(R.color.t_323232));
        }

    }

    /**
     * The dialog is shown before the bitmap exists; createChineseQRCode fills the ImageView
     * asynchronously.
     */
    public void ShowScan() {

        final DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_scan_img, null);

        ImageView iv_scan = dialogView.findViewById(R.id.iv_scan);

        dialog.setContentView(dialogView);
        dialog.show();
        createChineseQRCode(iv_scan, qrcode);

    }


    /**
     * Each call creates a new dialog. Confirm checks, in order, that the phone is not empty, that
     * it passes StrUtil.isMobileNo, and that the count is not empty, stopping with a toast at the
     * first failure. The dialog stays open until sendWashCarCoupon reports back.
     */
    public void sendCard() {
        sendDialog = new DialogFactory.CenterCancelDialog(this);
        validity = null;
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_send_clean_car, null);

        EditText dialog_edt_phone = dialogView.findViewById(R.id.dialog_edt_phone);
        EditText dialog_edt_num = dialogView.findViewById(R.id.dialog_edt_num);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        TextView dialog_tv_cancel = dialogView.findViewById(R.id.dialog_tv_cancel);
        LinearLayout dialog_ll_time = dialogView.findViewById(R.id.dialog_ll_time);

        // Stored in a field so the picker callback in selectTime writes into this dialog's label.
        dialog_tv_time = dialogView.findViewById(R.id.dialog_tv_time);

        sendDialog.setContentView(dialogView);
        sendDialog.show();

        dialog_ll_time.setOnClickListener(new View.OnClickListener() {    //有效期
            @Override
            public void onClick(View v) {
                selectTime();
            }
        });
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {   //取消
            @Override
            public void onClick(View v) {
                sendDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {   //取消
            @Override
            public void onClick(View v) {
                sendDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {  //确定
            @Override
            public void onClick(View v) {
                String user_phone = dialog_edt_phone.getText().toString();
                if (TextUtils.isEmpty(user_phone)) {
                    ToastUtil.showToast("请输入用户电话");
                    return;
                }
                if (!StrUtil.isMobileNo(user_phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                String num = dialog_edt_num.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.showToast("请输入赠送数量");
                    return;
                }
                mPresenter.sendWashCarCoupon(user_phone, num, validity);
            }
        });


    }

    /**
     * The range runs from tomorrow to 31 December 2100, since Calendar months are zero-based and
     * 11 means December. Calendar.set normalises the day plus one, so on the last day of a month
     * the start rolls into the next month.
     */
    public void selectTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //可选范围从明天开始
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) + 1);
        endDate.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //选择yyyy-MM-dd 时间格式处理
                SimpleDateFormat dateFormat = new SimpleDateFormat(TimeUtil.YMD);
                String dateStr = dateFormat.format(date);
                dialog_tv_time.setText(dateStr);

                //所选日期的最后一毫秒，转成秒级时间戳
                long stringToDate = TimeUtil.getStringToDate(dateStr, TimeUtil.YMD);
                // The product 86,400,000 fits in an int. Example: if the picked date parses to
                // 1,700,000,000,000 ms, temp is 1,700,086,399,999 and integer division gives time
                // = 1,700,086,399.
                long temp = stringToDate + 1 * 24 * 60 * 60 * 1000 - 1;
                long time = temp / 1000;

                // validity stays null until a date is picked. It is cleared each time sendCard
                // opens a new send dialog.
                validity = time + "";
            }


        }).setRangDate(startDate, endDate).isDialog(true)
                .build();
        pvTime.show();

        Dialog mDialog = pvTime.getDialog();
        // Left and right margins are zeroed, and the window is then stretched to full width at the
        // bottom, so the picker appears as a bottom sheet with a light dim.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pvTime.getDialogContainerLayout().getLayoutParams();

        params.leftMargin = 0;
        params.rightMargin = 0;

        pvTime.getDialogContainerLayout().setLayoutParams(params);

        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.dimAmount = 0.3f;//设置背景色灰度
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * The QR bitmap is encoded in doInBackground so the main thread is not blocked, with its size
     * set to 150dp converted to pixels. onPostExecute runs on the main thread and either sets the
     * image or shows a failure toast when the encoder returns null.
     */
    private void createChineseQRCode(final ImageView imageView, final String content) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {

                return QRCodeEncoder.syncEncodeQRCode(content, BGAQRCodeUtil.dp2px(SelfCarBuyActivity.this, 150));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(SelfCarBuyActivity.this, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
}
