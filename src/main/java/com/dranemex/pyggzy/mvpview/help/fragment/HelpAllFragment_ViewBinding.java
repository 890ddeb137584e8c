/*
 * Connects HelpAllFragment's two annotated fields to their views and later releases them. The
 * constructor looks up each view by id inside the given root view as the declared type, and fails
 * when one is missing. unbind sets both fields to null and throws if called a second time, because
 * the first call clears the target reference.
 */
package com.dranemex.pyggzy.mvpview.help.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.pyggzy.R;

public class HelpAllFragment_ViewBinding implements Unbinder {
  private HelpAllFragment target;

  @UiThread
  public HelpAllFragment_ViewBinding(HelpAllFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_helpAll_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_helpAll_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
