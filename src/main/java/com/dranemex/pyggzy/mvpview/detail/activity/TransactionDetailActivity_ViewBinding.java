/*
 * Puts TransactionDetailActivity's header title and its detail LinearLayout into its fields, and
 * routes clicks on the header's left item to onViewClick. unbind undoes this once, clearing the
 * fields and the listener.
 */
package com.dranemex.pyggzy.mvpview.detail.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.pyggzy.R;

/**
 * Binds TransactionDetailActivity's view fields and back click handler. unbind releases them.
 */
public class TransactionDetailActivity_ViewBinding implements Unbinder {
  private TransactionDetailActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View headerTitleLeftView;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    // Searching from the decor view means the views are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field name if the id is
    // missing or the view is of another type.
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.transactionDetail_ll, "field 'linearLayout'", LinearLayout.class);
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
    TransactionDetailActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.linearLayout = null;

    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
  }
}
