package com.dranemex.pyggzy.mvpview.audit.reviewreport.adapter;

import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListPwRvAdapter;

/**
 * Filter popup rows, the same as the transaction list's.
 */
public class ReviewReportPwRvAdapter extends TransactionListPwRvAdapter {

    public ReviewReportPwRvAdapter(int layoutResId) {
        super(layoutResId);
    }
}
