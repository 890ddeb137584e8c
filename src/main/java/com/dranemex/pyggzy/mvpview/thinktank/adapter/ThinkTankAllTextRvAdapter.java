/*
 * Fills each text row with the entry's title and its publish time, formatted by DateUtil as a
 * year-month-day date.
 */
package com.dranemex.pyggzy.mvpview.thinktank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.ThinkTankBean;
import com.dranemex.pyggzy.util.DateUtil;

public class ThinkTankAllTextRvAdapter extends BaseQuickAdapter<ThinkTankBean.ListBean, BaseViewHolder> {
    public ThinkTankAllTextRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkTankBean.ListBean item) {
        // The yyyy-MM-dd pattern gives a four-digit year and two-digit month and day separated by
        // hyphens.
        helper.setText(R.id.thinkTankAll_text_rv_tvTitle,item.getMsgTitle())
                .setText(R.id.thinkTankAll_text_rv_tvDate, DateUtil.getDateToPatternString(item.getPublishTime(),"yyyy-MM-dd"));
    }
}
