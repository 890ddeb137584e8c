/*
 * Fills each item row with an AdvisoryBean.ListBean's title and its publish time, which DateUtil
 * turns into a string using the pattern yyyy-MM-dd; the row layout is the id given to the
 * constructor.
 */
package com.dranemex.pyggzy.mvpview.advisory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.AdvisoryBean;
import com.dranemex.pyggzy.util.DateUtil;

public class AdvisoryRvAdapter extends BaseQuickAdapter<AdvisoryBean.ListBean, BaseViewHolder> {

    public AdvisoryRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvisoryBean.ListBean item) {
        helper.setText(R.id.advisory_rv_tvTitle, item.getMsgTitle())
                .setText(R.id.advisory_rv_tvDate, DateUtil.getDateToPatternString(item.getPublishTime(), "yyyy-MM-dd"));
    }
}
