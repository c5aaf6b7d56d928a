/*
 * Connects WashOrderListActivity's annotated fields and click handler to the views of its layout,
 * and undoes that in unbind. The constructor looks up each required view by id, failing with a
 * message that names the field if the view is missing or of the wrong type. Clicks on tv_search
 * and iv_back go through debouncing listeners to target.onClick. Those two clickable views are
 * kept in fields so unbind can remove their listeners.
 */
package com.renlenix.flmshd.activity.stores.wash;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class WashOrderListActivity_ViewBinding implements Unbinder {
	private WashOrderListActivity target;

	private View view7f08046f;
	private View view7f0801c4;

	@UiThread
	public WashOrderListActivity_ViewBinding(WashOrderListActivity target) {
		// Looks up views under the activity's decor view, so the content view must already be set
		// before this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WashOrderListActivity_ViewBinding(final WashOrderListActivity target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		// tv_search is both a field and a click source, so it is looked up once, cast for the
		// field and kept for its listener.
		view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
		target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
		view7f08046f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
		target.rcyWashList = Utils.findRequiredViewAsType(source, R.id.rcy_wash_list, "field 'rcyWashList'", RecyclerView.class);
		target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
		target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		// iv_back has no field on the activity; it is kept here only so unbind can clear its
		// listener.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		view7f0801c4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		WashOrderListActivity target = this.target;
		// A second unbind throws instead of running twice; target is cleared right after this
		// check so the check holds on any later call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvSearch = null;
		target.llSearch = null;
		target.rcyWashList = null;
		target.loadingLayout = null;
		target.edtName = null;
		target.refreshLayout = null;

		view7f08046f.setOnClickListener(null);
		view7f08046f = null;
		view7f0801c4.setOnClickListener(null);
		view7f0801c4 = null;
	}
}
