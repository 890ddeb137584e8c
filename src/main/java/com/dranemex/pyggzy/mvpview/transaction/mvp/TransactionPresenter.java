/*
 * Presenter for the transaction screen; it owns one TransactionModel and passes navigation
 * requests to it unchanged, with the context and state.
 */
package com.dranemex.pyggzy.mvpview.transaction.mvp;

import android.content.Context;

import com.dranemex.pyggzy.base.BasePresenter;

public class TransactionPresenter extends BasePresenter<TransactionView> {

    private TransactionModel model = new TransactionModel();

    /**
     * 跳转交易公告
     */
    public void goTransactionList(Context mContext, int jumpState) {
        model.goTransactionList(mContext, jumpState);
    }
}
