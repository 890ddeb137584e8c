/*
 * Opens the transaction list screen, putting the requested announcement state into a Bundle under
 * the key "state", which TransactionListActivity reads back in initData.
 */
package com.dranemex.pyggzy.mvpview.transaction.mvp;

import android.content.Context;
import android.os.Bundle;

import com.dranemex.pyggzy.mvpview.transactionlist.activity.TransactionListActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

public class TransactionModel {

    public void goTransactionList(Context mContext, int jumpState) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", jumpState);
        ActivityUtil.goNextActivity(mContext, TransactionListActivity.class, bundle);
    }
}
