/*
 * Fills TransactionListActivity's fields for the header title and search icon, the two filter rows
 * and their text labels, the date label, the refresh layout and the list. It attaches onViewClick
 * to five views: the two filter rows, the header's left and right views, and the date row.
 * rlRegion and rlType serve both as fields and as click sources, so each is looked up once and
 * then cast. unbind nulls the nine fields, then detaches and drops the five listeners, and a
 * second call throws.
 */
package com.dranemex.pyggzy.mvpview.transactionlist.activity;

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

/**
 * Binds TransactionListActivity's view fields and click handlers. unbind releases them.
 */
public class TransactionListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on null here to reject a repeat call.
   */
  private TransactionListActivity target;

  /**
   * Only click sources are kept here. rlRegionView and rlTypeView point at the same objects as
   * target.rlRegion and target.rlType.
   */
  private View rlRegionView;
  private View rlTypeView;
  private View headerTitleLeftView;
  private View headerTitleRightView;
  private View rlDateView;

  @UiThread
  public TransactionListActivity_ViewBinding(TransactionListActivity target) {
    // Binding against the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionListActivity_ViewBinding(final TransactionListActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    // One lookup serves both the field and the listener. The message names both uses, so a missing
    // id reports both.
    view = Utils.findRequiredView(source, R.id.activity_transactionList_rlRegion, "field 'rlRegion' and method 'onViewClick'");
    // castView checks that the found view is a RelativeLayout and throws with the given message
    // when it is not.
    target.rlRegion = Utils.castView(view, R.id.activity_transactionList_rlRegion, "field 'rlRegion'", RelativeLayout.class);
    rlRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source funnels into the same onViewClick, which receives the tapped view
        // itself.
        target.onViewClick(p0);
      }
    });
    target.region = Utils.findRequiredViewAsType(source, R.id.activity_transactionList_tvRegion, "field 'region'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_transactionList_rlType, "field 'rlType' and method 'onViewClick'");
    target.rlType = Utils.castView(view, R.id.activity_transactionList_rlType, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.activity_transactionList_tvType, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.activity_transactionList_tvDate, "field 'date'", TextView.class);
    // The view is looked up through the RefreshLayout interface, so any view under that id that
    // implements it is accepted.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_transactionList_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_transactionList_recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.activity_transactionList_rlDate, "method 'onViewClick'");
    rlDateView = view;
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
    TransactionListActivity target = this.target;
    // The first call nulled target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.search = null;
    target.rlRegion = null;
    target.region = null;
    target.rlType = null;
    target.type = null;
    target.date = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Listeners come off before the references are dropped, because each one holds the activity
    // through target.
    rlRegionView.setOnClickListener(null);
    rlRegionView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
    headerTitleRightView.setOnClickListener(null);
    headerTitleRightView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
  }
}
