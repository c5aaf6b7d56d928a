package com.renlenix.flmshd.activity.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.base.AbsActivity;

/**
 * "更多" page of MainActivity's fixed grid: a titled page with a back button and no entries of its
 * own.
 */
public class MoreActivity extends AbsActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        tvTitle.setText("更多");
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
