/*
 * Callbacks driven by the presenter and model: one parsed list answer, plus the audit and type
 * filter codes.
 */
package com.dranemex.pyggzy.mvpview.audit.resultpublicity.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.ResultPublicityBean;

public interface ResultPublicityView extends BaseView {
    void onResultPublicity(ResultPublicityBean bean);

    void onBackAuditCode(int code);

    void onBackTypeCode(int code);
}
