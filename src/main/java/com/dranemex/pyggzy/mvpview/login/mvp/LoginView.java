/*
 * Callback contract the login presenter uses to deliver the parsed reply.
 */
package com.dranemex.pyggzy.mvpview.login.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.LoginBean;

public interface LoginView extends BaseView {
    void onLogin(LoginBean bean);
}
