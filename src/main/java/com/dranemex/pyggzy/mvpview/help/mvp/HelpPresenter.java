/*
 * Hands the help pager and this presenter to HelpModel when asked for the current item.
 */
package com.dranemex.pyggzy.mvpview.help.mvp;

import android.support.v4.view.ViewPager;

import com.dranemex.pyggzy.base.BasePresenter;

public class HelpPresenter extends BasePresenter<HelpView> {
    private HelpModel model = new HelpModel();

    //获取某个项目
    public void getCurrentItem(ViewPager vp) {
        model.getCurrentItem(vp, this);
    }
}
