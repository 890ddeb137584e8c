/*
 * Finds ShowPDFActivity's title text view and its back header view, and sends taps on the back
 * view to onViewClick through a debouncing listener. The one-argument constructor searches the
 * window's decor view. unbind nulls the field, removes the listener and may run only once.
 */
package com.dranemex.pyggzy.mvpview.showpdf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.pyggzy.R;

/**
 * Binds ShowPDFActivity's title field and back click handler. unbind releases them.
 */
public class ShowPDFActivity_ViewBinding implements Unbinder {
  private ShowPDFActivity target;

  private View headerTitleLeftView;

  @UiThread
  public ShowPDFActivity_ViewBinding(ShowPDFActivity target) {
    // Searching the decor view needs setContentView to have run already, so binding comes after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPDFActivity_ViewBinding(final ShowPDFActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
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
    ShowPDFActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // The listener holds the activity through target, so it is taken off the view before the
    // reference is dropped.
    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
  }
}
