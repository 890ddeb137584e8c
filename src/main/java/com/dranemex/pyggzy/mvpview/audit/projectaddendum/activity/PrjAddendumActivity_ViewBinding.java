/*
 * Connects PrjAddendumActivity to its layout by resource id and sends its clicks to the activity,
 * then disconnects everything in unbind. The constructor fills each annotated field from the
 * source view and puts a listener on each clickable view that calls onViewClick. Those views are
 * kept in fields so unbind can remove their listeners after clearing the activity's view fields.
 */
package com.dranemex.pyggzy.mvpview.audit.projectaddendum.activity;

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

public class PrjAddendumActivity_ViewBinding implements Unbinder {
  private PrjAddendumActivity target;

  private View rlAuditView;
  private View headerLeftView;
  private View headerRightView;
  private View rlTypeView;

  @UiThread
  public PrjAddendumActivity_ViewBinding(PrjAddendumActivity target) {
    // With no source given, the search starts from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrjAddendumActivity_ViewBinding(final PrjAddendumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    // This view both fills a field and gets a click handler, so it is found once and then cast,
    // and the description mentions both uses.
    view = Utils.findRequiredView(source, R.id.activity_prjAddendum_rlAudit, "field 'rlAudit' and method 'onViewClick'");
    target.rlAudit = Utils.castView(view, R.id.activity_prjAddendum_rlAudit, "field 'rlAudit'", RelativeLayout.class);
    rlAuditView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before the activity's onViewClick
    // is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.audit = Utils.findRequiredViewAsType(source, R.id.activity_prjAddendum_tvAudit, "field 'audit'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.activity_prjAddendum_tvType, "field 'type'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_prjAddendum_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_prjAddendum_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Header views bound only for clicks are kept in fields, so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_title_right, "method 'onViewClick'");
    headerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_prjAddendum_rlType, "method 'onViewClick'");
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
    PrjAddendumActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.search = null;
    target.rlAudit = null;
    target.audit = null;
    target.type = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    rlAuditView.setOnClickListener(null);
    rlAuditView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
  }
}
