/*
 * Wires ThinkTankActivity's view fields and header click handlers from a root view, and undoes
 * that wiring in unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Every lookup is required, so a missing id or a wrong view type fails at bind time.
 * Both header controls forward clicks to onViewClick through a debouncing listener. The click
 * views are kept so that unbind can detach their listeners.
 */
package com.dranemex.pyggzy.mvpview.thinktank.activity;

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

public class ThinkTankActivity_ViewBinding implements Unbinder {
  private ThinkTankActivity target;

  private View headerTitleLeftView;

  private View headerTitleRightView;

  @UiThread
  public ThinkTankActivity_ViewBinding(ThinkTankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThinkTankActivity_ViewBinding(final ThinkTankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_thinkTank_tl, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.activity_thinkTank_vp, "field 'vp'", ViewPager.class);
    // Both header ids share one handler, and onViewClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
    headerTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_title_right, "method 'onViewClick'");
    headerTitleRightView = view;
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
    ThinkTankActivity target = this.target;
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.content = null;
    target.search = null;
    target.mTabLayout = null;
    target.vp = null;

    // Removing the listeners breaks the link from each view back to the activity held by the
    // anonymous listener.
    headerTitleLeftView.setOnClickListener(null);
    headerTitleLeftView = null;
    headerTitleRightView.setOnClickListener(null);
    headerTitleRightView = null;
  }
}
