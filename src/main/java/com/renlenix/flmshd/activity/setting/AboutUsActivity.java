/*
 * Settings page that sets the title and shows "当前版本v." followed by Utils.getVersionName(); the
 * back icon finishes the activity.
 */
package com.renlenix.flmshd.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.utils.Utils;

/**
 * About us: the installed version of the app.
 */
public class AboutUsActivity extends AbsActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding comes before the two setText calls, which need the fields set.
        ButterKnife.bind(this);
        tvTitle.setText("关于我们");
        // The text is set once in onCreate.
        tvVersion.setText("当前版本v." + Utils.getVersionName());
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
