package com.dranemex.pyggzy.mvpview.audit.resultpublicity.adapter;

import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListPwRvAdapter;

/**
 * Filter popup rows, the same as the transaction list's.
 */
public class ResultPublicityPwRvAdapter extends TransactionListPwRvAdapter {

    public ResultPublicityPwRvAdapter(int layoutResId) {
        super(layoutResId);
    }
}
