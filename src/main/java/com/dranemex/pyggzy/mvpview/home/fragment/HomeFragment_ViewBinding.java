/*
 * Attaches one debounced click listener to each of thirteen entries in HomeFragment's layout: nine
 * rows and four transaction icons. Every listener forwards to the same onViewClick, which must
 * tell the entries apart by the view it receives. No fragment fields are set. The views are kept
 * here only so unbind can detach their listeners, which it allows once.
 */
package com.dranemex.pyggzy.mvpview.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.pyggzy.R;

/**
 * Binds the click handlers of HomeFragment's entries. unbind releases them.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to reject a second unbind.
   */
  private HomeFragment target;

  /**
   * Each of these thirteen views holds a listener that captures target until unbind removes it.
   */
  private View llWelcomeView;
  private View llNoticeView;
  private View llNewView;
  private View llTransactionView;
  private View llHelpView;
  private View llUserView;
  private View llCreditView;
  private View llServiceView;
  private View llAboutView;
  private View iconTransactionBidView;
  private View iconTransactionBuyView;
  private View iconTransactionAuctionView;
  private View iconTransactionTodayView;

  /**
   * Unlike the activity bindings, there is no one-argument form: the caller passes the fragment's
   * root view, and every id is searched under it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent from
    // source. A layout that drops an entry therefore fails at bind time, not on click.
    view = Utils.findRequiredView(source, R.id.fragment_home_llWelcome, "method 'onViewClick'");
    llWelcomeView = view;
    // The debouncing listener ignores a second click made before the main thread's next queued
    // task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so its id reaches onViewClick unchanged.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llNotice, "method 'onViewClick'");
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llNew, "method 'onViewClick'");
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llTransaction, "method 'onViewClick'");
    llTransactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llHelp, "method 'onViewClick'");
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llUser, "method 'onViewClick'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llCredit, "method 'onViewClick'");
    llCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llService, "method 'onViewClick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llAbout, "method 'onViewClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The four transaction icons share the handler used by the rows above; onViewClick receives
    // the icon view, not a row.
    view = Utils.findRequiredView(source, R.id.fragment_home_iconTransaction_bid, "method 'onViewClick'");
    iconTransactionBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_iconTransaction_buy, "method 'onViewClick'");
    iconTransactionBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_iconTransaction_auction, "method 'onViewClick'");
    iconTransactionAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_iconTransaction_today, "method 'onViewClick'");
    iconTransactionTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Detaching the listeners removes the references these views hold back to target through the
   * anonymous classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared before the views, so calling unbind twice throws here rather than reaching
    // the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view is first stripped of its listener and then dropped; reversing the two lines would
    // call setOnClickListener on null.
    llWelcomeView.setOnClickListener(null);
    llWelcomeView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    llTransactionView.setOnClickListener(null);
    llTransactionView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    llCreditView.setOnClickListener(null);
    llCreditView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    iconTransactionBidView.setOnClickListener(null);
    iconTransactionBidView = null;
    iconTransactionBuyView.setOnClickListener(null);
    iconTransactionBuyView = null;
    iconTransactionAuctionView.setOnClickListener(null);
    iconTransactionAuctionView = null;
    iconTransactionTodayView.setOnClickListener(null);
    iconTransactionTodayView = null;
  }
}
