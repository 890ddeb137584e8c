/*
 * Binds LoginActivity's header title, the service text, and the user name and password fields. It
 * also routes clicks on the service text, the header's left item and the login text to
 * onViewClick. The service text is found once and used both as a field and as a click source.
 * unbind reverses this, once.
 */
package com.dranemex.pyggzy.mvpview.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.pyggzy.R;

/**
 * Binds LoginActivity's view fields and click handlers. unbind releases them.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These three views are held only so unbind can remove their listeners.
   */
  private View tvServiceView;
  private View headerTitleLeftView;
  private View tvLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    // The description names both uses, so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.login_tvService, "field 'service' and method 'onViewClick'");
    target.service = Utils.castView(view, R.id.login_tvService, "field 'service'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both inputs must be EditText; any other type under these ids fails with
    // IllegalStateException.
    target.userName = Utils.findRequiredViewAsType(source, R.id.login_edtUserName, "field 'userName'", EditText.class);
    target.userPwd = Utils.findRequiredViewAsType(source, R.id.login_edtPwd, "field 'userPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
    headerTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The login text is not stored on the activity; onViewClick gets it only as the clicked view.
    view = Utils.findRequiredView(source, R.id.login_tvLogin, "method 'onViewClick'");
    tvLoginView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields go to null so the activity stops referencing its views after unbind.
    target.content = null;
    target.service = null;
    target.userName = null;
    target.userPwd = null;

    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
