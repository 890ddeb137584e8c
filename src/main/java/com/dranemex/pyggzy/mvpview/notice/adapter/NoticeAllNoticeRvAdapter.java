/*
 * Row adapter for the item_notice_noticeall_rv layout, which NoticeAllFragment uses for every
 * state other than 1.
 */
package com.dranemex.pyggzy.mvpview.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;
import com.dranemex.pyggzy.util.DateUtil;

public class NoticeAllNoticeRvAdapter extends BaseQuickAdapter<NoticeBean.ListBean, BaseViewHolder>{

    public NoticeAllNoticeRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.ListBean item) {
        // Sets the row title as given and shows the publish time as a yyyy-MM-dd date, after
        // Long.valueOf turns it into a Long for DateUtil.
        helper
                .setText(R.id.noticeAll_notice_rv_tvTitle,item.getMsgTitle())
                .setText(R.id.noticeAll_notice_rv_tvDate, DateUtil.getDateToPatternString(Long.valueOf(item.getPublishTime()),"yyyy-MM-dd"));
    }
}
