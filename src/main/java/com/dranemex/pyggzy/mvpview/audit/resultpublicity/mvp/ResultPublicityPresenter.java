/*
 * Sits between the result-publicity view and ResultPublicityModel. The popup and list setup calls
 * pass straight through, and the model receives this presenter so that filter picks reach
 * getView(). postResultPublicity wraps the request in a callback with a waiting dialog. The view
 * then receives either the parsed bean, or an empty bean when the request fails or parsing yields
 * null.
 */
package com.dranemex.pyggzy.mvpview.audit.resultpublicity.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.ResultPublicityBean;
import com.dranemex.pyggzy.mvpview.audit.resultpublicity.adapter.ResultPublicityRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.List;

public class ResultPublicityPresenter extends BasePresenter<ResultPublicityView> {
    /**
     * A single stateless model serves every call this presenter makes.
     */
    private ResultPublicityModel model = new ResultPublicityModel();

    public void postResultPublicity(int page, int shenHeStatus, int caiGouType, Context mContext) {
        model.postResultPublicity(mContext, page, shenHeStatus, caiGouType, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext), true, true) {

            @Override
            public void onError(ApiException e) {
                // super.onError runs the base callback's own error handling before the view is
                // told.
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onResultPublicity(new ResultPublicityBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The body is parsed once for the null test and again for the value. A null
                    // result becomes an empty bean, which takes the failed-answer path.
                    getView().onResultPublicity((JsonUtil.jsonToBean(response, ResultPublicityBean.class) != null) ? JsonUtil.jsonToBean(response, ResultPublicityBean.class) : new ResultPublicityBean());
                } catch (Exception e) {
                    // Any exception from parsing or from the view's handler lands here. In that
                    // case the view gets no bean, and only this toast is shown.
                    Toast.makeText(mContext, "接口错误,请找后台开发", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit) {
        model.setAudit(mContext, rlAudit, audit, this);
    }

    public void setType(Context mContext, RelativeLayout rlAudit, TextView type) {
        model.setType(mContext, rlAudit, type, this);
    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout, mContext, recyclerView);
    }

    public void handleResultPublicity(ResultPublicityBean bean, boolean reFresh, int page, RefreshLayout refreshLayout, ResultPublicityRvAdapter adapter, RecyclerView recyclerView, List<ResultPublicityBean.DataBean.RowsBean> removeData) {
        model.handleResultPublicity(bean, reFresh, page, refreshLayout, adapter, recyclerView, removeData);
    }
}
