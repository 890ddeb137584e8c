/*
 * Sends the screen's list request and turns its outcome into one onAucSituation call on the view.
 * The popups, list setup and reply handling are passed on to the model. The presenter is also
 * passed to the popups so that they can reach getView for the filter callbacks.
 */
package com.dranemex.pyggzy.mvpview.audit.auctionsituation.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.AucSituationBean;
import com.dranemex.pyggzy.mvpview.audit.auctionsituation.adapter.AucSituationRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.List;

public class AucSituationPresenter extends BasePresenter<AucSituationView> {

    /**
     * One model per presenter; the model keeps no state between calls.
     */
    private AucSituationModel model = new AucSituationModel();

    /**
     * @describe获取数据
     */
    public void postAucSituation(int pageNo, int auditCode, int typeCode, Context mContext) {
        // Each request gets its own waiting dialog built from mContext.
        model.postAucSituation(mContext, pageNo, auditCode, typeCode, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext),true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onAucSituation(new AucSituationBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The response is parsed twice; a null result becomes an empty bean, which the
                    // model treats as a failure.
                    getView().onAucSituation(JsonUtil.jsonToBean(response, AucSituationBean.class)!=null ? JsonUtil.jsonToBean(response, AucSituationBean.class) : new AucSituationBean());
                } catch (Exception e) {
                    // Catches parse errors and also any exception thrown inside onAucSituation,
                    // with the same toast for both.
                    Toast.makeText(mContext, "接口错误,请找后台开发", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * @describe选择审核类型
     */
    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit) {
        // Passes this so the popup's item handler can call getView().onBackAuditCode.
        model.setAudit(mContext, rlAudit, audit, this);
    }

    /**
     * @describe选择竞价类型
     */
    public void setType(Context mContext, RelativeLayout rlAudit, TextView type) {
        // Passes this so the popup's item handler can call getView().onBackTypeCode.
        model.setType(mContext, rlAudit, type, this);
    }

    /**
     * @describe设置recyclerView
     */

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout, mContext, recyclerView);
    }


    public void handleAucSituation(AucSituationBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, AucSituationRvAdapter adapter, RecyclerView recyclerView, List<AucSituationBean.DataBean.RowsBean> removeData) {
        model.handleAucSituation(bean,reFresh,pageNo,refreshLayout,adapter,recyclerView,removeData);
    }
}
