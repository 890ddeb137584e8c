/*
 * Turns each addendum row into one list item showing its title, project name, platform number,
 * status and creation date (yyyy-MM-dd). The status cell gets its label and text color from
 * setState, which is called inside the setText chain.
 */
package com.dranemex.pyggzy.mvpview.audit.projectaddendum.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.ProjectAddendumBean;
import com.dranemex.pyggzy.util.DateUtil;

public class PrjAddendumRvAdapter extends BaseQuickAdapter<ProjectAddendumBean.DataBean.RowsBean, BaseViewHolder> {
    public PrjAddendumRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectAddendumBean.DataBean.RowsBean item) {
        // Every text is set on each bind, so recycled item views never show values from an earlier
        // row.
        holder.setText(R.id.prjAddendum_rv_tvTitle, item.getBuYiTitle())
                .setText(R.id.prjAddendum_rv_tvName, item.getXiangMuName())
                .setText(R.id.prjAddendum_rv_tvCode, item.getXiangMuPingTaiBianHao())
                .setText(R.id.prjAddendum_rv_tvState, setState(item.getShenHeStatus(),
                        holder.getView(R.id.prjAddendum_rv_tvState)))
                .setText(R.id.prjAddendum_rv_tvDate, DateUtil.getDateToPatternString(item.getCreateTime(),
                        "yyyy-MM-dd"));
    }

    /**
     * Colors the given TextView and returns its label. Each status code listed below gets its own
     * label and color. Every branch sets a color, so a recycled view never keeps the color of an
     * earlier status.
     */
    private String setState(int state, TextView tv) {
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
            // Any status outside 20, 30, 40 and 50, including 0, gets this last label and color.
            tv.setTextColor(Color.parseColor("#607181"));
            return "审核完成";
        }
    }
}
