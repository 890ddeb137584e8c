/*
 * Holds one ThinkTankModel and passes it the pager and this presenter when getCurrentItem is
 * called.
 */
package com.dranemex.pyggzy.mvpview.thinktank.mvp;

import android.support.v4.view.ViewPager;

import com.dranemex.pyggzy.base.BasePresenter;

public class ThinkTankPresenter extends BasePresenter<ThinkTankView> {

    private ThinkTankModel model = new ThinkTankModel();

    public void getCurrentItem(ViewPager vp){
        model.getCurrentItem(vp,this);
    }
}
