/*
 * Butter Knife binding for AboutUsAllFragment: the constructor finds the required LinearLayout by
 * id in the inflated view and assigns it to the fragment's field, and unbind clears that field.
 */
package com.dranemex.pyggzy.mvpview.aboutus.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.pyggzy.R;

public class AboutUsAllFragment_ViewBinding implements Unbinder {
    private AboutUsAllFragment target;

    @UiThread
    public AboutUsAllFragment_ViewBinding(AboutUsAllFragment target, View source) {
        this.target = target;

        // Butter Knife throws here if the id is missing from the layout or the view is not a
        // LinearLayout.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.aboutUsAll_ll, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsAllFragment target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
    }
}
