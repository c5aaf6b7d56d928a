/*
 * Looks up CupboardDetailActivity's five view fields and hooks five listeners that each pass the
 * tapped view to onClick(View), whose switch on the view id picks the action. The binding keeps
 * its own references to the clickable views because four of them have no activity field, and
 * unbind needs them to detach the listeners after the fields are nulled. Binding must follow
 * setContentView, and unbind may be called only once.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Binds CupboardDetailActivity's fields and routes its five clickable views to onClick. unbind
 * reverses every assignment.
 */
public class CupboardDetailActivity_ViewBinding implements Unbinder {
    private CupboardDetailActivity target;

    private View viewIvBack;
    private View viewTvExpireTime;
    private View viewTvChange;
    private View viewTvOpen;
    private View viewTvRestock;

    public CupboardDetailActivity_ViewBinding(CupboardDetailActivity target) {
        // The decor view is the search root; a missing id or a view of the wrong class makes the
        // lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public CupboardDetailActivity_ViewBinding(final CupboardDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        // tv_expire_time is both the field that shows the picked day and the tap that opens the
        // picker, so it is fetched once, cast for the field and cached for unbind.
        view = Utils.findRequiredView(source, R.id.tv_expire_time, "field 'tvExpireTime' and method 'onClick'");
        target.tvExpireTime = Utils.castView(view, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
        viewTvExpireTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The other four click targets are cached only in this object.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
        viewTvChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
        viewTvOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_restock, "method 'onClick'");
        viewTvRestock = view;
        // DebouncingOnClickListener ignores a click that comes before clicks are enabled again
        // after the previous one, so an instant double tap on restock sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CupboardDetailActivity target = this.target;
        // Clearing target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.tvExpireTime = null;

        // Each listener is removed through its cached view, and the reference is then dropped.
        viewTvExpireTime.setOnClickListener(null);
        viewTvExpireTime = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvChange.setOnClickListener(null);
        viewTvChange = null;
        viewTvOpen.setOnClickListener(null);
        viewTvOpen = null;
        viewTvRestock.setOnClickListener(null);
        viewTvRestock = null;
    }
}
