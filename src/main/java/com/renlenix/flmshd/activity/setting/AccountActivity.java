/*
 * Account page that shows the stored member phone and opens ForgetPasswordActivity to change the
 * password; back finishes.
 */
package com.renlenix.flmshd.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.login.activity.ForgetPasswordActivity;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.utils.sputils.SPUtil1;

/**
 * Account and security: shows the phone the account is signed in with, and changes the password
 * through the SMS-code reset screen.
 */
public class AccountActivity extends AbsActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        tvTitle.setText("账号与安全");
        // Reads "phone" from SPUtil1's member store with an empty default, so a missing value
        // shows a blank field.
        tvPhone.setText((String) SPUtil1.getMember("phone", ""));
    }

    @OnClick({R.id.iv_back, R.id.tv_edit_pwd})
    public void onClick(View view) {
        // Both click targets share this method and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit_pwd://修改密码
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }
}
