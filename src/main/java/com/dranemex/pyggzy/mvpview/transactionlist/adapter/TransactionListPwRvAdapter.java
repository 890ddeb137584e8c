/*
 * Shows each string of a filter popup's choices as one row by writing it into the row's text view.
 * The row layout is passed in by the caller, so it must contain item_pw_transactionlist_tv.
 */
package com.dranemex.pyggzy.mvpview.transactionlist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;

/**
 * One text row per choice in a filter popup.
 */
public class TransactionListPwRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TransactionListPwRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_pw_transactionlist_tv, item);
    }
}
