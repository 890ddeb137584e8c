/*
 * Connects ReviewReportActivity's annotated fields and its click handler to the views of its
 * window. The constructor looks each view up by id, assigns it to the activity and routes clicks
 * on the audit row and both header ends to onViewClick. unbind undoes all of it and may be called
 * only once.
 */
package com.dranemex.pyggzy.mvpview.audit.reviewreport.activity;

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

public class ReviewReportActivity_ViewBinding implements Unbinder {
  private ReviewReportActivity target;

  private View rlAuditView;
  private View headerTitleLeftView;
  private View headerTitleRightView;

  @UiThread
  public ReviewReportActivity_ViewBinding(ReviewReportActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewReportActivity_ViewBinding(final ReviewReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id; the text argument names the
    // field or method in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    // The audit row is both a field and a click source, so it is looked up once, cast, and kept in
    // rlAuditView for unbind.
    view = Utils.findRequiredView(source, R.id.activity_reviewReport_rlAudit, "field 'rlAudit' and method 'onViewClick'");
    target.rlAudit = Utils.castView(view, R.id.activity_reviewReport_rlAudit, "field 'rlAudit'", RelativeLayout.class);
    rlAuditView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.audit = Utils.findRequiredViewAsType(source, R.id.activity_reviewReport_tvAudit, "field 'audit'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_reviewReport_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_reviewReport_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
    // The header ends have no field; they are kept only so their listeners can be cleared later.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewReportActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.search = null;
    target.rlAudit = null;
    target.audit = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The listeners capture the activity, so removing them stops the views from holding it.
    rlAuditView.setOnClickListener(null);
    rlAuditView = null;
    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
    headerTitleRightView.setOnClickListener(null);
    headerTitleRightView = null;
  }
}
