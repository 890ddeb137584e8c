/*
 * Links AdvisoryActivity's annotated fields and click handler to views in a layout, and undoes the
 * links on unbind. The constructor looks up each required view by id, stores it on the target and
 * wraps both header buttons in debouncing listeners that forward to onViewClick. unbind clears the
 * same fields and listeners, and it may run only once.
 */
package com.dranemex.pyggzy.mvpview.advisory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.pyggzy.R;

public class AdvisoryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AdvisoryActivity target;

    /**
     * Holds the header_title_left view so unbind can remove its click listener.
     */
    private View view2131165420;
    /**
     * Holds the header_title_right view for the same reason.
     */
    private View view2131165422;

    @UiThread
    public AdvisoryActivity_ViewBinding(AdvisoryActivity target) {
        // With no source view given, the activity window's decor view is searched, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvisoryActivity_ViewBinding(final AdvisoryActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has another type; the quoted
        // text names the field in that error.
        target.content = Utils.findRequiredViewAsType(source, R.id.header_title_content, "field 'content'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.header_title_icon_right, "field 'search'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_advisory_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_advisory_recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.header_title_left, "method 'onViewClick'");
        view2131165420 = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_title_right, "method 'onViewClick'");
        view2131165422 = view;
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
        AdvisoryActivity target = this.target;
        // A second unbind throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.search = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Removing the listeners drops their references to the target activity.
        view2131165420.setOnClickListener(null);
        view2131165420 = null;
        view2131165422.setOnClickListener(null);
        view2131165422 = null;
    }
}
