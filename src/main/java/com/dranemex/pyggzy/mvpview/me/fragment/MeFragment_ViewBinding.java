/*
 * Binds MeFragment's name, company and head image views into its fields. It puts a debounced click
 * listener on nine entries, eight rows and an exit text, all forwarding to onViewClick, which
 * tells them apart by the view passed in. The root view comes from the caller. unbind clears the
 * fields and listeners and is allowed once.
 */
package com.dranemex.pyggzy.mvpview.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.pyggzy.R;

/**
 * Binds MeFragment's view fields and click handlers. unbind releases them.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the once-only guard: unbind nulls it and throws if it is already null.
   */
  private MeFragment target;

  /**
   * Kept only to remove their listeners in unbind; none of these is a field of MeFragment.
   */
  private View llProjectNoticeView;
  private View llProjectSupplementView;
  private View llResultNoticeView;
  private View llSituationNoticeView;
  private View llAuditNoticeView;
  private View llAuctionsNoticeView;
  private View llGatherResultView;
  private View llResultNoticeBookView;
  private View tvExitView;

  /**
   * Only the two-argument form exists, so ids are searched under the fragment's own root view.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.fragment_me_tvName, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.fragment_me_tvCompany, "field 'company'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.fragment_me_iconHead, "field 'head'", ImageView.class);
    // The row itself is the clicked view passed to onViewClick.
    view = Utils.findRequiredView(source, R.id.fragment_me_llProjectNotice, "method 'onViewClick'");
    llProjectNoticeView = view;
    // The debouncing listener ignores a second click made before the main thread's next queued
    // task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llProjectSupplement, "method 'onViewClick'");
    llProjectSupplementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llResultNotice, "method 'onViewClick'");
    llResultNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llSituationNotice, "method 'onViewClick'");
    llSituationNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llAuditNotice, "method 'onViewClick'");
    llAuditNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llAuctionsNotice, "method 'onViewClick'");
    llAuctionsNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llGatherResult, "method 'onViewClick'");
    llGatherResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llResultNoticeBook, "method 'onViewClick'");
    llResultNoticeBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The exit entry goes through the same onViewClick as the rows.
    view = Utils.findRequiredView(source, R.id.fragment_me_tvExit, "method 'onViewClick'");
    tvExitView = view;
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
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from referencing views of a discarded layout.
    target.name = null;
    target.company = null;
    target.head = null;

    // Each listener captures target, so detaching it removes that reference from the view.
    llProjectNoticeView.setOnClickListener(null);
    llProjectNoticeView = null;
    llProjectSupplementView.setOnClickListener(null);
    llProjectSupplementView = null;
    llResultNoticeView.setOnClickListener(null);
    llResultNoticeView = null;
    llSituationNoticeView.setOnClickListener(null);
    llSituationNoticeView = null;
    llAuditNoticeView.setOnClickListener(null);
    llAuditNoticeView = null;
    llAuctionsNoticeView.setOnClickListener(null);
    llAuctionsNoticeView = null;
    llGatherResultView.setOnClickListener(null);
    llGatherResultView = null;
    llResultNoticeBookView.setOnClickListener(null);
    llResultNoticeBookView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
