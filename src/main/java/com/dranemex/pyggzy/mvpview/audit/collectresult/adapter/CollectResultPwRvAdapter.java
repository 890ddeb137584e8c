package com.dranemex.pyggzy.mvpview.audit.collectresult.adapter;

import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListPwRvAdapter;

/**
 * Filter popup rows, the same as the transaction list's.
 */
public class CollectResultPwRvAdapter extends TransactionListPwRvAdapter {

    public CollectResultPwRvAdapter(int layoutResId) {
        super(layoutResId);
    }
}
