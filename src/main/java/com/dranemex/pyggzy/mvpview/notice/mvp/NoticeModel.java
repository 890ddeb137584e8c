package com.dranemex.pyggzy.mvpview.notice.mvp;

import android.support.v4.view.ViewPager;

public class NoticeModel {

    /**
     * Reports each newly selected page index to the presenter's view.
     */
    public void getCurrentItem(ViewPager vp, final NoticePresenter mPresenter) {
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                mPresenter.getView().onCurrentItem(i);
            }
        });
    }
}
