/*
 * Lists the agent's coupons in a paged, pull-to-refresh RecyclerView and lets the user send a
 * chosen coupon to a phone number through a dialog. onCreate binds the views, creates the
 * presenter, then requests page 1. The presenter answers through getAgentCoupon or onNetError,
 * which update dataList, the page counter and the loading state. Tapping a row's child view stores
 * that row's coupon_id and position and opens the send dialog. Confirm checks the input and calls
 * the presenter, and a successful send (agentSendCoupon) clears the form state and reloads from
 * page 1.
 */
package com.renlenix.flmshd.activity.stores.agent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.adapter.AgentAdapter;
import com.renlenix.flmshd.activity.stores.presenter.AgentPresenter;
import com.renlenix.flmshd.activity.stores.view.AgentView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.AgentModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class AgentActivity extends AbsActivity<AgentPresenter> implements AgentView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rcy_agent)
    RecyclerView rcyAgent;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AgentAdapter agentAdapter;
    /**
     * Number of the next page to fetch. It starts at 1, goes up by one after each non-empty
     * response, and returns to 1 on pull-to-refresh or after a send.
     */
    private int page = 1;
    /**
     * Rows gathered across pages. setNewData gives this list to the adapter, and a page-1 response
     * clears it before new rows are added.
     */
    private List<AgentModel.DataBean> dataList = new ArrayList<>();
    private DialogFactory.CenterCancelDialog sendDialog;
    private TextView dialog_tv_agent;
    private TextView dialog_tv_user;
    private EditText dialog_edt_num;
    private EditText dialog_edt_phone;
    private TextView dialog_tv_confirm;
    private String type = "1";//1 代理 2 用户
    private String num;
    private String phone;
    private String coupon_id;
    /**
     * Adapter index of the tapped row, -1 until a row is tapped. sendDialog reads the row at this
     * index, so it must be set before the dialog opens.
     */
    private int selPos=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent);
        // Views must be bound before the init methods touch tvTitle, refreshLayout and rcyAgent,
        // and the presenter must exist before getData uses mPresenter.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        agentAdapter = new AgentAdapter();
        rcyAgent.setLayoutManager(new LinearLayoutManager(this));
        rcyAgent.setAdapter(agentAdapter);
        agentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Concatenating with an empty string turns the id into a String. Both the id and
                // the position are stored before sendDialog runs, because it reads selPos.
                coupon_id = agentAdapter.getData().get(i).getCoupon_id() + "";
                selPos=i;
                sendDialog();
            }
        });
    }

    /**
     * Builds a fresh dialog on every tap and overwrites the dialog_* fields. type is set back to
     * "1" for each new dialog so it matches the selection shown.
     */
    private void sendDialog() {
        type = "1";
        sendDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_agent_send, null);
        ImageView ivHead = view.findViewById(R.id.dialog_iv_head);
        TextView tvName = view.findViewById(R.id.dialog_tv_name);
        TextView tvCancel = view.findViewById(R.id.dialog_tv_cancel);
        TextView tvTime = view.findViewById(R.id.dialog_tv_time);
        TextView tvExchangeTime=view.findViewById(R.id.dialog_tv_exchange_time);

        GlideUtil.loadImage(this, agentAdapter.getData().get(selPos).getImg(), R.drawable.error_img, ivHead);
        tvName.setText(agentAdapter.getData().get(selPos).getTitle());
        // The value is multiplied as seconds into milliseconds; the 1000L literal makes the
        // product a long, so 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
        tvTime.setText("有效期至：" + TimeUtil.getDateFormat(agentAdapter.getData().get(selPos).getValidity_day() * 1000L, TimeUtil.ALL));
        tvExchangeTime.setText("兑换有效期至："+ TimeUtil.getDateFormat(agentAdapter.getData().get(selPos).getValidity_day() * 1000L, TimeUtil.ALL));
        // These dialog views are kept in fields because onClick, clearStatus and sendCoupon read
        // them later; each new dialog replaces the previous references.
        dialog_tv_agent = view.findViewById(R.id.dialog_tv_agent);
        dialog_tv_user = view.findViewById(R.id.dialog_tv_user);
        dialog_edt_num = view.findViewById(R.id.dialog_edt_num);
        dialog_edt_phone = view.findViewById(R.id.dialog_edt_phone);
        dialog_tv_confirm = view.findViewById(R.id.dialog_tv_confirm);
        // Highlights the option that matches type before the listeners are attached, so the dialog
        // opens with the agent option selected.
        clearStatus(type);
        dialog_tv_agent.setOnClickListener(this);
        dialog_tv_user.setOnClickListener(this);
        dialog_tv_confirm.setOnClickListener(this);
        sendDialog.setContentView(view);
        sendDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDialog.dismiss();
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a non-empty page arrives; getAgentCoupon switches it on or off
        // after each response.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is not changed here, because the last non-empty response already advanced
                // it, so this fetches the following page.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and getAgentCoupon then clears dataList before
                // adding the returned rows.
                page = 1;
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("代理管理");
    }

    private void getData() {
        mPresenter.getAgentCoupon(page + "","0");
    }

    @Override
    public void getAgentCoupon(AgentModel model) {
        List<AgentModel.DataBean> data = model.getData();
        // Both finish calls run before any branch, so the spinner stops for refresh and load-more
        // alike, even on the early return.
        refreshOrLoadFinish();
        // Removing footers first keeps at most one end-of-list footer however many times this
        // runs.
        agentAdapter.removeAllFooterView();
        // An empty response past page 1 marks the end of the list, so a footer is added and
        // load-more stops. On page 1 it empties the list and shows the empty state. page is not
        // advanced in either case.
        if (data == null || data.size() == 0) {
            if (page > 1) {
                View view = View.inflate(AgentActivity.this, R.layout.adapter_footer, null);
                agentAdapter.addFooterView(view);
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                agentAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
            return;
        }
        showContentLayout();
        // Example: on refresh page is 1, so old rows are dropped, the new rows are added and page
        // becomes 2. The next load-more then fetches page 2 and appends its rows.
        if (page == 1) {
            dataList.clear();
        }
        page++;
        dataList.addAll(data);
        agentAdapter.setNewData(dataList);
        agentAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void agentSendCoupon(List<String> couponid) {
        // After a successful send, the form state and coupon_id are cleared and the list is
        // fetched again from page 1.
        type = "1";
        num = "";
        phone = "";
        coupon_id = "";
        page = 1;
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new AgentPresenter(this, provider);
    }


    @OnClick(R.id.iv_back)
    public void onClick1() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the dialog's agent, user and confirm views register this activity as their
        // listener. type records the choice that sendCoupon passes on.
        switch (v.getId()) {
            case R.id.dialog_tv_agent:
                type = "1";
                clearStatus("1");
                break;
            case R.id.dialog_tv_user:
                type = "2";
                clearStatus("2");
                break;
            case R.id.dialog_tv_confirm:
                sendCoupon();
                break;
        }
    }

    /**
     * Resets both options to the unselected colours, then highlights the one for the given type. A
     * value other than "1" or "2" leaves both unselected.
     */
    private void clearStatus(String type) {
        dialog_tv_agent.setTextColor(getResources().getColor(R.color.t_323232));
        dialog_tv_agent.setBackgroundResource(R.color.white);
        dialog_tv_user.setTextColor(getResources().getColor(R.color.t_323232));
        dialog_tv_user.setBackgroundResource(R.color.white);
        if (type.equals("1")) {
            dialog_tv_agent.setTextColor(getResources().getColor(R.color.white));
            dialog_tv_agent.setBackgroundResource(R.color.blue);
        } else if (type.equals("2")) {
            dialog_tv_user.setTextColor(getResources().getColor(R.color.white));
            dialog_tv_user.setBackgroundResource(R.color.blue);
        }
    }

    /**
     * The checks run in order: quantity present, phone present, phone format. The first failure
     * shows a toast and keeps the dialog open. Only when all three pass is the request sent and
     * the dialog dismissed; num is passed as the typed text.
     */
    private void sendCoupon() {
        num = dialog_edt_num.getText().toString();
        if (TextUtils.isEmpty(num)) {
            ToastUtil.showToast("请输入数量");
            return;
        }
        phone = dialog_edt_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入接收人手机号");
            return;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }
        mPresenter.agentSendCoupon(coupon_id, num, phone, type);
        sendDialog.dismiss();
    }
}
