package com.dranemex.pyggzy.mvpview.audit.auctionsituation.adapter;

import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListPwRvAdapter;

/**
 * Filter popup rows, the same as the transaction list's.
 */
public class AucSituationPwRvAdapter extends TransactionListPwRvAdapter {

    public AucSituationPwRvAdapter(int layoutResId) {
        super(layoutResId);
    }
}
