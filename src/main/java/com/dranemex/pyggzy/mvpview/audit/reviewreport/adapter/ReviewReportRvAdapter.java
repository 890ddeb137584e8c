/*
 * Binds each review-report row to its list item: project name, package name, a coloured
 * audit-status label and the creation date as year-month-day. setState picks the label and its
 * colour together.
 */
package com.dranemex.pyggzy.mvpview.audit.reviewreport.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.ReviewReportBean;
import com.dranemex.pyggzy.util.DateUtil;

/**
 * 评审报告Adapter
 */
public class ReviewReportRvAdapter extends BaseQuickAdapter<ReviewReportBean.DataBean.RowsBean, BaseViewHolder> {

    public ReviewReportRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewReportBean.DataBean.RowsBean item) {
        // setState also recolours the state TextView, which the list reuses, so every bind passes
        // through it and no colour from another row stays behind.
        helper.setText(R.id.reviewReport_rv_tvTitle,item.getXiangMuName())
                .setText(R.id.reviewReport_rv_tvName,item.getBaoJianName())
                .setText(R.id.reviewReport_rv_tvState, setState(item.getShenHeStatus(), helper.getView(R.id.reviewReport_rv_tvState)))
                .setText(R.id.reviewReport_rv_tvDate, DateUtil.getDateToPatternString(item.getCreateTime(), "yyyy-MM-dd"));
    }

    /**
     * 获取审核状态
     */
    private String setState(int shenHeStatus, TextView tv) {
        // Each known code sets its own colour and label, and any code other than 20, 30, 40 or 50
        // falls to the last branch. Example: 40 gives red text and 审核不通过, while 100 gives 审核完成.
        if (shenHeStatus  == 20) {
            tv.setTextColor(Color.parseColor("#999999"));
            return "未受理";
        }
        if (shenHeStatus == 30) {
            tv.setTextColor(Color.parseColor("#F6B93C"));
            return "审核中";
        }
        if (shenHeStatus  == 40) {
            tv.setTextColor(Color.parseColor("#ff0000"));
            return "审核不通过";
        }
        if (shenHeStatus  == 50) {
            tv.setTextColor(Color.parseColor("#11a938"));
            return "审核通过";
        }else {
            tv.setTextColor(Color.parseColor("#607181"));
            return "审核完成";
        }
    }
}
