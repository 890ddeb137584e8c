/*
 * Connects BidSituationActivity to its layout. It looks up each annotated view by ID, stores it in
 * the activity's fields, and attaches click listeners that forward four views to onViewClick. The
 * clicked views are kept in fields so that unbind can detach their listeners and release the
 * activity's view references.
 */
package com.dranemex.pyggzy.mvpview.audit.bidsituation.activity;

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

public class BidSituationActivity_ViewBinding implements Unbinder {
  private BidSituationActivity target;

  /**
   * Each of these four fields keeps one clicked view so unbind can remove its listener.
   * view2131165242 is rlAudit, which is also stored as a field.
   */
  private View view2131165242;

  private View view2131165420;

  private View view2131165422;

  private View view2131165243;

  @UiThread
  public BidSituationActivity_ViewBinding(BidSituationActivity target) {
    // Uses the window's decor view as the search root, so IDs are found anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidSituationActivity_ViewBinding(final BidSituationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field, when the ID is missing or
    // the view has another type. A layout change therefore fails at bind time rather than later.
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_bidSituation_rlAudit, "field 'rlAudit' and method 'onViewClick'");
    target.rlAudit = Utils.castView(view, R.id.activity_bidSituation_rlAudit, "field 'rlAudit'", RelativeLayout.class);
    view2131165242 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap opens one popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.audit = Utils.findRequiredViewAsType(source, R.id.activity_bidSituation_tvAudit, "field 'audit'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.activity_bidSituation_tvType, "field 'type'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_bidSituation_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_bidSituation_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // header_title_right is bound only for clicks; no field receives it.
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
    view = Utils.findRequiredView(source, R.id.activity_bidSituation_rlType, "method 'onViewClick'");
    view2131165243 = view;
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
    BidSituationActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.content = null;
    target.search = null;
    target.rlAudit = null;
    target.audit = null;
    target.type = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold the activity through their anonymous click
    // handlers.
    view2131165242.setOnClickListener(null);
    view2131165242 = null;
    view2131165420.setOnClickListener(null);
    view2131165420 = null;
    view2131165422.setOnClickListener(null);
    view2131165422 = null;
    view2131165243.setOnClickListener(null);
    view2131165243 = null;
  }
}
