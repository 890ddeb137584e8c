/*
 * View contract for AboutUsActivity, which receives the selected page index through onCurrentItem.
 */
package com.dranemex.pyggzy.mvpview.aboutus.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface AboutUsView extends BaseView{

    void onCurrentItem(int i);
}
