/*
 * Passes the screen's calls on to ReviewReportModel and turns each network answer into one
 * onReviewReport call on the view. A successful body is parsed into a ReviewReportBean, and a null
 * parse result or a request error becomes an empty bean. setAudit hands over the presenter itself
 * so the popup can reach the view.
 */
package com.dranemex.pyggzy.mvpview.audit.reviewreport.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.ReviewReportBean;
import com.dranemex.pyggzy.mvpview.audit.reviewreport.adapter.ReviewReportRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.List;

public class ReviewReportPresenter extends BasePresenter<ReviewReportView>{

    private ReviewReportModel model = new ReviewReportModel();

    /**
     * 获取评审报告申请
     */
    public void postReviewReport(int pageNo, int auditCode, Context mContext) {
        // A progress dialog built from the given context accompanies the request.
        model.postReviewReport(mContext, pageNo, auditCode, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext),true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onReviewReport(new ReviewReportBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String response) {

                try {
                    // The body is parsed twice, once to test for null and once to pass on; a null
                    // result becomes an empty bean.
                    getView().onReviewReport(JsonUtil.jsonToBean(response, ReviewReportBean.class)!=null?JsonUtil.jsonToBean(response,ReviewReportBean.class):new ReviewReportBean());
                }catch (Exception e){
                    // Any exception here, including one thrown inside onReviewReport, only shows a
                    // toast; the view then gets nothing for this request.
                    Toast.makeText(mContext, "接口错误,请找后台开发", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit) {
        model.setAudit(mContext, rlAudit, audit, this);
    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout, mContext,recyclerView);
    }

    public void handleReviewReport(ReviewReportBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, ReviewReportRvAdapter adapter, RecyclerView recyclerView, List<ReviewReportBean.DataBean.RowsBean> removeData) {
        model.handleReviewReport(bean,reFresh, pageNo, refreshLayout, adapter, recyclerView,removeData);
    }
}
