/*
 * Fills each list row with the project name, a coloured approval state and the creation date
 * formatted as yyyy-MM-dd. setState runs inside the setText chain, so it colours the state view
 * and then returns the label that the chain sets on that same view.
 */
package com.dranemex.pyggzy.mvpview.audit.projectnotice.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.ProjectNoticeBean;
import com.dranemex.pyggzy.util.DateUtil;

public class PrjNoticeRvAdapter extends BaseQuickAdapter<ProjectNoticeBean.DataBean.RowsBean, BaseViewHolder> {

    public PrjNoticeRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectNoticeBean.DataBean.RowsBean item) {
        helper.setText(R.id.prjNotice_rv_tvTitle, item.getXiangMuName())
                .setText(R.id.prjNotice_rv_tvState, setState(item.getShenHeStatus(),
                        helper.getView(R.id.prjNotice_rv_tvState)))
                .setText(R.id.prjNotice_rv_tvDate, DateUtil.getDateToPatternString(item.getCreateTime(), "yyyy-MM-dd"));
    }

    /**
     * 设置 审批状态
     *
     * @param state
     * @param tv
     * @return
     */
    private String setState(int state, TextView tv) {
        // Only 20, 30, 40 and 50 have their own label and colour; any other value, such as 10 or
        // 100, falls to the last branch.
        if (state == 20) {
            tv.setTextColor(Color.parseColor("#999999"));
            return "未受理";
        } else if (state == 30) {
            tv.setTextColor(Color.parseColor("#F6B93C"));
            return "审核中";
        } else if (state == 40) {
            tv.setTextColor(Color.parseColor("#ff0000"));
            return "审核不通过";
        } else if (state == 50) {
            tv.setTextColor(Color.parseColor("#11a938"));
            return "审核通过";
        } else {
            tv.setTextColor(Color.parseColor("#607181"));
            return "审核完成";
        }
    }
}
