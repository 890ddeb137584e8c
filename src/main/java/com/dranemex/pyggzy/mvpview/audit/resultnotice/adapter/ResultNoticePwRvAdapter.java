package com.dranemex.pyggzy.mvpview.audit.resultnotice.adapter;

import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListPwRvAdapter;

/**
 * Filter popup rows, the same as the transaction list's.
 */
public class ResultNoticePwRvAdapter extends TransactionListPwRvAdapter {

    public ResultNoticePwRvAdapter(int layoutResId) {
        super(layoutResId);
    }
}
