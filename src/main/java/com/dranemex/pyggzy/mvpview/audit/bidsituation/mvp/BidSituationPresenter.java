/*
 * Connects the view to BidSituationModel. It passes UI calls straight to the model and turns the
 * network answer into a BidSituationBean for the view. Every request shows a waiting dialog built
 * by NetWaitUtil. Both success and error end in onBidSituation, so the activity's paging state is
 * settled on either outcome unless parsing throws.
 */
package com.dranemex.pyggzy.mvpview.audit.bidsituation.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.BidSituationBean;
import com.dranemex.pyggzy.mvpview.audit.bidsituation.adapter.BidSituationRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.List;

public class BidSituationPresenter extends BasePresenter<BidSituationView> {
    private BidSituationModel model;

    public BidSituationPresenter() {
        model = new BidSituationModel();
    }

    public void postBidSituation(int pageNo, int auditCode, int typeCode, Context mContext) {
        model.postBidSituation(mContext, pageNo, auditCode, typeCode, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext), true, true) {
            
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onBidSituation(new BidSituationBean());
                ToastUtils.getInstance().showToast("请求错误");
            }
            
            @Override
            public void onSuccess(String response) {
                try {
                    // A null parse result becomes an empty bean, so the view receives a failed
                    // answer instead of a null.
                    BidSituationBean bean = JsonUtil.jsonToBean(response, BidSituationBean.class) != null ? JsonUtil.jsonToBean(response, BidSituationBean.class) : new BidSituationBean();
                    getView().onBidSituation(bean);
                } catch (Exception e) {
                    Toast.makeText(mContext, "接口错误,请找后台开发", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit) {
        // Passes itself so the popup can reach the view through getView() when a choice is made.
        model.setAudit(mContext, rlAudit, audit,this);
    }

    public void setType(Context mContext, RelativeLayout rlAudit, TextView type) {
        model.setType(mContext, rlAudit, type,this);
    }
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout,mContext,recyclerView);
    }

    public void handleBidSituation(BidSituationBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, BidSituationRvAdapter adapter, RecyclerView recyclerView, List<BidSituationBean.DataBean.RowsBean> removeData) {
      model.handleBidSituation(bean,reFresh,pageNo,refreshLayout,adapter,recyclerView,removeData);
    }

}
