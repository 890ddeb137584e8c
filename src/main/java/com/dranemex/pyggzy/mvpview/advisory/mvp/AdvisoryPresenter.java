/*
 * Requests an advisory page for the view and turns each network answer, error or success, into one
 * onAdvisory call. The model sends the request and does the list work. The callback built here
 * shows a wait dialog made from the context and parses the JSON into an AdvisoryBean. A failed
 * parse is replaced by an empty bean, so the view never receives null.
 */
package com.dranemex.pyggzy.mvpview.advisory.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.AdvisoryBean;
import com.dranemex.pyggzy.mvpview.advisory.adapter.AdvisoryRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class AdvisoryPresenter extends BasePresenter<AdvisoryView> {
    private AdvisoryModel model;

    public AdvisoryPresenter() {
        this.model = new AdvisoryModel();
    }

    public void postAdvisory(int pageNo, final Context mContext) {
        model.postAdvisory(pageNo, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext), true, true) {
            @Override
            public void onError(ApiException e) {
                // Keeps the base callback's error handling before showing the toast.
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onAdvisory(new AdvisoryBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String json) {
                // A null parse result becomes an empty bean, so onAdvisory is never given null.
                AdvisoryBean bean = JsonUtil.jsonToBean(json, AdvisoryBean.class) != null ?
                        JsonUtil.jsonToBean(json, AdvisoryBean.class) : new AdvisoryBean();
                getView().onAdvisory(bean);
            }
        });
    }

    /**
     * The context is expected to be the activity, which serves as both refresh and load-more
     * listener.
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout, mContext, recyclerView);
    }

    public void handleAdvisory(AdvisoryBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout,
                               AdvisoryRvAdapter adapter, RecyclerView recyclerView) {
        model.handleAdvisory(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
    }
}
