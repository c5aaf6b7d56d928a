/*
 * Shows a full-screen, swipeable pager of images whose URLs arrive through the launching Intent.
 * onCreate removes the title and sets full-screen mode before setContentView, then binds views
 * with ButterKnife so bpRpView exists before initData gives it a BigPhotoAdapter. initData adds
 * page dots only when there are two or more images, then jumps to the requested page. Pressing
 * back ends the activity through ActivityCompat.finishAfterTransition.
 */
package com.renlenix.flmshd.activity.factory.factoryget;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.BigPhotoAdapter;
import com.renlenix.flmshd.base.AbsActivity;

import java.util.ArrayList;

public class EvaluateImgActivity extends AbsActivity {


    @BindView(R.id.bp_rpView)
    RollPagerView bpRpView;
    private ArrayList<String> urlList;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature only takes effect before content is set, so this call must stay
        // ahead of setContentView.
        setFullScreen();
        setContentView(R.layout.activity_evaluate_img);
        ButterKnife.bind(this);
        initData();
    }


    public void initData() {
        Intent intent = getIntent();
        // The start page defaults to 0, the first image, when the launcher sends no "position"
        // extra.
        position = intent.getIntExtra("position", 0);
        urlList = intent.getStringArrayListExtra("imgList");
        BigPhotoAdapter bigPhotoAdapter = new BigPhotoAdapter(this, urlList);
        bpRpView.setAdapter(bigPhotoAdapter);
        bigPhotoAdapter.notifyDataSetChanged();
        // With zero or one image the dot indicator is removed. For example, a list of 3 URLs gets
        // white and gray dots with a bottom padding of 20.
        if (urlList.size() < 2) {
            bpRpView.setHintView(null);
        } else {
            bpRpView.setHintView(new ColorPointHintView(this, Color.WHITE, Color.GRAY));
            bpRpView.setHintPadding(0, 0, 0, 20);
        }
        // This runs after the adapter is attached, so the pager already holds the pages when it is
        // moved to the requested index.
        bpRpView.getViewPager().setCurrentItem(position);
    }

    public void setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //结束Activity
        ActivityCompat.finishAfterTransition(this);
    }
}
