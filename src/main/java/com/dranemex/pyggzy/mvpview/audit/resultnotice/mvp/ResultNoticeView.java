/*
 * Callbacks that the model and presenter use to send filter picks and list answers back to the
 * screen.
 */
package com.dranemex.pyggzy.mvpview.audit.resultnotice.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.ResultNoticeBean;

public interface ResultNoticeView extends BaseView {

    void onBackAuditCode(int backAuditCode);

    void onBackTypeCode(int backTypeCode);

    void onResultNotice(ResultNoticeBean bean);
}
