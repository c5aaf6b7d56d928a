package com.renlenix.flmshd.stores;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Helpers of the store job tests. */
public abstract class StoreMiscBase extends AppTestBase {
    static final String API = "index.php/api/";

    /** Seeds a success answer with the given data. */
    static void answer(String path, String data) {
        backend.put(API + path, "{\"error\":0,\"msg\":\"成功\",\"data\":" + data + "}");
    }

    /** Seeds an error answer with the given message. */
    static void refuse(String path, String msg) {
        backend.put(API + path, "{\"error\":1,\"msg\":\"" + msg + "\",\"data\":null}");
    }

    /** Logs in and opens the screen with the caller's extras (name, value, ...). */
    static <A extends Activity> A open(Class<A> type, String... extras) {
        seededLogin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the shown view whose text is exactly the given one, under the root. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing reads " + text + " in\n" + visibleText(root));
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(view);
    }

    private static View find(View view, String text) {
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

    /** The view of the given id in the list's row. */
    static View row(Activity a, int list, int index, int id) {
        View row = ((RecyclerView) a.findViewById(list)).getChildAt(index);
        return id == 0 ? row : row.findViewById(id);
    }

    /** The shown text once the list is scrolled to its end. */
    static String last(Activity a, int list) {
        RecyclerView view = a.findViewById(list);
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
        return screen(a);
    }

    static String screen(Activity a) {
        ShadowLooper.idleMainLooper();
        return visibleText(a.getWindow().getDecorView());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
