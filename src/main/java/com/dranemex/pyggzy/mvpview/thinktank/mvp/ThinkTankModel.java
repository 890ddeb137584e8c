package com.dranemex.pyggzy.mvpview.thinktank.mvp;

import android.support.v4.view.ViewPager;

public class ThinkTankModel {

    /**
     * Reports each newly selected page index to the presenter's view.
     */
    public void getCurrentItem(ViewPager vp, final ThinkTankPresenter mPresenter) {
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                mPresenter.getView().onCurrentItem(i);
            }
        });
    }
}
