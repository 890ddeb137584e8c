/*
 * Fills each row of the first today list through BaseQuickAdapter's per-item convert call, copying
 * five fields of a TodayBean.DataBean into five text views, with kbTime cut to a yyyy-MM-dd date.
 */
package com.dranemex.pyggzy.mvpview.today.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.TodayBean;
import com.dranemex.pyggzy.util.DateUtil;

public class ToDayRvAdapter extends BaseQuickAdapter<TodayBean.DataBean,BaseViewHolder> {

    /**
     * The layout passed here must hold all five ids used in convert.
     */
    public ToDayRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayBean.DataBean item) {
        helper.setText(R.id.toDay_rv_tvTitle, item.getBdName())
                .setText(R.id.toDay_rv_tvMeetingType, item.getHuiYiLeiXing())
                .setText(R.id.toDay_rv_tvDate, DateUtil.getDateToPatternString(item.getKbTime(), "yyyy-MM-dd"))
                .setText(R.id.toDay_rv_tvRegion, item.getHysDiQu())
                .setText(R.id.toDay_rv_tvRoom, item.getHysName());
    }
}
