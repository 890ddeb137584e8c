/*
 * Connects the activity's annotated view fields and its onViewClick handler to views in its
 * layout, and later undoes that wiring. The constructor finds each view by id, fails if a required
 * view is absent, assigns the view to the target's field, and attaches a debouncing click listener
 * to four views that all forward to onViewClick. unbind clears those fields and listeners and may
 * run only once.
 */
package com.dranemex.pyggzy.mvpview.audit.resultpublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.pyggzy.R;

public class ResultPublicityActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  private ResultPublicityActivity target;

  /**
   * Kept so that unbind can detach the listener from each clicked view.
   */
  private View rlAuditView;

  private View headerTitleLeftView;

  private View headerTitleRightView;

  private View rlTypeView;

  @UiThread
  public ResultPublicityActivity_ViewBinding(ResultPublicityActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultPublicityActivity_ViewBinding(final ResultPublicityActivity target,
      View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    // rlAudit is both a bound field and a click target, so it is fetched as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.activity_resultPublicity_rlAudit, "field 'rlAudit' and method 'onViewClick'");
    target.rlAudit = Utils.castView(view, R.id.activity_resultPublicity_rlAudit, "field 'rlAudit'", RelativeLayout.class);
    rlAuditView = view;
    // The debouncing listener merges rapid repeat taps into one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.audit = Utils.findRequiredViewAsType(source, R.id.activity_resultPublicity_tvAudit, "field 'audit'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.activity_resultPublicity_tvType, "field 'type'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_resultPublicity_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_resultPublicity_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The header views have no fields; only their click listeners are kept.
    view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
    headerTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_title_right, "method 'onViewClick'");
    headerTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_resultPublicity_rlType, "method 'onViewClick'");
    rlTypeView = view;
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
    ResultPublicityActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.search = null;
    target.rlAudit = null;
    target.audit = null;
    target.type = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    rlAuditView.setOnClickListener(null);
    rlAuditView = null;
    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
    headerTitleRightView.setOnClickListener(null);
    headerTitleRightView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
  }
}
