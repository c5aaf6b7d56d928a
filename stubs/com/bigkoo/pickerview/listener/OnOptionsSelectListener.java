// A small stand-in for Android-PickerView, written for this project: told the picked options.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the index picked in each of the three columns and the view that confirmed the pick.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
