/*
 * Binds each notice to a list row that shows its title and its publish date as a year-month-day
 * string.
 */
package com.dranemex.pyggzy.mvpview.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;
import com.dranemex.pyggzy.util.DateUtil;

public class DynamicRvAdapter extends BaseQuickAdapter<NoticeBean.ListBean, BaseViewHolder> {
    public DynamicRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.ListBean item) {
        // publishTime is parsed as a long before formatting, so a value that is not a whole number
        // throws while the row binds.
        helper.setText(R.id.dynamic_rv_tvTitle, item.getMsgTitle())
                .setText(R.id.dynamic_rv_tvDate, DateUtil.getDateToPatternString(Long.valueOf(item.getPublishTime()), "yyyy-MM-dd"));
    }
}
