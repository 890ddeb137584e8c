/*
 * Callback through which the help list fragment receives each list answer.
 */
package com.dranemex.pyggzy.mvpview.help.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.HelpBean;

public interface HelpAllView extends BaseView {
    void onHelp(HelpBean bean);//获取

}
