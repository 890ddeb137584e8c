/*
 * Draws each auction-situation row as a title, a creation date formatted yyyy-MM-dd, and a status
 * label whose text and colour depend on the status code. The rows come from the list the activity
 * and model fill.
 */
package com.dranemex.pyggzy.mvpview.audit.auctionsituation.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.AucSituationBean;
import com.dranemex.pyggzy.util.DateUtil;

public class AucSituationRvAdapter extends BaseQuickAdapter<AucSituationBean.DataBean.RowsBean, BaseViewHolder> {
    public AucSituationRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AucSituationBean.DataBean.RowsBean item) {
        // setState runs while the chain is built, so the state view's colour is set before its
        // text.
        helper.setText(R.id.aucSituation_rv_tvTitle, item.getXiangMuName())
                .setText(R.id.aucSituation_rv_tvState, setState(item.getShenHeStatus(), helper.getView(R.id.aucSituation_rv_tvState)))
                .setText(R.id.aucSituation_rv_tvDate, DateUtil.getDateToPatternString(item.getCreateTime(), "yyyy-MM-dd"));
    }

    /**
     * Maps status codes 20, 30, 40 and 50 to their own label and colour; any other code, such as
     * 10 or 100, gets the last label. Every branch sets a colour, so a recycled holder never keeps
     * the colour from an earlier row.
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
            tv.setTextColor(Color.parseColor("#607181"));
            return "审核完成";

        }
    }
}
