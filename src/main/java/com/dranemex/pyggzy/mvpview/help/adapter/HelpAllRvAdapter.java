/*
 * Binds each help list row: the item's title goes into the title view, and its publish time goes
 * into the date view after DateUtil formats it with the pattern yyyy-MM-dd.
 */
package com.dranemex.pyggzy.mvpview.help.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.HelpBean;
import com.dranemex.pyggzy.util.DateUtil;

public class HelpAllRvAdapter extends BaseQuickAdapter<HelpBean.ListBean, BaseViewHolder> {

    public HelpAllRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBean.ListBean item) {
        helper.setText(R.id.helpAll_rv_tvTitle, item.getMsgTitle());
        helper.setText(R.id.helpAll_rv_tvDate, DateUtil.getDateToPatternString(item.getPublishTime(), "yyyy-MM-dd"));
    }

}
