/*
 * View contract with one callback that receives an int position.
 */
package com.dranemex.pyggzy.mvpview.notice.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface NoticeView extends BaseView {
    void onCurrentItem(int position);
}
