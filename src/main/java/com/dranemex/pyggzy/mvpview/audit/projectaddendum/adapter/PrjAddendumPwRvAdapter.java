package com.dranemex.pyggzy.mvpview.audit.projectaddendum.adapter;

import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListPwRvAdapter;

/**
 * Filter popup rows, the same as the transaction list's.
 */
public class PrjAddendumPwRvAdapter extends TransactionListPwRvAdapter {

    public PrjAddendumPwRvAdapter(int layoutResId) {
        super(layoutResId);
    }
}
