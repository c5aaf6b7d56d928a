/*
 * Base activity that locks every screen to portrait and forwards each lifecycle callback to a navi
 * emitter, so the public RxLifecycle provider can end streams at those events. Subclasses opt in
 * to a shared title bar through isNeedTitle and to event-bus registration through
 * isRegisterEventBus. isRegisterEventBus is read in both onCreate and onDestroy, so it must give
 * the same answer both times. setContentView chooses between the wrapped layout and the plain one,
 * and the loading-state helpers find a LoadingLayout lazily in whatever layout was set. Activity
 * launches are throttled per screen, and a separate static check detects fast clicks across the
 * whole process.
 */
package com.renlenix.flmshd.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.event.EventBusUtil;
import com.renlenix.flmshd.utils.StatusBarUtils;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;
import com.trello.navi2.Event;
import com.trello.navi2.Listener;
import com.trello.navi2.NaviComponent;
import com.trello.navi2.internal.NaviEmitter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class AbsActivity<P extends BasePresenter> extends AppCompatActivity implements NaviComponent, BaseView {
    private static final int PERMISSIONS_REQUEST_CODE = 39423;    //权限请求code
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击的时间间隔
    /**
     * Static, so isFastClick shares it across every screen: a tap on one screen counts against the
     * next tap on another screen.
     */
    private static long lastClickTime;
    /**
     * Per instance, unlike lastClickTime. Only startActivityForResult reads and updates it.
     */
    private long lastLaunchTime;
    /**
     * Receives every lifecycle callback below. The provider subscribes to it through the
     * NaviComponent methods.
     */
    private final NaviEmitter base = NaviEmitter.createActivityEmitter();
    public LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    protected LoadingLayout mLoadingLayout;
    public FrameLayout mBaseFrame;
    public RelativeLayout rlTitle;
    public TextView mTitle;
    public ImageView mBack;
    public TextView mRight;
    /**
     * Set by subclasses. It may stay null, and onDestroy recycles it only when it is set.
     */
    public P mPresenter;

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void setPresenter() {

    }

    protected boolean isNeedTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Creation-side callbacks reach base after super. Pause and stop reach it before super.
        base.onCreate(savedInstanceState);
        StatusBarUtils.transparencyBar(this,true);
        // Must match the check in onDestroy, or the activity stays registered or gets unregistered
        // without ever having registered.
        if (isRegisterEventBus()){
            EventBusUtil.register(this);
        }
        initAndroidAutoSize();
    }

    @Override
    public void setContentView(int layoutResID) {
        // With a title bar, the shared layout replaces the content root and the subclass layout
        // goes into its base_frame. Without one, the title fields below stay null.
        if (isNeedTitle()) {
            initContentView(R.layout.activity_base);
            LayoutInflater.from(this).inflate(layoutResID, mBaseFrame, true);
        } else {
            super.setContentView(layoutResID);
        }
    }

    private void initAndroidAutoSize() {
        AutoSizeConfig
                .getInstance()
                .getUnitsManager()
                .setSupportSubunits(Subunits.PT);
    }

    private void initContentView(int layoutResID) {
        // Clears the window's content frame, so any view added to it earlier is dropped.
        ViewGroup t = findViewById(android.R.id.content);
        // The cast requires the root of activity_base to be a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(layoutResID, null);
        t.removeAllViews();
        t.addView(linearLayout);
        rlTitle = linearLayout.findViewById(R.id.rl_title);
        mTitle = linearLayout.findViewById(R.id.tv_title);
        mBack = linearLayout.findViewById(R.id.iv_back);
        mRight = linearLayout.findViewById(R.id.tv_right);
        mBaseFrame = linearLayout.findViewById(R.id.base_frame);
        // By default, back finishes the activity through onIvBack, and the right-hand text does
        // nothing until onRightClick is overridden.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvBack();
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick();
            }
        });
    }

    protected void onRightClick() {
    }

    protected void onIvBack() {
        finish();
    }

    /**
     * The three NaviComponent methods just delegate to base. This is how the lifecycle provider
     * hears the events forwarded below.
     */
    public final boolean handlesEvents(Event... events) {
        return this.base.handlesEvents(events);
    }

    public final <T> void addListener(Event<T> event, Listener<T> listener) {
        this.base.addListener(event, listener);
    }

    public final <T> void removeListener(Listener<T> listener) {
        this.base.removeListener(listener);
    }

    protected void onStart() {
        super.onStart();
        this.base.onStart();
    }

    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.base.onPostCreate(savedInstanceState);
    }

    protected void onResume() {
        super.onResume();
        this.base.onResume();
    }

    protected void onPause() {
        this.base.onPause();
        super.onPause();
    }

    protected void onStop() {
        this.base.onStop();
        super.onStop();
    }

    /**
     * Unregisters, recycles the presenter and closes both progress dialogs before super. The
     * destroy event reaches base last.
     */
    protected void onDestroy() {
        if (isRegisterEventBus()){
            EventBusUtil.unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.recycle();
        }
        ProgressUtil.dismissProgress();
        ProgressUtil.dismissProgress2();
        super.onDestroy();
        this.base.onDestroy();
    }

    protected void onRestart() {
        super.onRestart();
        this.base.onRestart();
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.base.onSaveInstanceState(outState);
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.base.onRestoreInstanceState(savedInstanceState);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.base.onNewIntent(intent);
    }

    public void onBackPressed() {
        super.onBackPressed();
        this.base.onBackPressed();
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.base.onAttachedToWindow();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.base.onDetachedFromWindow();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.base.onConfigurationChanged(newConfig);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.base.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.base.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void retryLoad() {

    }

    /**
     * The LoadingLayout is cached after the first lookup that finds it. If the layout has no
     * loadingLayout id, all three helpers do nothing. The two listeners set here are empty.
     */
    public void showContentLayout() {
        if (mLoadingLayout == null)
            mLoadingLayout = findViewById(R.id.loadingLayout);
        if (mLoadingLayout != null)
            mLoadingLayout
                    .setMyListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setBottomOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .showContent();
    }

    public void showEmptyLayout() {
        if (mLoadingLayout == null)
            mLoadingLayout = findViewById(R.id.loadingLayout);
        if (mLoadingLayout != null)
            mLoadingLayout.showEmpty();
    }

    public void showErrorLayout() {
        if (mLoadingLayout == null)
            mLoadingLayout = findViewById(R.id.loadingLayout);
        if (mLoadingLayout != null) {
            // A tap on retry calls retryLoad, which is empty unless a subclass overrides it.
            mLoadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoad();
                }
            });
            mLoadingLayout.showError();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // startActivity also goes through this method, so any launch within 500 ms of this screen's
        // last one is dropped silently.
        long time = System.currentTimeMillis();
        // lastLaunchTime starts at 0, so the first launch always goes through. For example, with
        // the last launch at t=1000, a call at 1400 (400 < 500) is dropped and lastLaunchTime
        // stays 1000. A call at 1500 launches and sets lastLaunchTime to 1500.
        if (time - lastLaunchTime >= FAST_CLICK_DELAY_TIME) {
            lastLaunchTime = time;
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Returns true when the previous call came less than 500 ms earlier. The time is recorded on
     * every call, even one that returns true, so taps 400 ms apart keep returning true
     * indefinitely.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < FAST_CLICK_DELAY_TIME;
        lastClickTime = time;
        return flag;
    }

    /**
     * Returns true only if the class resolves to a component and one of up to 10 running tasks has
     * that component as its base (root) activity. If the class does not resolve, or no task
     * matches, it returns false.
     */
    public boolean isExistMainActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());//获取包含需要启动的Activity的包名的任务数据结构
        boolean flag = false;
        if (cmpName != null) {//说明系统中存在这个Activity
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }
}
