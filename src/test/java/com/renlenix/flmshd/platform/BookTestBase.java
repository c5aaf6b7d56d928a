package com.renlenix.flmshd.platform;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Helpers of the platform job tests (books, card gifts, cleaning, coins, cabinets). */
@Config(qualifiers = "h2000dp")
public abstract class BookTestBase extends AppTestBase {
    static final String API = "index.php/api/";

    /** Answers the path with the data, written with ' for ". */
    static void seed(String path, String data) {
        backend.put(API + path, ("{'error':0,'msg':'ok','data':" + data + "}").replace('\'', '"'));
    }

    /** Answers the path with an error and its message. */
    static void refuse(String path, String msg) {
        backend.put(API + path, "{\"error\":1,\"msg\":\"" + msg + "\",\"data\":null}");
    }

    /** Installs an app of the package name, e.g. a map or WeChat. */
    static void install(String name) {
        PackageInfo app = new PackageInfo();
        app.packageName = name;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    static int sent() {
        return backend.requests().size();
    }

    /** A field of the request the app sends to the path after the given count. */
    static String field(String path, int before, String name) {
        return request(API + path, before).fields.get(name);
    }

    /** The row at the position once the list shows it. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }


    /** Confirms the latest dialog. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /** Opens the picker with the view until it offers the text, picks that and confirms. */
    static void pick(Activity activity, View opener, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        waitFor(() -> {
            click(opener);
            View picker = content.getChildAt(content.getChildCount() - 1);
            View option = find(picker, text);
            if (option != null) {
                click(option);
            }
            click(find(picker, option != null ? "确定" : "取消"));
            return option != null;
        });
    }

    /** The shown TextView with exactly this text under the view, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text of the screen. */
    static String text(Activity activity) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return visibleText(activity.getWindow().getDecorView());
    }

    static void assertSent(String path, int before, String name, String value) {
        assertEquals(value, field(path, before, name));
    }
}
