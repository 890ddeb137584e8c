/*
 * Presenter for LoginServiceView that forwards a web-loading request, with its context, container
 * layout and url, unchanged to its own LoginServiceModel.
 */
package com.dranemex.pyggzy.mvpview.loginservice.mvp;

import android.content.Context;
import android.widget.LinearLayout;

import com.dranemex.pyggzy.base.BasePresenter;

public class LoginServicePresenter extends BasePresenter<LoginServiceView> {
    private LoginServiceModel model =new LoginServiceModel();

    public void loadWeb(Context mContext, LinearLayout linearLayout,String url) {
        model.loadWeb(mContext,linearLayout,url);
    }
}
