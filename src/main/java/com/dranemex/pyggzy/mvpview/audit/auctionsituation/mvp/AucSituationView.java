/*
 * Callbacks through which the model and presenter deliver filter choices and list replies to the
 * screen.
 */
package com.dranemex.pyggzy.mvpview.audit.auctionsituation.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.AucSituationBean;

public interface AucSituationView extends BaseView {

    void onBackTypeCode(int backTypeCode);

    void onBackAuditCode(int backAuditCode);

    void onAucSituation(AucSituationBean bean);
}
