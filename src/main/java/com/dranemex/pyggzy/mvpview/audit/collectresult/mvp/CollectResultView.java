/*
 * Callbacks the presenter and model use to reach the screen: filter picks and list answers.
 */
package com.dranemex.pyggzy.mvpview.audit.collectresult.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.CollectResultBean;

public interface CollectResultView extends BaseView {
    void onBackAuditCode(int backAuditCode);
    void onBackTypeCode(int backTypeCode);
    void onCollectResult(CollectResultBean bean);
}
