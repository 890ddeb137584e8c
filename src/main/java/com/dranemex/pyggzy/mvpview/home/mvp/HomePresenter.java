/*
 * Presenter for the home screen that hands transaction-list navigation straight to its own
 * HomeModel instance.
 */
package com.dranemex.pyggzy.mvpview.home.mvp;

import android.content.Context;

import com.dranemex.pyggzy.base.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> {
    private HomeModel model = new HomeModel();

    public void goTransactionList(Context mContext, int jumpState) {
        model.goTransactionList(mContext,jumpState);
    }
}
