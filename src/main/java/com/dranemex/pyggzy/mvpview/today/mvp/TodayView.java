/*
 * Callbacks for the today screen: onToday receives TodayBean answers for the first today code, and
 * onTodayBuy receives TodayBuyBean answers for the other two.
 */
package com.dranemex.pyggzy.mvpview.today.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.TodayBean;
import com.dranemex.pyggzy.beans.responsebeans.TodayBuyBean;

public interface TodayView extends BaseView{
    void onToday(TodayBean bean);

    void onTodayBuy(TodayBuyBean bean);
}
