/*
 * ButterKnife binding for LoginServiceActivity: the constructor finds the title TextView and
 * content LinearLayout by id, stores them in the activity's fields, and wires the header back
 * button to onViewClick through a debouncing listener. unbind reverses this by clearing the fields
 * and the listener, and it may be called only once.
 */
package com.dranemex.pyggzy.mvpview.loginservice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.pyggzy.R;

public class LoginServiceActivity_ViewBinding implements Unbinder {
  private LoginServiceActivity target;

  private View headerTitleLeftView;

  @UiThread
  public LoginServiceActivity_ViewBinding(LoginServiceActivity target) {
    // With no root given, views are looked up in the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginServiceActivity_ViewBinding(final LoginServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or holds another type, so a layout
    // without these views fails at bind time rather than later.
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.loginService_ll, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
    // The back view is kept so unbind can remove its listener.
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
    LoginServiceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.linearLayout = null;

    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
  }
}
