/*
 * Fills each list row with the row's XiangMuName and BaoJianName, a colored status label, and its
 * createTime formatted as yyyy-MM-dd.
 */
package com.dranemex.pyggzy.mvpview.audit.bidsituation.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.BidSituationBean;
import com.dranemex.pyggzy.util.DateUtil;

public class BidSituationRvAdapter extends BaseQuickAdapter<BidSituationBean.DataBean.RowsBean,
        BaseViewHolder> {

    public BidSituationRvAdapter( int layoutResId) {
        super( layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidSituationBean.DataBean.RowsBean item) {
        // setState runs while the chain is built, so it colors the state TextView before that
        // view's text is set.
        helper.setText(R.id.bidSituation_rv_tvTitle, item.getXiangMuName())
                .setText(R.id.bidSituation_rv_tvName, item.getBaoJianName())
                .setText(R.id.bidSituation_rv_tvState, setState(item.getShenHeStatus(), helper.getView(R.id.bidSituation_rv_tvState)))
                .setText(R.id.bidSituation_rv_tvDate, DateUtil.getDateToPatternString(item.getCreateTime(),"yyyy-MM-dd"));
    }

    /**
     * Colors tv as a side effect and returns the label for status codes 20, 30, 40 and 50. Any
     * other value, such as 100, shows 审核完成 in #607181.
     */
    private String setState(int state, TextView tv) {
        String s = "";
        if (state == 20) {
            tv.setTextColor(Color.parseColor("#999999"));
            s = "未受理";
        } else if (state == 30) {
            tv.setTextColor(Color.parseColor("#F6B93C"));
            s = "审核中";
        } else if (state == 40) {
            tv.setTextColor(Color.parseColor("#ff0000"));
            s = "审核不通过";
        } else if (state == 50) {
            tv.setTextColor(Color.parseColor("#11a938"));
            s = "审核通过";
        } else {
            s = "审核完成";
            tv.setTextColor(Color.parseColor("#607181"));
        }
        return s;
    }
}
