/*
 * Connects PrjNoticeActivity to its layout. It finds each view by id and stores it in the
 * activity's matching field. It routes clicks on four views to onViewClick, and unbind later
 * undoes all of it. The constructor must run before the activity touches those fields, and unbind
 * may run only once.
 */
package com.dranemex.pyggzy.mvpview.audit.projectnotice.activity;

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

public class PrjNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then rejects a second call.
   */
  private PrjNoticeActivity target;

  /**
   * Click targets kept only so unbind can remove their listeners; only rlAuditView also backs an
   * activity field.
   */
  private View rlAuditView;
  private View headerTitleLeftView;
  private View headerTitleRightView;
  private View rlTypeView;

  @UiThread
  public PrjNoticeActivity_ViewBinding(PrjNoticeActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrjNoticeActivity_ViewBinding(final PrjNoticeActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view is missing or has the
    // wrong type.
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    // rlAudit is both a field and a click target, so it is found once, cast to RelativeLayout and
    // then given its listener.
    View view = Utils.findRequiredView(source, R.id.activity_prjNotice_rlAudit, "field 'rlAudit' and method 'onViewClick'");
    target.rlAudit = Utils.castView(view, R.id.activity_prjNotice_rlAudit, "field 'rlAudit'", RelativeLayout.class);
    rlAuditView = view;
    // The debouncing listener ignores a further click that comes in right after one has been
    // handled; every target goes to the same onViewClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.audit = Utils.findRequiredViewAsType(source, R.id.activity_prjNotice_tvAudit, "field 'audit'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.activity_prjNotice_tvType, "field 'type'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_prjNotice_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_prjNotice_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The header buttons and the type row have no field; the views are kept here only for their
    // listeners.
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
    view = Utils.findRequiredView(source, R.id.activity_prjNotice_rlType, "method 'onViewClick'");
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
    PrjNoticeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.search = null;
    target.rlAudit = null;
    target.audit = null;
    target.type = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable.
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
