package com.dranemex.pyggzy.mvpview.help.mvp;

import android.support.v4.view.ViewPager;

public class HelpModel {

    /**
     * Reports each newly selected page index to the presenter's view.
     */
    public void getCurrentItem(ViewPager vp, final HelpPresenter mPresenter) {
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                mPresenter.getView().onCurrentItem(i);
            }
        });
    }
}
