/*
 * Fills each list row from a RowsBean. It shows the project name, the package name and the
 * creation time as yyyy-MM-dd, plus a status label whose colour is picked from the row's
 * shenHeStatus.
 */
package com.dranemex.pyggzy.mvpview.audit.resultpublicity.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.ResultPublicityBean;
import com.dranemex.pyggzy.util.DateUtil;

/**
 * 结果公示页面的适配器
 */
public class ResultPublicityRvAdapter extends BaseQuickAdapter<ResultPublicityBean.DataBean.RowsBean, BaseViewHolder> {
    public ResultPublicityRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultPublicityBean.DataBean.RowsBean item) {
        helper.setText(R.id.resultPublicity_rv_tvTitle,item.getXiangMuName())
                .setText(R.id.resultPublicity_rv_tvName,item.getBaoJianName())
                .setText(R.id.resultPublicity_rv_tvState,setState(item.getShenHeStatus(), helper.getView(R.id.resultPublicity_rv_tvState)))
                .setText(R.id.resultPublicity_rv_tvDate, DateUtil.getDateToPatternString(item.getCreateTime(),"yyyy-MM-dd"));
    }


    /**
     * Handles statuses 20, 30, 40 and 50 one by one, and any other value gets the final label. For
     * example, 35 takes the else branch. The text colour is set on every call, so a recycled row
     * never keeps the colour of a different status.
     */
    private String setState(int state, TextView tv){
        if (state==20){
            tv.setTextColor(Color.parseColor("#999999"));
            return "未受理";
        }
        if (state==30){
            tv.setTextColor(Color.parseColor("#F6B93C"));
            return "审核中";
        }
        if (state==40){
            tv.setTextColor(Color.parseColor("#ff0000"));
            return "审核不通过";
        }
        if (state==50){
            tv.setTextColor(Color.parseColor("#11a938"));
            return "审核通过";
        }
        else {
            tv.setTextColor(Color.parseColor("#607181"));
            return "审核完成";
        }
    }
}
