/*
 * The store enters a book code and a user ID, then taps take or return. onClick checks that both
 * fields are filled and calls the matching presenter method with the flag true. The presenter
 * answers through userBookDetail with a message string. That message is toasted, and the code
 * field is cleared while the user ID stays filled.
 */
package com.renlenix.flmshd.activity.stores.business.book;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.presenter.BookPresenter;
import com.renlenix.flmshd.activity.stores.view.BookView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.BookTakeReturnModel;
import com.renlenix.flmshd.utils.ToastUtil;

/**
 * "图书借阅": the store records a customer taking or returning a book by the book's code and the
 * customer's user ID. The server message is shown, and the code is cleared for the next book.
 */
public class BookActivity extends AbsActivity<BookPresenter> implements BookView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_user)
    EditText edtUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("图书借阅");
    }

    @Override
    public void setPresenter() {
        mPresenter = new BookPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_take, R.id.tv_return})
    public void onClick(View view) {
        // Back is handled first, so it needs no input.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        String code = edtCode.getText().toString();
        String user = edtUser.getText().toString();
        // The code is checked before the user ID, so with both fields empty only the book-number
        // prompt shows.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入图书编号");
            return;
        }
        if (TextUtils.isEmpty(user)) {
            ToastUtil.showToast("请输入用户ID");
            return;
        }
        // The click set holds three ids and back has already returned, so the else branch is
        // tv_return and sends a return.
        if (view.getId() == R.id.tv_take) {
            mPresenter.userTakeBook(true, code, user);
        } else {
            mPresenter.userReturnBook(true, code, user);
        }
    }

    @Override
    public void userBookDetail(String s) {
        ToastUtil.showToast(s);
        // Only the code is cleared, so several books can be recorded for the same user in a row.
        edtCode.setText("");
    }

    /**
     * Empty body; this screen acts on userBookDetail.
     */
    @Override
    public void userBook(BookTakeReturnModel model) {

    }
}
