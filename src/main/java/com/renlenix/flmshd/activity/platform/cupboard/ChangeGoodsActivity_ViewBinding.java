/*
 * Butter Knife binding for the goods picker. It looks up seven view fields in the activity's view
 * tree and sends clicks on the search text and the back icon to the activity's onClick through
 * debouncing listeners. The two clickable views are kept in fields so that unbind can remove their
 * listeners after it sets the view fields to null. Calling unbind a second time throws.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class ChangeGoodsActivity_ViewBinding implements Unbinder {
    private ChangeGoodsActivity target;

    /**
     * The two views that have click listeners, kept so that unbind can detach those listeners.
     */
    private View view2131231855;
    private View view2131231172;

    public ChangeGoodsActivity_ViewBinding(ChangeGoodsActivity target) {
        // Uses the window's decor view as the root, so views are searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeGoodsActivity_ViewBinding(final ChangeGoodsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
        // The same view is used for the tvSearch field and for the click binding, which is why it
        // is found first and then cast.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131231855 = view;
        // The debouncing listener stops fast repeated taps from running a search several times in
        // a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcyType = Utils.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
        target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The back icon has only a click binding and no field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeGoodsActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtName = null;
        target.tvSearch = null;
        target.rcyType = null;
        target.rcyList = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        // Removing the listeners stops these views from keeping a reference to the activity
        // through the anonymous listeners.
        view2131231855.setOnClickListener(null);
        view2131231855 = null;
        view2131231172.setOnClickListener(null);
        view2131231172 = null;
    }
}
