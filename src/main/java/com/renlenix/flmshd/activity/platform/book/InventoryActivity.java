/*
 * Runs one inventory session for a business whose id arrives as the "bid" extra. On creation it
 * asks the presenter to start a session, and the reply supplies invt_id. Searches come from typed
 * text or from a code returned by ScanActivity and go to the presenter's scanBook, and the
 * matching books fill the list. Tapping a row's child view posts that book against the session
 * through scanPost, and the reply removes the row. After a confirm dialog, finishing ends the
 * session and hands bid and invt_id to InventoryResultActivity. The presenter calls back through
 * the InventoryView methods, some of which do nothing here.
 */
package com.renlenix.flmshd.activity.platform.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.ScanInventoryAdapter;
import com.renlenix.flmshd.activity.platform.presenter.InventoryPresenter;
import com.renlenix.flmshd.activity.platform.view.InventoryView;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.BookInfoModel;
import com.renlenix.flmshd.common.model.BookLogModel;
import com.renlenix.flmshd.common.model.BookModel;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

public class InventoryActivity extends AbsActivity<InventoryPresenter> implements InventoryView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rcy_book_list)
    RecyclerView rcyBookList;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    /**
     * Shows the books returned by the last search. Its data list is the one scanPost removes from.
     */
    private ScanInventoryAdapter inventoryAdapter;


    /**
     * invt_id starts empty and is replaced by the startInvt reply, so a post sent before that
     * reply carries an empty id. isbn holds the last searched text, whether typed or scanned, and
     * is sent again with every scanPost.
     */
    private String invt_id = "", isbn, business_id;

    /**
     * Reused for each launch of ScanActivity.
     */
    private Intent intent;
    /**
     * The book tapped last. scanPost removes it wherever it sits when the reply arrives.
     */
    private BookModel selBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        // Binding must come before anything touches the views. initData must run before
        // getStartInvt because it reads business_id from the intent.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getStartInvt();
        initEditListener();
        requestDynamicPermisson();
    }

    public void requestDynamicPermisson() {
        // The request runs only when the storage and camera check fails, so a user who has granted
        // both sees no prompt.
        if (!PermissionsUtil.checkStorageAndCamera()) { //获取动态权限
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    private void getStartInvt() {
        mPresenter.startInvt(business_id);
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                // Only the keyboard's search action runs a search. Returning true marks the event
                // as handled, and any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 当按了搜索之后关闭软键盘
                    getScan();
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        inventoryAdapter = new ScanInventoryAdapter();
        rcyBookList.setLayoutManager(new LinearLayoutManager(this));
        rcyBookList.setAdapter(inventoryAdapter);
        inventoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped book is remembered because the scanPost reply carries no position.
                // The request sends the current isbn, the book's bid as text and the session id.
                selBook = inventoryAdapter.getData().get(position);
                mPresenter.scanPost(business_id, isbn, inventoryAdapter.getData().get(position).getBid() + "", invt_id);
            }
        });
    }

    private void initData() {
        tvTitle.setText("图书盘点");
        business_id = getIntent().getStringExtra("bid");

    }


    @Override
    public void setPresenter() {
        // provider comes from AbsActivity, and the presenter reports back through this activity as
        // its InventoryView.
        mPresenter = new InventoryPresenter(this, provider);

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void startInvt(EmptyModel model) {
        // Every later scanPost and finishInvt call sends this id.
        invt_id = model.getInvt_id();

    }

    @Override
    public void scanBook(List<BookModel> list) {
        // A new result replaces the list, so any pending tap no longer points into it; clearing
        // selBook makes a late scanPost reply remove nothing. For example, three books show a
        // count of 3本, while a null or empty list hides the count row.
        selBook = null;
        if (list == null || list.size() == 0) {
            llNum.setVisibility(View.GONE);
        } else {
            llNum.setVisibility(View.VISIBLE);
            tvNum.setText(list.size() + "本");
        }
        inventoryAdapter.setNewData(list);
    }

    @Override
    public void scanPost(List<String> list) {
        // Removes the tapped item, wherever it sits in the adapter data when this reply arrives.
        int selPos = inventoryAdapter.getData().indexOf(selBook);
        selBook = null;
        // indexOf returns -1 when selBook is null or no longer in the list, and then nothing
        // changes.
        if (selPos < 0) return;
        inventoryAdapter.getData().remove(selPos);
        inventoryAdapter.notifyDataSetChanged();
        tvNum.setText(inventoryAdapter.getData().size() + "本");
        // The count text is updated after a removal. The row is only hidden once the list is
        // empty.
        if (inventoryAdapter.getData().size() == 0) {
            llNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishInvt(List<String> list) {
        // finish() only schedules the close, so starting the next activity from this context still
        // works, and the result screen replaces this one.
        finish();
        Intent intent = new Intent(this, InventoryResultActivity.class);
        intent.putExtra("bid", business_id);
        intent.putExtra("invt_id", invt_id);
        startActivity(intent);
    }

    @Override
    public void invtResult(BookLogModel model) {

    }

    @Override
    public void invtInfo(BookInfoModel model) {

    }

    /**
     * One handler serves four views. The bindings route each click here, and the view id picks the
     * action.
     */
    @OnClick({R.id.iv_back, R.id.ll_finish, R.id.iv_scan, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_finish:
                finishDialog();
                break;
            case R.id.iv_scan:
                intent = new Intent(this, ScanActivity.class);
                intent.putExtra("type", "1");
                // Request code 10 is the one matched in onActivityResult.
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_search:
                getScan();
                break;
        }
    }

    public void finishDialog() {
        final DialogFactory.CenterCancelDialog finishDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_content.setText("确认完成本次盘点，并查看盘点结果？");
        finishDialog.setContentView(view);
        finishDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishDialog.dismiss();
                // The session ends only after confirmation. The presenter's reply arrives in
                // finishInvt, which opens the results.
                mPresenter.finishInvt(business_id, invt_id);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            // Only result codes 11 and 12 carry a scan, and any other result is ignored. An empty
            // code means the scan produced a message instead, which is shown in a dialog. A
            // non-empty code is put in the search box and searched as if it had been typed.
            if (resultCode == 11 || resultCode == 12) {
                isbn = data.getStringExtra("code");
                if (TextUtils.isEmpty(isbn)) {
                    String msg = data.getStringExtra("msg");
                    scan(msg);
                } else {
                    edtName.setText(isbn);
                    getScan();
                }
            }
        }
        // The superclass call runs for every request code, so other results keep their normal
        // handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void scan(String str) {
        final DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_content.setText(str);
        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();
        // Both buttons only dismiss, so the dialog just shows the message.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
    }

    private void getScan() {
        isbn = edtName.getText().toString();
        // An empty box is not skipped: the search is still sent with an empty isbn.
        if (TextUtils.isEmpty(isbn)) isbn = "";
        // The keyboard is hidden before each search, whether it was started by the button, the
        // keyboard or a scan.
        Utils.hintKeyboard(this);
        mPresenter.scanBook(business_id, isbn);
    }
}
