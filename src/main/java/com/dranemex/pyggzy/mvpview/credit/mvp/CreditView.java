/*
 * Callback through which the presenter hands each parsed credit answer, or an empty one after an
 * error, to the screen.
 */
package com.dranemex.pyggzy.mvpview.credit.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.CreditBean;

/**
 * 信用管理
 */

public interface CreditView extends BaseView {

    void onCredit(CreditBean bean);
}
