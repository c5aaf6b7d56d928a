package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.base.AbsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Helpers of the store tests: open a screen as its caller does, find and tap rows and texts. */
abstract class StoreOfficeBase extends AppTestBase {
    static final String API = "index.php/api/";

    /** Opens the screen with the extras given as name, value pairs, after the seeded login. */
    static <A extends Activity> A open(Class<A> type, String... extras) {
        seededLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        allowLaunch();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the next launch through AbsActivity's debounce, which keeps the wall-clock time of the last one. */
    static void allowLaunch() {
        try {
            Field last = AbsActivity.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks as AppTestBase does, after letting a launch through. */
    protected static void click(View view) {
        allowLaunch();
        AppTestBase.click(view);
    }

    static String text(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    static void shows(Activity activity, String text) {
        try {
            waitFor(() -> text(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + text(activity));
        }
    }

    /** The shown view under root whose text is exactly the given one, the one drawn on top if several. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text, or the row or button that holds it, in the dialog on top or else in the screen. */
    static void tap(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        view = view != null ? view : find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in\n" + text(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in\n" + visibleText(list));
    }

    /** The screen that the activity started. */
    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        }
        return intent;
    }

    /** Seeds the path's answer: data in JSON written with ' for ", and msg "ok". */
    static void answer(String path, String data) {
        backend.put(API + path, "{\"error\":0,\"msg\":\"ok\",\"data\":" + data.replace('\'', '"') + "}");
    }

    /** The fields of the request to the path sent after the first `before` requests. */
    static String sent(String path, int before) {
        return request(API + path, before).fields.toString();
    }

    static int sentSoFar() {
        return backend.requests().size();
    }

    /** Clicks the view and returns the fields of the request it sends to the path. */
    static String clickSends(View view, String path) {
        int before = sentSoFar();
        click(view);
        return sent(path, before);
    }

    /** Taps the text and returns the fields of the request it sends to the path. */
    static String tapSends(Activity activity, String text, String path) {
        int before = sentSoFar();
        tap(activity, text);
        return sent(path, before);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks a picture from the gallery in the photo dialog and waits for its upload. */
    static void pickPhoto(Activity activity, String id) throws Exception {
        answer("upload/uploadImage", "{'id':'" + id + "','path':'up/" + id + ".jpg'}");
        tap(activity, "从相册选择");
        Intent pick = started(activity);
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        int before = sentSoFar();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(sent("upload/uploadImage", before).contains(".jpg"));
    }
}
