/*
 * Fills MessageActivity's title, list, refresh and loading-layout fields from a view tree and
 * sends back-button taps to the activity's no-argument onClick, so the listener drops the clicked
 * view. unbind nulls the fields, detaches the back listener through viewIvBack, and throws if
 * called a second time.
 */
package com.renlenix.flmshd.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MessageActivity's four view fields and the back button, and clears them again in unbind.
 */
public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    private View viewIvBack;

    public MessageActivity_ViewBinding(MessageActivity target) {
        // Searches the decor view, so the layout must already be set; a missing id throws.
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyMessage = Utils.findRequiredViewAsType(source, R.id.rcy_message, "field 'rcyMessage'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        View view;
        // iv_back has no activity field, so viewIvBack is the only reference unbind can use to
        // remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcyMessage = null;
        target.refreshLayout = null;
        target.loadingLayout = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
