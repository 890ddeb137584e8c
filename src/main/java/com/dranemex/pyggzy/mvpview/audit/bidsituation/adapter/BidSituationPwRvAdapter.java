package com.dranemex.pyggzy.mvpview.audit.bidsituation.adapter;

import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListPwRvAdapter;

/**
 * Filter popup rows, the same as the transaction list's.
 */
public class BidSituationPwRvAdapter extends TransactionListPwRvAdapter {

    public BidSituationPwRvAdapter(int layoutResId) {
        super(layoutResId);
    }
}
