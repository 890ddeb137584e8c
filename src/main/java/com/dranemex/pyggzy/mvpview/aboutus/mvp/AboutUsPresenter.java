/*
 * Presenter for AboutUsActivity that owns an AboutUsModel and passes it the pager, along with
 * itself, when the activity asks for the current item.
 */
package com.dranemex.pyggzy.mvpview.aboutus.mvp;

import android.support.v4.view.ViewPager;

import com.dranemex.pyggzy.base.BasePresenter;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {

    private AboutUsModel model;

    public AboutUsPresenter(){
        model = new AboutUsModel();
    }

    public void getCurrentItem(ViewPager vp) {
        model.getCurrentItem(vp, this);
    }
}
