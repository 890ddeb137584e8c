/*
 * Binds each row of a today purchase list: BaseQuickAdapter calls convert once per item, which
 * copies the project name and the deadline, formatted as yyyy-MM-dd, into the row's two text
 * views.
 */
package com.dranemex.pyggzy.mvpview.today.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.TodayBuyBean;
import com.dranemex.pyggzy.util.DateUtil;

public class ToDayBuyRvAdapter extends BaseQuickAdapter<TodayBuyBean.DataBean,BaseViewHolder>{

    /**
     * layoutResId is the row layout, and it must contain both ids set in convert.
     */
    public ToDayBuyRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayBuyBean.DataBean item) {
        helper.setText(R.id.toDayBuy_rv_tvTitle, item.getXiangMuName())
                .setText(R.id.toDayBuy_rv_tvDate,
                        DateUtil.getDateToPatternString(item.getJieZhiTime(), "yyyy-MM-dd"));
    }
}
