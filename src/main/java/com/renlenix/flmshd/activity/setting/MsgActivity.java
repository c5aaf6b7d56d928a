package com.renlenix.flmshd.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.base.AbsActivity;

/**
 * Message settings: shows whether the system lets the app post notifications and opens the app's
 * system settings page to change it, as MainActivity's notification prompt does.
 */
public class MsgActivity extends AbsActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_notify)
    TextView tvNotify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        ButterKnife.bind(this);
        tvTitle.setText("消息设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on return from the system settings page.
        tvNotify.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "已关闭");
    }

    @OnClick({R.id.iv_back, R.id.ll_notify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_notify://系统通知开关
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                break;
        }
    }
}
