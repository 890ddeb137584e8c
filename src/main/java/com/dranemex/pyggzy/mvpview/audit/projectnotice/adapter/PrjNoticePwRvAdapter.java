package com.dranemex.pyggzy.mvpview.audit.projectnotice.adapter;

import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListPwRvAdapter;

/**
 * Filter popup rows, the same as the transaction list's.
 */
public class PrjNoticePwRvAdapter extends TransactionListPwRvAdapter {

    public PrjNoticePwRvAdapter(int layoutResId) {
        super(layoutResId);
    }
}
