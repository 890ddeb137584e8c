/*
 * Callback that gives the screen a page position as an int.
 */
package com.dranemex.pyggzy.mvpview.thinktank.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface ThinkTankView extends BaseView{

    void onCurrentItem(int position);

}
