package com.renlenix.flmshd.utils.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renlenix.flmshd.R;

public class TokenErrorDialog {
    private static DialogFactory.CenterDialog centerDialog;

    /**
     * The dialog is built once per activity and kept, so later calls from that activity reuse it
     * and their message and callback are not applied. Nothing is shown if it is already visible
     * or the activity is finishing.
     */
    public static void showTokenError(final Activity activity, String msg, final OnPosClick onPosClick) {
        if (centerDialog == null || centerDialog.getOwnerActivity() != activity) {
            centerDialog = new DialogFactory.CenterDialog(activity);
            centerDialog.setOwnerActivity(activity);
            View view = View.inflate(activity, R.layout.dialog_s_tip, null);
            centerDialog.setContentView(view);
            TextView tvContent = view.findViewById(R.id.dialog_tv_content);
            Button btnPos = view.findViewById(R.id.dialog_btn_pos);

            tvContent.setText(msg);
            btnPos.setText(activity.getString(R.string.know));
            btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the callback runs, so the callback receives an already
                    // closed dialog.
                    centerDialog.dismiss();
                    if (onPosClick != null) {
                        onPosClick.onPosClick(centerDialog);
                    }
                }
            });
        }
        if (!centerDialog.isShowing() && !activity.isFinishing()) {
            centerDialog.show();
        }

    }

    public interface OnPosClick {
        public void onPosClick(DialogInterface dialog);
    }
}
