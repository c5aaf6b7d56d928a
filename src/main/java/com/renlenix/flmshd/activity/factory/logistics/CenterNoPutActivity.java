/*
 * Displays a searchable order list and lets the user cancel an order or change its quantity.
 * onCreate binds the views and creates the presenter before setting up the title, adapter and
 * search listener, and only then loads, since getList needs both the presenter and the bound
 * search field. The presenter answers through adminOrderList, which picks the empty or content
 * layout; onNetError shows the error layout and retryLoad repeats the same request. Row buttons
 * and the quantity dialog forward order ids to the presenter, and the other two view callbacks are
 * left empty in this screen.
 */
package com.renlenix.flmshd.activity.factory.logistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.NoPutAdapter;
import com.renlenix.flmshd.activity.factory.presenter.CenterNoTakePresenter;
import com.renlenix.flmshd.activity.factory.view.CenterNoTakeView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.NoPutModel;
import com.renlenix.flmshd.common.model.NoTakeModel;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

public class CenterNoPutActivity extends AbsActivity<CenterNoTakePresenter> implements CenterNoTakeView {

    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rcy_no_put)
    RecyclerView rcyNoPut;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    private NoPutAdapter noPutAdapter;
    private DialogFactory.CenterCancelDialog editDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_no_put);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        initEditListener();
        getList();
    }

    @Override
    public void setPresenter() {
        // The presenter receives this activity as its view plus the base class's provider, so its
        // results come back through the callback methods further down.
        mPresenter = new CenterNoTakePresenter(this, provider);
    }

    /**
     * The text in edtName is sent as order_on, so a search from the keyboard filters the list.
     */
    private void getList() {
        // The current search text is read at call time, so a retry repeats whatever filter is
        // typed in the field at that moment.
        mPresenter.adminOrderList(edtName.getText().toString());
    }

    private void initAdapter() {
        noPutAdapter = new NoPutAdapter();
        rcyNoPut.setLayoutManager(new LinearLayoutManager(this));
        rcyNoPut.setAdapter(noPutAdapter);
        // One listener serves both row buttons: the clicked child's id picks the action, and
        // position indexes the adapter's current data to find the order.
        noPutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_tv_cancel:
                        // Concatenation turns the numeric order id into the String that the
                        // presenter call takes.
                        mPresenter.editOrderStatus(noPutAdapter.getData().get(position).getOrderId() + "");
                        break;
                    case R.id.adapter_tv_edit:
                        editDialog(noPutAdapter.getData().get(position).getOrderId() + "");
                        break;
                }
            }
        });
    }


    /**
     * Builds a fresh dialog on every tap and stores it in editDialog so the listeners can close
     * it. Both cancel views only dismiss it. Confirm refuses empty input with a toast and leaves
     * the dialog open; otherwise it passes the order id and the quantity text exactly as typed to
     * the presenter, then dismisses.
     */
    private void editDialog(String order_id) {
        editDialog = new DialogFactory.CenterCancelDialog(this);
        View edit_view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_num, null);
        editDialog.setContentView(edit_view);
        EditText dialog_edt_num = edit_view.findViewById(R.id.dialog_edt_num);
        TextView dialog_tv_cancel = edit_view.findViewById(R.id.dialog_tv_cancel);
        TextView tv_cancel = edit_view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = edit_view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialog.dismiss();
            }
        });
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = dialog_edt_num.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请输入订单数量");
                    return;
                }
                mPresenter.editOrderNum(order_id, trim);
                editDialog.dismiss();
            }
        });
        editDialog.show();

    }

    private void initData() {
        tvTitle.setText("订单列表");
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action hides the keyboard and reloads with the
                // current text; returning true consumes that action, while any other action
                // returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hintKeyboard(CenterNoPutActivity.this);
                    getList();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onNetError() {
        // A network failure reported by the presenter replaces the list with the error layout.
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void adminOrderList(List<NoPutModel> data) {
        // A null or empty result shows the empty layout without touching the adapter; a non-empty
        // one shows the content and replaces the adapter's rows.
        if (data == null || data.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            noPutAdapter.setNewData(data);
        }
        // Result code 29 is set after every load, empty or not, for whichever activity started
        // this one.
        setResult(29);
    }

    @Override
    public void logisticsTakeClothes(EmptyModel data) {
    }

    @Override
    public void stationTakeClothes(NoTakeModel data) {
    }
}
