/*
 * Connects CleanOrderListActivity's annotated fields and its click handler to the views of its
 * layout, in ButterKnife's binding style. The constructor looks up each required view in the
 * source view (the window's decor view by default) and assigns it to the activity's field. It also
 * attaches debounced listeners that forward clicks on the back button, the four status tabs and
 * the search text to the activity's onClick. The clicked views are kept in fields so unbind can
 * detach their listeners and null the activity's view fields. unbind may run only once per
 * instance.
 */
package com.renlenix.flmshd.activity.platform.clean;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CleanOrderListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private CleanOrderListActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View ivBackView;
    private View llNoGrabView;
    private View llGrabView;
    private View llServiceView;
    private View llFinishView;
    private View tvSearchView;

    /**
     * Binds against the whole window, so the content view must already be set;
     * CleanOrderListActivity binds right after setContentView.
     */
    public CleanOrderListActivity_ViewBinding(CleanOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CleanOrderListActivity_ViewBinding(final CleanOrderListActivity target, View source) {
        this.target = target;

        // Reused for each view that needs a listener, whether or not it also fills a field.
        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so a layout change shows up here rather than later as a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
            TextView.class);
        target.tvNoGrab = Utils.findRequiredViewAsType(source, R.id.tv_no_grab, "field 'tvNoGrab'",
            TextView.class);
        target.tvNoGrabLine = Utils.findRequiredViewAsType(source, R.id.tv_no_grab_line,
            "field 'tvNoGrabLine'", TextView.class);
        target.tvGrab = Utils.findRequiredViewAsType(source, R.id.tv_grab, "field 'tvGrab'",
            TextView.class);
        target.tvGrabLine = Utils.findRequiredViewAsType(source, R.id.tv_grab_line,
            "field 'tvGrabLine'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field " +
            "'tvService'", TextView.class);
        target.tvServiceLine = Utils.findRequiredViewAsType(source, R.id.tv_service_line,
            "field 'tvServiceLine'", TextView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field " +
            "'tvFinish'", TextView.class);
        target.tvFinishLine = Utils.findRequiredViewAsType(source, R.id.tv_finish_line, "field " +
            "'tvFinishLine'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'",
            EditText.class);
        // tv_search is both a field and a click source, so it is found once, cast separately and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method " +
            "'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView
            .class);
        tvSearchView = view;
        // Forwards to the single onClick, which dispatches by view id; the debouncing listener
        // drops taps that arrive before the previous one has been handled, so one tap sends one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcyCleanList = Utils.findRequiredViewAsType(source, R.id.rcy_clean_list, "field " +
            "'rcyCleanList'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field " +
            "'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field " +
            "'refreshLayout'", SmartRefreshLayout.class);
        // The back button and tab containers get listeners only, with no activity fields.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_no_grab, "method 'onClick'");
        llNoGrabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_grab, "method 'onClick'");
        llGrabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
        llServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
        llFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the activity's view fields, then removes each stored listener; the anonymous listeners
     * hold the activity through target, so detaching them breaks that reference.
     */
    @Override
    public void unbind() {
        CleanOrderListActivity target = this.target;
        // A second call throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNoGrab = null;
        target.tvNoGrabLine = null;
        target.tvGrab = null;
        target.tvGrabLine = null;
        target.tvService = null;
        target.tvServiceLine = null;
        target.tvFinish = null;
        target.tvFinishLine = null;
        target.edtName = null;
        target.tvSearch = null;
        target.rcyCleanList = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llNoGrabView.setOnClickListener(null);
        llNoGrabView = null;
        llGrabView.setOnClickListener(null);
        llGrabView = null;
        llServiceView.setOnClickListener(null);
        llServiceView = null;
        llFinishView.setOnClickListener(null);
        llFinishView = null;
    }
}
