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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.common.model.PicModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Helpers of the store tests: open a screen as its caller does, tap texts and rows, seed answers, read requests. */
abstract class StoreOfficeBase extends AppTestBase {
    static final String API = "index.php/api/";

    /** Opens the screen with the extras given as name, value pairs, after the seeded login, camera and storage granted. */
    static <A extends Activity> A open(Class<A> type, String... extras) {
        seededLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        pace();
        return Robolectric.buildActivity(type, intent).setup().get();
    }


    static String text(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    static void shows(Activity activity, String text) {
        try {
            waitFor(() -> text(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + text(activity));
        }
    }

    /** The shown view whose text is the given one; the one drawn on top if several. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        for (int i = root instanceof ViewGroup ? ((ViewGroup) root).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text, or the row or button that holds it, in the dialog shown on top or else in the screen. */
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

    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return intent;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Seeds the path's answer: data in JSON written with ' for ", and msg "ok". */
    static void answer(String path, String data) {
        backend.put(API + path, "{\"error\":0,\"msg\":\"ok\",\"data\":" + data.replace('\'', '"') + "}");
    }

    static int sentSoFar() {
        return backend.requests().size();
    }

    /** The fields of the request to the path sent after the first `before` requests. */
    static String sent(String path, int before) {
        return request(API + path, before).fields.toString();
    }

    static String clickSends(View view, String path) {
        int before = sentSoFar();
        click(view);
        return sent(path, before);
    }

    static String tapSends(Activity activity, String text, String path) {
        int before = sentSoFar();
        tap(activity, text);
        return sent(path, before);
    }

    /** In the photo dialog, picks a picture from the gallery; waits for its upload, answered with the id. */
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

    /** Taps the add tile of the picture grid, picks a picture and waits until the grid holds it. */
    static void photo(Activity activity, int grid, String id) throws Exception {
        List<?> pictures = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(grid)).getAdapter()).getData();
        click(row(activity.findViewById(grid), "+添加图片"));
        pickPhoto(activity, id);
        waitFor(() -> pictures.stream().anyMatch(p -> id.equals(((PicModel) p).getId())));
    }
}
