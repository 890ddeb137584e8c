/*
 * Callbacks for the parsed list page and for the codes picked in the audit and type popups.
 */
package com.dranemex.pyggzy.mvpview.audit.projectaddendum.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.ProjectAddendumBean;

public interface PrjAddendumView extends BaseView {
    void onProjectAddendum(ProjectAddendumBean projectAddendumBean);
    void onBackAuditCode(int auditCode);
    void onBackTypeCode(int typeCode);
}
