/*
 * Opens TransactionListActivity with the given jump state stored as an int under "state", the same
 * key the home screen uses for its other entries.
 */
package com.dranemex.pyggzy.mvpview.home.mvp;

import android.content.Context;
import android.os.Bundle;

import com.dranemex.pyggzy.mvpview.transactionlist.activity.TransactionListActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

public class HomeModel {
    public void goTransactionList(Context mContext, int jumpState) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", jumpState);
        ActivityUtil.goNextActivity(mContext, TransactionListActivity.class, bundle);
    }
}
