/*
 * Attaches TransactionFragment's header back and title views to its fields. It also gives fourteen
 * entry views (three lltoday, six llbid, three llbuy, two llauction) a listener, and every
 * listener calls the same onViewClick, which receives the tapped view to tell them apart. Only the
 * two-argument constructor exists, so the caller passes the fragment's inflated root as source.
 * unbind nulls the two fields, then detaches and drops each of the fourteen listeners, and a
 * repeat call throws.
 */
package com.dranemex.pyggzy.mvpview.transaction.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.pyggzy.R;

/**
 * Binds TransactionFragment's view fields and entry click handlers. unbind releases them.
 */
public class TransactionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private TransactionFragment target;

  /**
   * These references exist only so that unbind can take each click listener back off its view; the
   * fragment itself gets no field for any of these fourteen views.
   */
  private View lltoday1View;
  private View lltoday2View;
  private View lltoday3View;
  private View llbid1View;
  private View llbid2View;
  private View llbid3View;
  private View llbid4View;
  private View llbid5View;
  private View llbid6View;
  private View llbuy1View;
  private View llbuy2View;
  private View llauction1View;
  private View llauction2View;
  private View llbuy3View;

  @UiThread
  public TransactionFragment_ViewBinding(final TransactionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or its view is not a
    // RelativeLayout, and the quoted text names the member in that message.
    target.back = Utils.findRequiredViewAsType(source, R.id.header_title_left, "field 'back'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
    // Each entry repeats the same three steps: find the view by id, keep it for unbind, and attach
    // a debouncing listener.
    view = Utils.findRequiredView(source, R.id.fragment_transaction_lltoday1, "method 'onViewClick'");
    lltoday1View = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run its
    // posted re-enable, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, so onViewClick can branch on its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_lltoday2, "method 'onViewClick'");
    lltoday2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_lltoday3, "method 'onViewClick'");
    lltoday3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llbid1, "method 'onViewClick'");
    llbid1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llbid2, "method 'onViewClick'");
    llbid2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llbid3, "method 'onViewClick'");
    llbid3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llbid4, "method 'onViewClick'");
    llbid4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llbid5, "method 'onViewClick'");
    llbid5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llbid6, "method 'onViewClick'");
    llbid6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llbuy1, "method 'onViewClick'");
    llbuy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llbuy2, "method 'onViewClick'");
    llbuy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llauction1, "method 'onViewClick'");
    llauction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llauction2, "method 'onViewClick'");
    llauction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transaction_llbuy3, "method 'onViewClick'");
    llbuy3View = view;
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
    TransactionFragment target = this.target;
    // The first unbind nulled target, so a second call throws here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no reference to a view tree that is being torn
    // down.
    target.back = null;
    target.content = null;

    // Each listener is removed before its reference is dropped. Every listener holds the fragment
    // through target, so a listener left on a view would keep the fragment reachable from that
    // view.
    lltoday1View.setOnClickListener(null);
    lltoday1View = null;
    lltoday2View.setOnClickListener(null);
    lltoday2View = null;
    lltoday3View.setOnClickListener(null);
    lltoday3View = null;
    llbid1View.setOnClickListener(null);
    llbid1View = null;
    llbid2View.setOnClickListener(null);
    llbid2View = null;
    llbid3View.setOnClickListener(null);
    llbid3View = null;
    llbid4View.setOnClickListener(null);
    llbid4View = null;
    llbid5View.setOnClickListener(null);
    llbid5View = null;
    llbid6View.setOnClickListener(null);
    llbid6View = null;
    llbuy1View.setOnClickListener(null);
    llbuy1View = null;
    llbuy2View.setOnClickListener(null);
    llbuy2View = null;
    llauction1View.setOnClickListener(null);
    llauction1View = null;
    llauction2View.setOnClickListener(null);
    llauction2View = null;
    llbuy3View.setOnClickListener(null);
    llbuy3View = null;
  }
}
