/*
 * Connects HelpActivity's header search icon and title, its sliding tab strip and its view pager
 * to its fields, and sends clicks on the header's left and right items to onViewClick. The search
 * icon is both a field and a click source, so it is found once and then cast. unbind reverses all
 * of this and can run only once.
 */
package com.dranemex.pyggzy.mvpview.help.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranemex.pyggzy.R;

/**
 * Binds HelpActivity's view fields and header click handlers. unbind releases them.
 */
public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View headerTitleIconRightView;
  private View headerTitleLeftView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // castView fails with IllegalStateException if the view under this id is not an ImageView.
    view = Utils.findRequiredView(source, R.id.header_title_icon_right, "field 'search' and method 'onViewClick'");
    target.search = Utils.castView(view, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    headerTitleIconRightView = view;
    // A second click that arrives before the main thread runs its next queued task is ignored by
    // the debouncing listener, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_help_tl, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.activity_help_vp, "field 'vp'", ViewPager.class);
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
    HelpActivity target = this.target;
    // Reaching here with target null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.content = null;
    target.mTabLayout = null;
    target.vp = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    headerTitleIconRightView.setOnClickListener(null);
    headerTitleIconRightView = null;
    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
  }
}
