/*
 * Binds the activity's title text, refresh layout and list to their views by id. It routes clicks
 * on the left header view to onViewClick through a debouncing listener. unbind undoes both and may
 * run only once.
 */
package com.dranemex.pyggzy.mvpview.today.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.pyggzy.R;

public class ToDayActivity_ViewBinding implements Unbinder {
  private ToDayActivity target;

  private View headerTitleLeftView;

  @UiThread
  public ToDayActivity_ViewBinding(ToDayActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToDayActivity_ViewBinding(final ToDayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_toDay_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_toDay_recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    ToDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.content = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
  }
}
