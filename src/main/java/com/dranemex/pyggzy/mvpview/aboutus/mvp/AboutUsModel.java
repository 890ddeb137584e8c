package com.dranemex.pyggzy.mvpview.aboutus.mvp;

import android.support.v4.view.ViewPager;

public class AboutUsModel {

    /**
     * Reports each newly selected page index to the presenter's view.
     */
    public void getCurrentItem(ViewPager vp, final AboutUsPresenter mPresenter) {
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                mPresenter.getView().onCurrentItem(i);
            }
        });
    }
}
