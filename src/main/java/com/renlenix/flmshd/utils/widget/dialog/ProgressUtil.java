/*
 * Tracks two independent static progress dialogs: one whose message can change while it is up, and
 * one with a fixed layout. A show call does nothing while the matching dialog is showing. A
 * dismiss call clears the reference, so the next show builds a fresh dialog for the activity
 * passed in. Both can be visible at once because each has its own field.
 */
package com.renlenix.flmshd.utils.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renlenix.flmshd.R;

public class ProgressUtil {
    private static DialogFactory.CenterDialog progressDialog;
    private static DialogFactory.CenterDialog progressDialog2;
    /**
     * The message view of the dialog last built by showProgress, which setProgressDialogMsg writes
     * to.
     */
    private static TextView proMsg;

    public static void showProgress(Activity context) {
        // A dialog that exists but is no longer showing, for example one closed by the user, is
        // replaced by a new one.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new DialogFactory.CenterDialog(context, R.style.dialog_translucent_theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cd_progress, null);
        proMsg = view.findViewById(R.id.tv_progress);
        // Without a message argument the dialog shows a fixed default text.
        proMsg.setText("正在加载...");
        progressDialog.setContentView(view);
        progressDialog.show();
    }

    public static void showProgress(Activity context, String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new DialogFactory.CenterDialog(context, R.style.dialog_translucent_theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cd_progress, null);
        proMsg = view.findViewById(R.id.tv_progress);
        proMsg.setText(msg);
        progressDialog.setContentView(view);
        progressDialog.show();
    }

    public static void setProgressDialogMsg(String msg) {
        // The text changes only while the first dialog is showing; otherwise the message is
        // dropped.
        if (progressDialog != null && progressDialog.isShowing()) {
            proMsg.setText(msg);
        }
    }

    public static void dismissProgress() {
        // A dialog that is no longer showing keeps its reference, but the next show replaces it
        // anyway.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * This dialog uses its own field and layout, so showing it never blocks or closes the first
     * dialog.
     */
    public static void showProgress2(Activity context) {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            return;
        }
        progressDialog2 = new DialogFactory.CenterDialog(context, R.style.dialog_translucent_theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cd_progress2, null);
        progressDialog2.setContentView(view);
        progressDialog2.show();
    }

    public static void dismissProgress2() {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
            progressDialog2 = null;
        }
    }
}
