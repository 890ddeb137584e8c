/*
 * Wires CreditActivity's header title, right search icon, list and refresh layout into its fields,
 * and sends clicks on the header's left and right items to its onViewClick. The constructor looks
 * each view up by id under a root view and fails if one is missing. unbind then clears the fields
 * and listeners, and may be called only once.
 */
package com.dranemex.pyggzy.mvpview.credit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.pyggzy.R;

/**
 * Binds CreditActivity's view fields and header click handlers. unbind releases them.
 */
public class CreditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects a second call.
   */
  private CreditActivity target;

  /**
   * Kept only so unbind can detach the listener it set on this view.
   */
  private View headerTitleIconRightView;
  private View headerTitleLeftView;

  @UiThread
  public CreditActivity_ViewBinding(CreditActivity target) {
    // With no root given, the search covers the whole window through its decor view, so the ids
    // must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditActivity_ViewBinding(final CreditActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    // One lookup serves both the field and the click handler. findRequiredView throws
    // IllegalStateException naming this description if the id is absent.
    view = Utils.findRequiredView(source, R.id.header_title_icon_right, "field 'search' and method 'onViewClick'");
    target.search = Utils.castView(view, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    headerTitleIconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_credit_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_credit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
    headerTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.search = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    headerTitleIconRightView.setOnClickListener(null);
    headerTitleIconRightView = null;
    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
  }
}
