/*
 * Binds the activity's four view fields to views found under a root view and sends clicks on the
 * two header views to onViewClick. unbind undoes all of this, and a second call fails. Each lookup
 * throws if its id is missing or the view has the wrong type, so a broken layout fails at bind
 * time rather than later.
 */
package com.dranemex.pyggzy.mvpview.dynamic.activity;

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

public class DynamicActivity_ViewBinding implements Unbinder {
  private DynamicActivity target;

  /**
   * Kept so unbind can detach the left header's click listener.
   */
  private View view2131165420;

  /**
   * Kept so unbind can detach the right header's click listener.
   */
  private View view2131165422;

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target) {
    // Uses the window's decor view as the root, so all ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_dynamic_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_dynamic_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
    view2131165420 = view;
    // The debouncing listener drops repeated clicks that arrive too close together before the
    // activity sees them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    // Calling unbind a second time lands here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so any later unbind call hits the check above.
    this.target = null;

    target.content = null;
    target.search = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners stops them from keeping a reference to the activity.
    view2131165420.setOnClickListener(null);
    view2131165420 = null;
    view2131165422.setOnClickListener(null);
    view2131165422 = null;
  }
}
