/*
 * This is the view callback that receives the audit page address chosen by the model.
 */
package com.dranemex.pyggzy.mvpview.detail.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface AuditDetailView extends BaseView {

    void backUrl(String url);
}
