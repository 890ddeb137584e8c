/*
 * Callbacks the presenter and model use to deliver a list answer and the chosen audit or type
 * filter.
 */
package com.dranemex.pyggzy.mvpview.audit.bidsituation.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.BidSituationBean;

public interface BidSituationView extends BaseView {
    void onBidSituation(BidSituationBean bean);

    void onBackAuditCode(int backAuditCode);

    void onBackTypeCode(int backTypeCode);
}
