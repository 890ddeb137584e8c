/*
 * Empty view interface used by MainPresenter; adds nothing to BaseView.
 */
package com.dranemex.pyggzy.mvpview.main.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface MainView extends BaseView {

}
