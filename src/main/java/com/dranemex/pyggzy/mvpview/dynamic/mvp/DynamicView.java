/*
 * Callback through which the presenter hands each notice-list answer to the screen.
 */
package com.dranemex.pyggzy.mvpview.dynamic.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;

public interface DynamicView extends BaseView {

    void onDynamic(NoticeBean bean);
}
