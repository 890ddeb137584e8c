/*
 * Presenter for NoticeView that forwards a ViewPager, together with itself, to NoticeModel's
 * getCurrentItem.
 */
package com.dranemex.pyggzy.mvpview.notice.mvp;

import android.support.v4.view.ViewPager;

import com.dranemex.pyggzy.base.BasePresenter;

public class NoticePresenter extends BasePresenter<NoticeView> {
    private NoticeModel model = new NoticeModel();

    public void getCurrentItem(ViewPager vp) {
        model.getCurrentItem(vp,this);
    }
}
