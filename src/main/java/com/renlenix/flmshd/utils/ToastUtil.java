/*
 * Shows short toasts through the application context, so any caller can use them without an
 * activity; the centred variant only sets the gravity before showing.
 */
package com.renlenix.flmshd.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.renlenix.flmshd.FlmApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(FlmApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCenterToast(String msg) {
        Toast toast = Toast.makeText(FlmApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
