/*
 * Connects CardUserActivity's annotated views and click handler to views under a root, and removes
 * them again in unbind. The constructor fills eleven view fields, then attaches a debouncing
 * listener to each of four clickable views: the back view and the three sort headers. All four
 * listeners route to the single onClick(View), which chooses its action by view id. The
 * view2131231172, view2131231340, view2131231270 and view2131231231 fields keep those four views
 * so unbind can detach their listeners. unbind may run only once.
 */
package com.renlenix.flmshd.activity.stores.business.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CardUserActivity_ViewBinding implements Unbinder {
    private CardUserActivity target;

    private View view2131231172;

    private View view2131231340;

    private View view2131231270;

    private View view2131231231;

    public CardUserActivity_ViewBinding(CardUserActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CardUserActivity_ViewBinding(final CardUserActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is not found under the root.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
        target.tvHave = Utils.findRequiredViewAsType(source, R.id.tv_have, "field 'tvHave'", TextView.class);
        target.ivHave = Utils.findRequiredViewAsType(source, R.id.iv_have, "field 'ivHave'", ImageView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
        target.rcyUserList = Utils.findRequiredViewAsType(source, R.id.rcy_user_list, "field 'rcyUserList'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231172 = view;
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each header listener passes along the clicked view, and onClick(View) switches on that
        // view's id.
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
        view2131231340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_have, "method 'onClick'");
        view2131231270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
        view2131231231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardUserActivity target = this.target;
        // target is nulled first, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.ivTime = null;
        target.tvHave = null;
        target.ivHave = null;
        target.tvAll = null;
        target.ivAll = null;
        target.edtName = null;
        target.rcyUserList = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        // Detaching the listeners drops the references their anonymous classes hold to the
        // activity.
        view2131231172.setOnClickListener(null);
        view2131231172 = null;
        view2131231340.setOnClickListener(null);
        view2131231340 = null;
        view2131231270.setOnClickListener(null);
        view2131231270 = null;
        view2131231231.setOnClickListener(null);
        view2131231231 = null;
    }
}
