/*
 * Empty view interface for LoginServicePresenter, adding nothing to BaseView.
 */
package com.dranemex.pyggzy.mvpview.loginservice.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface LoginServiceView extends BaseView{

}
