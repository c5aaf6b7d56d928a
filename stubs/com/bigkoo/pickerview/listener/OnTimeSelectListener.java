// A small stand-in for Android-PickerView, written for this project: told the picked time.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the picked date and the view that confirmed the pick.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
