package com.renlenix.flmshd.utils.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down under a filter bar: shows the caller's list view, full width, below the anchor. A
 * touch outside closes it; callers add their dismiss listener on popupWindow and close it from
 * their item clicks.
 */
public class SelectPop {
    public PopupWindow popupWindow;
    private View anchor;

    public SelectPop(Context context, View anchor) {
        this.anchor = anchor;
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * The content view may come from an earlier, dismissed SelectPop: dismissing takes it out of
     * that popup.
     */
    public void showPop(View content) {
        popupWindow.setContentView(content);
        popupWindow.showAsDropDown(anchor);
    }

    public void Dismiss() {
        popupWindow.dismiss();
    }
}
