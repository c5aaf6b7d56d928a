/*
 * Butter Knife binding that sets the fragment's grid and loading layout from the inflated view and
 * clears them on unbind.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CabinetsFragment_ViewBinding implements Unbinder {
    private CabinetsFragment target;

    public CabinetsFragment_ViewBinding(CabinetsFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if the view has a different type.
        target.rcyGoods = Utils.findRequiredViewAsType(source, R.id.rcy_goods, "field 'rcyGoods'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        CabinetsFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyGoods = null;
        target.loadingLayout = null;

    }
}
