/*
 * View contract for the help screen: it receives a page number.
 */
package com.dranemex.pyggzy.mvpview.help.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface HelpView extends BaseView {

    void onCurrentItem(int page);
}
