/*
 * Row adapter for the item_icon_noticeall_rv layout, which NoticeAllFragment uses for state 1.
 */
package com.dranemex.pyggzy.mvpview.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;
import com.dranemex.pyggzy.util.DateUtil;

public class NoticeAllIconRvAdapter extends BaseQuickAdapter<NoticeBean.ListBean, BaseViewHolder> {

    public NoticeAllIconRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.ListBean item) {
        // Each row gets the title as given and the publish time passed through Long.valueOf, then
        // formatted by DateUtil with the pattern yyyy-MM-dd.
        helper
                .setText(R.id.noticeAll_icon_rv_tvTitle, item.getMsgTitle())
                .setText(R.id.noticeAll_icon_rv_tvDate, DateUtil.getDateToPatternString(Long.valueOf(item.getPublishTime()), "yyyy-MM-dd"));
    }
}
