/*
 * Connects ResultNoticeActivity's annotated fields to views found under a source view and sends
 * clicks on four views to onViewClick. Each view that gets a click listener is also kept in a
 * field so that unbind can detach it. unbind clears the activity's view fields and listeners, and
 * it may be called only once.
 */
package com.dranemex.pyggzy.mvpview.audit.resultnotice.activity;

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

public class ResultNoticeActivity_ViewBinding implements Unbinder {
  private ResultNoticeActivity target;

  /**
   * The four view fields exist only to hold the clicked views for unbind, which sets their
   * listeners to null.
   */
  private View view2131165277;

  private View view2131165420;

  private View view2131165422;

  private View view2131165278;

  /**
   * Uses the window's decor view as the root for the search, so the activity's content view must
   * already be set.
   */
  @UiThread
  public ResultNoticeActivity_ViewBinding(ResultNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or has the wrong type.
   * The quoted text names the field or method in that error.
   */
  @UiThread
  public ResultNoticeActivity_ViewBinding(final ResultNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    // rlAudit is bound both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.activity_resultNotice_rlAudit, "field 'rlAudit' and method 'onViewClick'");
    target.rlAudit = Utils.castView(view, R.id.activity_resultNotice_rlAudit, "field 'rlAudit'", RelativeLayout.class);
    view2131165277 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // passing the view on to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.audit = Utils.findRequiredViewAsType(source, R.id.activity_resultNotice_tvAudit, "field 'audit'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.activity_resultNotice_tvType, "field 'type'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_resultNotice_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_resultNotice_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // header_title_left and header_title_right get click listeners only and are not stored in
    // fields of the activity.
    view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
    view2131165420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_title_right, "method 'onViewClick'");
    view2131165422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_resultNotice_rlType, "method 'onViewClick'");
    view2131165278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResultNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.search = null;
    target.rlAudit = null;
    target.audit = null;
    target.type = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    view2131165277.setOnClickListener(null);
    view2131165277 = null;
    view2131165420.setOnClickListener(null);
    view2131165420 = null;
    view2131165422.setOnClickListener(null);
    view2131165422 = null;
    view2131165278.setOnClickListener(null);
    view2131165278 = null;
  }
}
