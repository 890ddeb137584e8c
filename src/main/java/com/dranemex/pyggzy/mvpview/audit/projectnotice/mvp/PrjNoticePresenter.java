/*
 * Links PrjNoticeView to PrjNoticeModel. postProjectNotice wraps the model's request in a
 * progress-dialog callback, and that callback passes the result, or an empty bean, to the view's
 * onProjectNotice. The other methods pass their calls on to the model, adding this presenter where
 * needed so the model's popups can reach the view through getView().
 */
package com.dranemex.pyggzy.mvpview.audit.projectnotice.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.ProjectNoticeBean;
import com.dranemex.pyggzy.mvpview.audit.projectnotice.adapter.PrjNoticeRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.List;

public class PrjNoticePresenter extends BasePresenter<PrjNoticeView> {
    private PrjNoticeModel model = new PrjNoticeModel();

    public void postProjectNotice(int pageNo, int auditCode, int typeCode, Context mContext) {
        // The progress dialog from NetWaitUtil belongs to this request's callback; a new callback
        // and dialog are made for each call.
        model.postProjectNotice(mContext, pageNo, auditCode, typeCode, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext), true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onProjectNotice(new ProjectNoticeBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // A null parse result is replaced by an empty ProjectNoticeBean. The try also
                    // wraps onProjectNotice, so an exception while updating the list shows a
                    // toast instead of a crash.
                    getView().onProjectNotice(JsonUtil.jsonToBean(result, ProjectNoticeBean.class) != null ? JsonUtil.jsonToBean(result, ProjectNoticeBean.class) : new ProjectNoticeBean());
                } catch (Exception e) {
                    // Covers JSON parse failures and any exception thrown while the view updates
                    // the list.
                    Toast.makeText(mContext, "接口错误,请找后台开发", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit) {
        // Passing this lets the popup's click handler call getView().onBackAuditCode.
        model.setAudit(mContext, rlAudit, audit, this);
    }

    public void setType(Context mContext, RelativeLayout rlAudit, TextView type) {
        model.setType(mContext, rlAudit, type, this);
    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout, mContext, recyclerView);
    }

    public void handlePrjNotice(ProjectNoticeBean bean, boolean reFresh, int pageNo,
                                RefreshLayout refreshLayout, PrjNoticeRvAdapter adapter,
                                RecyclerView recyclerView, List<ProjectNoticeBean.DataBean.RowsBean> removeData) {
        model.handlePrjNotice(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView, removeData);
    }
}
