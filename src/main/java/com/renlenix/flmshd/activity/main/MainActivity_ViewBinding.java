/*
 * Connects MainActivity to its layout. The constructor binds tv_login as both a field and a click
 * target, then fills the other eighteen fields, then hooks five more views, and each listener
 * passes the clicked view to the activity's single onClick(View). The clickable views are cached
 * here because unbind must still reach them after the activity's fields are nulled. unbind can run
 * only once.
 */
package com.renlenix.flmshd.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Wires MainActivity's nineteen view fields and its six click targets to the given view tree, and
 * undoes both in unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View viewIvSetting;
    private View viewRlHead;
    private View viewLlMsg;
    private View viewLlFu;
    private View viewTvLogin;
    /**
     * Holds the clickable view found by the literal id below; it has no matching activity field.
     */
    private View view2131231279;

    public MainActivity_ViewBinding(MainActivity target) {
        // Binds against the decor view, so setContentView must already have run; an id not found
        // there makes the lookup throw and binding stops partway.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Fetched once as a plain View so the same object can be type-checked for the field,
        // cached for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each findRequiredViewAsType checks both that the view exists and that it has the
        // expected class, throwing on either failure.
        target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.rcyService = Utils.findRequiredViewAsType(source, R.id.rcy_service, "field 'rcyService'", RecyclerView.class);
        target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
        target.rcyFactory = Utils.findRequiredViewAsType(source, R.id.rcy_factory, "field 'rcyFactory'", RecyclerView.class);
        target.rcyPlatform = Utils.findRequiredViewAsType(source, R.id.rcy_platform, "field 'rcyPlatform'", RecyclerView.class);
        target.rcyLocation = Utils.findRequiredViewAsType(source, R.id.rcy_location, "field 'rcyLocation'", RecyclerView.class);
        target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llHave = Utils.findRequiredViewAsType(source, R.id.ll_have, "field 'llHave'", LinearLayout.class);
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
        target.llFactory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", LinearLayout.class);
        target.llPlatform = Utils.findRequiredViewAsType(source, R.id.ll_platform, "field 'llPlatform'", LinearLayout.class);
        // The remaining five click targets have no activity field, so onClick must tell them apart
        // by the view's id.
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
        viewRlHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onClick'");
        viewLlMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fu, "method 'onClick'");
        viewLlFu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This lookup uses a literal id instead of an R.id constant; unbind detaches it through
        // view2131231279 like the others.
        view = Utils.findRequiredView(source, 2131231279, "method 'onClick'");
        view2131231279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references into the view tree.
        target.tvLogin = null;
        target.tvFu = null;
        target.tvMoney = null;
        target.llAll = null;
        target.tvRed = null;
        target.rcyService = null;
        target.rcyBusiness = null;
        target.rcyFactory = null;
        target.rcyPlatform = null;
        target.rcyLocation = null;
        target.llMine = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvPhone = null;
        target.llHave = null;
        target.llService = null;
        target.llBusiness = null;
        target.llFactory = null;
        target.llPlatform = null;

        // Listeners are removed through the cached views because five of them have no activity
        // field; tvLogin's listener goes through viewTvLogin, since its field is already null.
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewRlHead.setOnClickListener(null);
        viewRlHead = null;
        viewLlMsg.setOnClickListener(null);
        viewLlMsg = null;
        viewLlFu.setOnClickListener(null);
        viewLlFu = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        view2131231279.setOnClickListener(null);
        view2131231279 = null;
    }
}
