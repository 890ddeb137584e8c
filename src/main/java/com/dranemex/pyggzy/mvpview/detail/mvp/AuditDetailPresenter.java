/*
 * Forwards audit-type requests to its own model, passing itself so the model can call back the
 * attached view.
 */
package com.dranemex.pyggzy.mvpview.detail.mvp;

import android.widget.TextView;

import com.dranemex.pyggzy.base.BasePresenter;

public class AuditDetailPresenter extends BasePresenter<AuditDetailView> {

    private AuditDetailModel model = new AuditDetailModel();

    public void setAuditType(int auditType, int caiGouType, TextView content) {
        model.setAuditType(auditType, caiGouType, content, this);
    }
}
