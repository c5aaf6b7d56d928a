package com.renlenix.flmshd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.renlenix.flmshd.base.ActivityStackManager;
import com.tencent.map.geolocation.TencentLocation;

import java.lang.ref.WeakReference;

/**
 * The application: holds the app context and the last location fix, and keeps
 * ActivityStackManager's stack and top activity in step with the activity lifecycle.
 */
public class FlmApplication extends Application {
    private static Context context;
    /**
     * Last successful fix, written by CommentLocation; null until the first one arrives.
     */
    public static TencentLocation tencentLocation;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        com.blankj.utilcode.util.Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStackManager.getInstance().addActivity(new WeakReference<Activity>(activity));
                // Set here as well as on resume, so requests started in onCreate show their
                // progress dialog on the new screen.
                ActivityStackManager.getInstance().setTopActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStackManager.getInstance().setTopActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The manager removes by reference identity, so find the entry added for this
                // activity.
                for (WeakReference<Activity> reference : ActivityStackManager.getInstance().getStack()) {
                    if (reference.get() == activity) {
                        ActivityStackManager.getInstance().removeActivity(reference);
                        break;
                    }
                }
            }
        });
    }
}
