package com.renlenix.flmshd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.base.ActivityStackManager;
import com.renlenix.flmshd.utils.sputils.SPUtil1;

import backend.BackendStub;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the back-end stand-in, which starts once with stubs/seed.json
 * and which the app reaches through the flm.base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendStub backend;
    private static String seed;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            seed = new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8);
            backend = new BackendStub(0, seed);
            System.setProperty("flm.base_url", backend.url());
        }
    }

    /** Each test starts from the seed's answers. */
    @Before
    public void reseed() {
        backend.putAll(seed);
    }

    /**
     * Each test starts as a new run of the app: the screens of earlier tests leave the stack and the
     * event bus, the launch gate's time is cleared and the stored consent is gone. Requests run at
     * once on the thread that makes them, so that their answers are the next thing the main looper
     * handles.
     */
    @Before
    public void freshRun() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Stack<WeakReference<Activity>> screens = ActivityStackManager.getInstance().getStack();
        while (screens != null && !screens.isEmpty()) {
            Activity screen = screens.pop().get();
            if (screen != null && EventBus.getDefault().isRegistered(screen)) {
                EventBus.getDefault().unregister(screen);
            }
        }
        pace();
        SPUtils.getInstance().clear();
    }

    /** A test's windows close with it, so that none of them lays out again while the next one starts. */
    @After
    public void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /**
     * A person takes longer than AbsActivity's 500 ms launch gate between two taps, which runs on
     * the real clock: each open screen's last launch time is cleared before each tap.
     */
    protected static void pace() {
        Stack<WeakReference<Activity>> screens = ActivityStackManager.getInstance().getStack();
        for (WeakReference<Activity> screen : screens == null ? new Stack<WeakReference<Activity>>() : screens) {
            if (screen.get() instanceof AbsActivity) {
                ReflectionHelpers.setField(screen.get(), "lastLaunchTime", 0L);
            }
        }
    }

    /** Stores the login that LoginActivity stores from the seeded phoneLogin answer. */
    protected static void seededLogin() {
        SPUtil1.putMember("ACCESS_TOKEN", "token-1001");
        SPUtil1.putMember("uid", "1001");
        SPUtil1.putMember("phone", "13800138000");
        SPUtil1.putMember("nick_name", "示例门店");
        SPUtil1.putMember("is_login", true);
    }

    /**
     * Runs the main looper a frame at a time until the condition holds, while answers come back
     * from the stand-in.
     */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 1000) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and lets the main looper run, so that the next bound click is taken too. */
    protected static void click(View view) {
        pace();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the request that the app sends to the path, and returns it. */
    protected static BackendStub.Request request(String path, int before) {
        waitFor(() -> backend.requests().size() > before && backend.last(path) != null
                && backend.requests().lastIndexOf(backend.last(path)) >= before);
        return backend.last(path);
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started from " + from.getClass().getSimpleName());
        }
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of every shown TextView under the view, one a line. */
    protected static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
