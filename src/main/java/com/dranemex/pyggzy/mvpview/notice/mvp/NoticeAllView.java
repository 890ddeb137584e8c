/*
 * Callback contract through which the notice list presenter hands each parsed or empty NoticeBean
 * to its view.
 */
package com.dranemex.pyggzy.mvpview.notice.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;

public interface NoticeAllView extends BaseView {
    void onNotice(NoticeBean noticeBean);
}
