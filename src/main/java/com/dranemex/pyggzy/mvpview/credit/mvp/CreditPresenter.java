/*
 * Runs the credit list request, passes each answer to the view, and leaves list setup and
 * rendering to CreditModel. Each postCredit call builds a callback with its own progress dialog.
 * On success the JSON is parsed into a CreditBean, and on error an empty one is built. Both reach
 * onCredit, so the view's page handling runs after every request.
 */
package com.dranemex.pyggzy.mvpview.credit.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.CreditBean;
import com.dranemex.pyggzy.mvpview.credit.adapter.CreditRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class CreditPresenter extends BasePresenter<CreditView> {

    /**
     * One model per presenter; the model keeps no fields between calls.
     */
    private CreditModel model = new CreditModel();

    /**
     * 获取信息列表接口
     * @param pageNo
     * @param mContext
     */
    public void postCredit(int pageNo, Context mContext) {
        // Each request gets a new waiting dialog built from mContext.
        model.postCredit(pageNo, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext),
                true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onCredit(new CreditBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String data) {
                // If the JSON does not parse into a bean, an empty CreditBean is used, so onCredit
                // never receives null.
                CreditBean bean = JsonUtil.jsonToBean(data, CreditBean.class) != null ?
                        JsonUtil.jsonToBean(data, CreditBean.class) : new CreditBean();
                getView().onCredit(bean);
            }
        });
    }

    /**
     * 初始化 RecyclerView
     *
     * @param refreshLayout
     * @param mContext
     * @param recyclerView
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout, mContext, recyclerView);
    }

    /**
     * 网络请求返回，页面处理
     *
     * @param bean
     * @param reFresh
     * @param pageNo
     * @param refreshLayout
     * @param adapter
     * @param recyclerView
     */
    public void handleCredit(CreditBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout,
                      CreditRvAdapter adapter, RecyclerView recyclerView) {
        // Pure delegation; the rendering rules live in CreditModel.handleCredit.
        model.handleCredit(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
    }
}
