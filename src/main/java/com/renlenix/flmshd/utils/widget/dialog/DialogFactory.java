package com.renlenix.flmshd.utils.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog kinds named by where they sit: centred, at the bottom or at the left edge. Each has no
 * title and a transparent window, so the content layout draws its own frame. The Cancel kinds
 * close on back or an outside touch; the others close only from code.
 */
public class DialogFactory {

    private static class PlacedDialog extends Dialog {

        PlacedDialog(Context context, int theme, int gravity, boolean cancelable) {
            super(context, theme);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setGravity(gravity);
            setCancelable(cancelable);
            setCanceledOnTouchOutside(cancelable);
        }
    }

    public static class CenterDialog extends PlacedDialog {

        public CenterDialog(Context context) {
            this(context, 0);
        }

        public CenterDialog(Context context, int theme) {
            super(context, theme, Gravity.CENTER, false);
        }
    }

    public static class CenterCancelDialog extends PlacedDialog {

        public CenterCancelDialog(Context context) {
            super(context, 0, Gravity.CENTER, true);
        }
    }

    /**
     * Full width at the bottom of the screen.
     */
    public static class BottomDialog extends PlacedDialog {

        public BottomDialog(Context context) {
            this(context, true);
        }

        BottomDialog(Context context, boolean cancelable) {
            super(context, 0, Gravity.BOTTOM, cancelable);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A floating window is sized to wrap its content when the content is set, so the
            // width is widened here, on the first show.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A bottom dialog that back and outside touches leave open.
     */
    public static class BottomNNoDialog extends BottomDialog {

        public BottomNNoDialog(Context context) {
            super(context, false);
        }
    }

    /**
     * Full height at the left edge of the screen.
     */
    public static class LeftCancelDialog extends PlacedDialog {

        public LeftCancelDialog(Context context) {
            super(context, 0, Gravity.LEFT, true);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
