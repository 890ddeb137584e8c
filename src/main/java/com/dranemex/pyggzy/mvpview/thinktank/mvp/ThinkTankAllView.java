/*
 * Callback through which the all-items presenter hands each request's ThinkTankBean to the screen.
 */
package com.dranemex.pyggzy.mvpview.thinktank.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.ThinkTankBean;

public interface ThinkTankAllView extends BaseView{

    void onThinkTank(ThinkTankBean bean);

}
