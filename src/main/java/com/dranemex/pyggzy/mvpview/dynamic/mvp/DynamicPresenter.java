/*
 * Sits between the screen and the model. postDynamic sends the page request with a progress dialog
 * and turns each outcome into one onDynamic call on the view. On error and on an unparsable
 * response, the view gets an empty bean. The other two methods pass straight through to the model,
 * and the same model instance serves every call.
 */
package com.dranemex.pyggzy.mvpview.dynamic.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;
import com.dranemex.pyggzy.mvpview.dynamic.adapter.DynamicRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class DynamicPresenter extends BasePresenter<DynamicView> {
    private DynamicModel model = new DynamicModel();
    public void postDynamic(int pageNo, Context mContext){
        model.postDynamic(pageNo,new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext),true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onDynamic(new NoticeBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String response) {
                // When the JSON gives null, an empty bean is passed instead, so the view gets the
                // same failure handling as on error.
                getView().onDynamic(JsonUtil.jsonToBean(response, NoticeBean.class) != null ? JsonUtil.jsonToBean(response, NoticeBean.class) : new NoticeBean());
            }
        });

    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout,mContext,recyclerView);
    }

    public void handleDynamic(NoticeBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, DynamicRvAdapter adapter, RecyclerView recyclerView) {
        model.handleDynamic(bean, reFresh, pageNo,refreshLayout,adapter,recyclerView);
    }
}
