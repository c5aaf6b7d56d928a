/*
 * Binds the views of an ApplyBusinessActivity layout to the activity's fields and routes clicks on
 * twelve of those views to its single onClick1 method. The constructor looks up each id under a
 * source view and casts it to the field's type. For every clickable view it also keeps its own
 * reference, so the listener can be removed later. unbind reverses the work exactly once: it
 * clears the activity's 37 view fields, then detaches each listener and drops the stored views. A
 * second call throws.
 */
package com.renlenix.flmshd.activity.stores.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Holds the activity only between construction and unbind; the views it stores exist solely so
 * their listeners can be removed.
 */
public class ApplyBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null and later calls test for that.
   */
  private ApplyBusinessActivity target;

  /**
   * Each bound field below keeps a view that got a click listener, whether or not the activity
   * also has a field for it. unbind needs these to detach the listeners without going back through
   * the activity.
   */
  private View boundIvBack;

  private View boundLlAuthorizationTime;

  private View boundIvSelect;

  private View boundLlSelect;

  private View boundTvConfirm;

  private View boundLlService;

  private View boundLlSex;

  private View boundTvEdit;

  private View boundTvGetAddress;

  private View boundLlAddress;

  private View boundLlTime;

  private View boundLlHealthy;

  /**
   * Searches the window's decor view, so any id anywhere in the activity's window can be found.
   * The content view must already be set, or the first required lookup fails.
   */
  public ApplyBusinessActivity_ViewBinding(ApplyBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyBusinessActivity_ViewBinding(final ApplyBusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick1'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBack = view;
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same method, so onClick1 has to tell them apart by
        // the clicked view's id.
        target.onClick1(v);
      }
    });
    // Plain fields use the combined find-and-cast helper and keep no extra reference, because they
    // get no listener to remove later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.edtBusinessName = Utils.findRequiredViewAsType(source, R.id.edt_business_name, "field 'edtBusinessName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'edtDetailAddress'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The row holding the authorization time is clickable, but the text view inside it, bound
    // further down, is not.
    view = Utils.findRequiredView(source, R.id.ll_authorization_time, "field 'llAuthorizationTime' and method 'onClick1'");
    target.llAuthorizationTime = Utils.castView(view, R.id.ll_authorization_time, "field 'llAuthorizationTime'", LinearLayout.class);
    boundLlAuthorizationTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    // The RecyclerViews are only bound here; their adapters and layout managers must be set by the
    // activity.
    target.rcyYyzz = Utils.findRequiredViewAsType(source, R.id.rcy_yyzz, "field 'rcyYyzz'", RecyclerView.class);
    target.rcyLogo = Utils.findRequiredViewAsType(source, R.id.rcy_logo, "field 'rcyLogo'", RecyclerView.class);
    target.rcyFm = Utils.findRequiredViewAsType(source, R.id.rcy_fm, "field 'rcyFm'", RecyclerView.class);
    target.rcyBanner = Utils.findRequiredViewAsType(source, R.id.rcy_banner, "field 'rcyBanner'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick1'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    boundIvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tv_know, "field 'tvKnow'", TextView.class);
    // ivSelect and its enclosing llSelect both forward to onClick1, so a tap on either reaches the
    // same handler, once per view that receives it.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick1'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    boundLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick1'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    boundTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick1'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    boundLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    // Personal fields such as user name, sex and age are bound unconditionally, so these ids must
    // exist in the layout even when the screen hides them.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick1'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    boundLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    target.edtUserAge = Utils.findRequiredViewAsType(source, R.id.edt_user_age, "field 'edtUserAge'", EditText.class);
    target.llClean1 = Utils.findRequiredViewAsType(source, R.id.ll_clean1, "field 'llClean1'", LinearLayout.class);
    target.tvAuthorizationTime = Utils.findRequiredViewAsType(source, R.id.tv_authorization_time, "field 'tvAuthorizationTime'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
    target.tvHealthy = Utils.findRequiredViewAsType(source, R.id.tv_healthy, "field 'tvHealthy'", TextView.class);
    target.edtWork = Utils.findRequiredViewAsType(source, R.id.edt_work, "field 'edtWork'", EditText.class);
    target.rcyRegion = Utils.findRequiredViewAsType(source, R.id.rcy_region, "field 'rcyRegion'", RecyclerView.class);
    target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
    target.rcyHead = Utils.findRequiredViewAsType(source, R.id.rcy_head, "field 'rcyHead'", RecyclerView.class);
    target.rcyCleanProject = Utils.findRequiredViewAsType(source, R.id.rcy_clean_project, "field 'rcyCleanProject'", RecyclerView.class);
    target.llClean2 = Utils.findRequiredViewAsType(source, R.id.ll_clean2, "field 'llClean2'", LinearLayout.class);
    // tvEdit is both stored on the activity and kept in boundTvEdit. unbind nulls the activity
    // copy first and uses the kept one to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick1'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    boundTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    target.llBusinessName = Utils.findRequiredViewAsType(source, R.id.ll_business_name, "field 'llBusinessName'", LinearLayout.class);
    target.tvAddressDesc = Utils.findRequiredViewAsType(source, R.id.tv_address_desc, "field 'tvAddressDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_address, "field 'tvGetAddress' and method 'onClick1'");
    target.tvGetAddress = Utils.castView(view, R.id.tv_get_address, "field 'tvGetAddress'", TextView.class);
    boundTvGetAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    // From here on the views have no activity field, only a click route. Their descriptions name
    // just the method, and the bound field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick1'");
    boundLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick1'");
    boundLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    // llHealthy is the clickable row; tvHealthy, bound earlier, is the text inside it.
    view = Utils.findRequiredView(source, R.id.ll_healthy, "method 'onClick1'");
    boundLlHealthy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after the instance field is
    // nulled.
    ApplyBusinessActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled bound
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, a retry still hits the guard
    // instead of running twice.
    this.target = null;

    // After this the activity must not touch any of these fields; code running after unbind, such
    // as a late callback, would get null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvService = null;
    target.edtBusinessName = null;
    target.edtPhone = null;
    target.tvAddress = null;
    target.edtDetailAddress = null;
    target.tvTime = null;
    target.llAuthorizationTime = null;
    target.rcyYyzz = null;
    target.rcyLogo = null;
    target.rcyFm = null;
    target.rcyBanner = null;
    target.ivSelect = null;
    target.tvKnow = null;
    target.llSelect = null;
    target.tvConfirm = null;
    target.llService = null;
    target.edtUserName = null;
    target.tvSex = null;
    target.llSex = null;
    target.edtUserAge = null;
    target.llClean1 = null;
    target.tvAuthorizationTime = null;
    target.llComment = null;
    target.edtCard = null;
    target.tvHealthy = null;
    target.edtWork = null;
    target.rcyRegion = null;
    target.rcyCard = null;
    target.rcyHead = null;
    target.rcyCleanProject = null;
    target.llClean2 = null;
    target.tvEdit = null;
    target.llBusinessName = null;
    target.tvAddressDesc = null;
    target.tvGetAddress = null;

    // Each anonymous listener captures the activity. Removing it stops a view that outlives the
    // screen from keeping the activity alive or calling onClick1 afterwards.
    boundIvBack.setOnClickListener(null);
    boundIvBack = null;
    boundLlAuthorizationTime.setOnClickListener(null);
    boundLlAuthorizationTime = null;
    boundIvSelect.setOnClickListener(null);
    boundIvSelect = null;
    boundLlSelect.setOnClickListener(null);
    boundLlSelect = null;
    boundTvConfirm.setOnClickListener(null);
    boundTvConfirm = null;
    boundLlService.setOnClickListener(null);
    boundLlService = null;
    boundLlSex.setOnClickListener(null);
    boundLlSex = null;
    boundTvEdit.setOnClickListener(null);
    boundTvEdit = null;
    boundTvGetAddress.setOnClickListener(null);
    boundTvGetAddress = null;
    // These three views have no activity field, so the bound references are the only way to reach
    // and clear their listeners.
    boundLlAddress.setOnClickListener(null);
    boundLlAddress = null;
    boundLlTime.setOnClickListener(null);
    boundLlTime = null;
    boundLlHealthy.setOnClickListener(null);
    boundLlHealthy = null;
  }
}
