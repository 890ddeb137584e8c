/*
 * Callback through which the presenter hands each parsed advisory answer, or an empty bean on
 * error, to the screen.
 */
package com.dranemex.pyggzy.mvpview.advisory.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.AdvisoryBean;

public interface AdvisoryView extends BaseView {
    void onAdvisory(AdvisoryBean bean);
}
