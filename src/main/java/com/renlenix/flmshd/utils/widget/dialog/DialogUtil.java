/*
 * Builds and shows dialogs for app updates and for choosing a map app to navigate to a
 * destination. The optional and forced update dialogs both fill their version and description text
 * through setData. Their upgrade buttons hand the dialog to a caller callback, which decides
 * whether to close it. The optional dialog also saves the month and day it was declined through
 * SPUtil1. The navigation sheet either opens the chosen map app through its URI scheme or sends
 * the user to its store page.
 */
package com.renlenix.flmshd.utils.widget.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.VersionModel;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.sputils.SPUtil1;

import java.util.Calendar;

public class DialogUtil {
    /**
     * Returns the dialog already shown; the upgrade button does not dismiss it, so the callback
     * must close it if needed.
     */
    public static DialogFactory.CenterDialog showNormalUpdataDialog(Activity activity, VersionModel info, OnNormalUpdataClick onNormalUpdataClick) {
        final DialogFactory.CenterDialog upDialog = new DialogFactory.CenterDialog(activity);
        View root = View.inflate(upDialog.getContext(), R.layout.dialog_updata_normal_layout, null);
        upDialog.setContentView(root);
        // The text views are found on the dialog only after setContentView, because before that
        // the dialog has no content to search.
        setData(info, (TextView) upDialog.findViewById(R.id.dialog_tv_version_code), (TextView) upDialog.findViewById(R.id.dialog_tv_update_content));
        upDialog.findViewById(R.id.dialog_btn_updating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNormalUpdataClick.onNormalUpdataClick(upDialog);
            }
        });
        upDialog.findViewById(R.id.dialog_btn_no_updating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.MONTH is zero-based, so a decline on 5 March stores month 2 and day 5;
                // the year is not stored.
                Calendar calendar = Calendar.getInstance();
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                SPUtil1.put("update_month", month);
                SPUtil1.put("update_day", day);
                upDialog.dismiss();
            }
        });
        upDialog.show();
        return upDialog;
    }

    /**
     * Only the upgrade button is wired here and nothing in this method dismisses the dialog, so
     * closing it is left to the callback.
     */
    public static DialogFactory.CenterDialog showForcelUpdataDialog(Context context, VersionModel info, OnUpdataClick onUpdataClick) {
        final DialogFactory.CenterDialog upDialog = new DialogFactory.CenterDialog(context);
        View root = View.inflate(upDialog.getContext(), R.layout.dialog_updata_force_layout, null);
        upDialog.setContentView(root);
        setData(info, (TextView) upDialog.findViewById(R.id.dialog_tv_version_code), (TextView) upDialog.findViewById(R.id.dialog_tv_update_content));
        upDialog.findViewById(R.id.dialog_btn_updating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUpdataClick.onUpdataClick(upDialog);
            }
        });
        upDialog.show();
        return upDialog;
    }

    private static void setData(VersionModel info, TextView tvVersionCode, TextView tvUpdateContent) {
        // A version of "2.1" is shown as "v.2.1".
        tvVersionCode.setText("v." + info.getVersion());
        String description = info.getDescription();
        // Semicolons become line breaks, so "Fix a;Add b" shows on two lines. A null or empty
        // description is passed through unchanged. A description made only of semicolons, such as
        // ";;", splits into zero pieces and is also shown unchanged.
        String updateContent = !TextUtils.isEmpty(description) && description.split(";").length > 0 ? info.getDescription().replace(";", "\n") : description;
        tvUpdateContent.setText(updateContent);
    }

    /**
     * Used by the forced dialog; it receives the dialog so the handler can dismiss it or keep it
     * up.
     */
    public interface OnUpdataClick {
        void onUpdataClick(DialogFactory.CenterDialog upDialog);
    }

    /**
     * Used by the optional dialog's upgrade button, with the same dialog hand-off.
     */
    public interface OnNormalUpdataClick {
        void onNormalUpdataClick(DialogFactory.CenterDialog upDialog);
    }

    /**
     * The start coordinates are used only by the Baidu option; the Gaode and Tencent routes are
     * built from the end point alone.
     */
    public static void showNavigationDialog(final Activity activity, final double startLatitude, final double startLongitude, final double endLatitude, final double endLongitude) {
        final DialogFactory.BottomDialog nDialog = new DialogFactory.BottomDialog(activity);
        View navView = View.inflate(nDialog.getContext(), R.layout.dialog_map_layout, null);
        TextView gaodeText = navView.findViewById(R.id.dialog_tv_gaode);
        TextView baiduText = navView.findViewById(R.id.dialog_tv_baidu);
        TextView tencentText = navView.findViewById(R.id.dialog_tv_tenxun);
        gaodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first, so it is gone whether the launch succeeds, fails or
                // falls back to the store.
                nDialog.dismiss();
                // If the package is missing, the user gets a toast and the store page instead of a
                // launch attempt.
                boolean flag = Utils.isApkAvilible(activity, "com.autonavi.minimap");
                if (flag) {
                    try {
                        Intent intent = new Intent();
                        // The intent carries only the URI data, so the system picks the app that
                        // handles that scheme; latitude is placed before longitude.
                        intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + "公众租车" + "&poiname=" + "场站地址" + "&lat=" + endLatitude + "&lon=" + endLongitude + "&dev=" + 0));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("请先安装高德地图");
                    // If no store app handles market: URIs, the exception is only logged and the
                    // toast is the only feedback.
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        tencentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nDialog.dismiss();
                boolean flag = Utils.isApkAvilible(activity, "com.tencent.map");
                if (flag) {
                    try {
                        Intent intent = new Intent();
                        // tocoord takes the destination as "latitude,longitude".
                        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&tocoord=" + endLatitude + "," + endLongitude));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("请先安装腾讯地图");
                    Uri uri = Uri.parse("market://details?id=com.tencent.map");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        baiduText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nDialog.dismiss();
                // 百度地图使用百度坐标系，需先转换
                final double[] start = Utils.gaoDeToBd(startLatitude, startLongitude);
                // Index 0 and 1 of each converted array are written as latitude then longitude in
                // the origin and destination parameters.
                final double[] end = Utils.gaoDeToBd(endLatitude, endLongitude);
                boolean flag = Utils.isApkAvilible(activity, "com.baidu.BaiduMap");
                if (flag) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/direction? &origin=" + start[0] + "," + start[1] + "&destination=" + end[0] + "," + end[1] + "&mode=driving"));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        // Unlike the other two apps, a failed Baidu launch shows a toast instead
                        // of only being logged.
                        ToastUtil.showToast("唤起导航失败");
                    }
                } else {
                    ToastUtil.showToast("请先安装百度地图");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Cancel only closes the sheet and starts nothing.
        navView.findViewById(R.id.dialog_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nDialog.dismiss();
            }
        });


        // The listeners are attached on navView directly, so setting the content after wiring them
        // is fine.
        nDialog.setContentView(navView);
        nDialog.show();
    }
}
