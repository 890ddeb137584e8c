/*
 * Looks up the fragment's refresh layout and list in its inflated view, and nulls them again on
 * unbind. Both lookups are required, so a missing id or a mismatched type fails at bind time with
 * a message naming the field.
 */
package com.dranemex.pyggzy.mvpview.thinktank.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.pyggzy.R;

public class ThinkTankAllFragment_ViewBinding implements Unbinder {
  private ThinkTankAllFragment target;

  @UiThread
  public ThinkTankAllFragment_ViewBinding(ThinkTankAllFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_thinkTankAll_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_thinkTankAll_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkTankAllFragment target = this.target;
    // unbind works only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, so they must not be used until the
    // fragment is bound again.
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
