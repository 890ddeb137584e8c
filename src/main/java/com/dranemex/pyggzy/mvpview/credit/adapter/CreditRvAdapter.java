/*
 * Binds each credit row: the message title and the publish time, formatted by DateUtil as a
 * year-month-day date.
 */
package com.dranemex.pyggzy.mvpview.credit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.CreditBean;
import com.dranemex.pyggzy.util.DateUtil;

public class CreditRvAdapter extends BaseQuickAdapter<CreditBean.ListBean, BaseViewHolder> {

    public CreditRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditBean.ListBean item) {
        // The pattern "yyyy-MM-dd" shows only the date part of publishTime.
        helper.setText(R.id.credit_rv_tvTitle, item.getMsgTitle())
                .setText(R.id.credit_rv_tvDate, DateUtil.getDateToPatternString(item.getPublishTime(), "yyyy-MM-dd"));
    }
}
