/*
 * Thin presenter for an About Us tab: the constructor creates its own AboutUsAllModel, and setUrl
 * passes each argument unchanged to that model, which builds and loads the page.
 */
package com.dranemex.pyggzy.mvpview.aboutus.mvp;

import android.app.Activity;
import android.widget.LinearLayout;

import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.mvpview.aboutus.fragment.AboutUsAllFragment;

public class AboutUsAllPresenter extends BasePresenter<AboutUsAllView>{

    private AboutUsAllModel model;

    public AboutUsAllPresenter(){
        model = new AboutUsAllModel();
    }

    public void setUrl(Activity mActivity, int mState, AboutUsAllFragment aboutUsAllFragment, LinearLayout linearLayout) {
        model.setUrl(mActivity, mState, aboutUsAllFragment, linearLayout);
    }
}
