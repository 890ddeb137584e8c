/*
 * Callbacks through which the popups and the list request give filter choices and list responses
 * back to the screen.
 */
package com.dranemex.pyggzy.mvpview.audit.projectnotice.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.ProjectNoticeBean;

public interface PrjNoticeView extends BaseView {
    void onBackAuditCode(int backAuditCode);//审核状态回调

    void onBackTypeCode(int backTypeCode);//采购类型回调

    void onProjectNotice(ProjectNoticeBean prjNotice);//列表信息
}
