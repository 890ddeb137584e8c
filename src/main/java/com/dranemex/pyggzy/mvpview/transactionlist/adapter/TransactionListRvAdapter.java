/*
 * Binds each transaction list row: the announcement name goes into the title view, and
 * publishTime, parsed as a long, is formatted by DateUtil with the yyyy-MM-dd pattern.
 */
package com.dranemex.pyggzy.mvpview.transactionlist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.TransactionListBean;
import com.dranemex.pyggzy.util.DateUtil;

public class TransactionListRvAdapter extends BaseQuickAdapter<TransactionListBean.DataBean, BaseViewHolder> {

    public TransactionListRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionListBean.DataBean item) {
        helper.setText(R.id.transactionList_rv_tvTitle, item.getGgName())
                .setText(R.id.transactionList_rv_tvDate, DateUtil.getDateToPatternString(Long.valueOf(item.getPublishTime()), "yyyy-MM-dd"));
    }

}
