/*
 * Lets the presenter and status popup hand a fetched page or chosen status back to the screen.
 */
package com.dranemex.pyggzy.mvpview.audit.reviewreport.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.ReviewReportBean;

public interface ReviewReportView extends BaseView {
    void onReviewReport(ReviewReportBean bean);

    void onBackAuditCode(int backAuditCode);

}
