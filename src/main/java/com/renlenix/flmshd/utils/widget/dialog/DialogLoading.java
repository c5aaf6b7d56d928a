/*
 * Shows a loading dialog from a fixed layout, with the window behind it left undimmed, and lets
 * callers set a message after it is built.
 */
package com.renlenix.flmshd.utils.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlenix.flmshd.R;

public class DialogLoading extends Dialog {

    public DialogLoading(Context context) {
        // Without a theme argument the dialog uses dialog_translucent_theme.
        this(context, R.style.dialog_translucent_theme);
    }

    /**
     * 使用指定主题的构造方法，背景不变暗
     */
    public DialogLoading(Context context, int theme) {
        super(context, theme);
        this.setContentView(R.layout.dialog_loading_new);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A dim amount of 0 leaves the content behind the dialog undarkened, and setAttributes
        // must run afterwards for the change to apply to the window.
        params.dimAmount = 0f;
        getWindow().setAttributes(params);
    }


    @Override public void onWindowFocusChanged(boolean hasFocus) {
        ProgressBar loadingIv = findViewById(R.id.dialog_loading_img);
    }

    public void setMessage(CharSequence resId) {
        // A null or empty argument keeps the current text; anything else gets "..." appended, so
        // "Loading" is shown as "Loading...".
        if (!TextUtils.isEmpty(resId)) {
            ((TextView) findViewById(R.id.dialog_loading_txt)).setText(String.format("%s...", resId));
        }
    }

}
