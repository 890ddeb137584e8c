/*
 * Sits between the activity and ResultNoticeModel. Most calls are passed straight on, with this
 * presenter given to the popups so they can reach the view. postResultNotice wraps the request in
 * a progress-dialog callback that turns every answer, success or error, into a ResultNoticeBean
 * for the view's onResultNotice.
 */
package com.dranemex.pyggzy.mvpview.audit.resultnotice.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.ResultNoticeBean;
import com.dranemex.pyggzy.mvpview.audit.resultnotice.adapter.ResultNoticeRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.List;

public class ResultNoticePresenter extends BasePresenter<ResultNoticeView> {
    private ResultNoticeModel model;

    public ResultNoticePresenter() {
        model = new ResultNoticeModel();
    }


    public void postResultNotice(int pageNo, int auditCode, int typeCode, Context mContext){
        // The callback holds mContext for its dialog and for the toast shown in the catch block.
        model.postResultNotice(mContext, pageNo, auditCode, typeCode, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext),true,true){
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onResultNotice(new ResultNoticeBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String response) {
                try {

                    // The response is parsed twice, and a null result is replaced by an empty bean
                    // so the view always gets a non-null bean.
                    getView().onResultNotice(JsonUtil.jsonToBean(response, ResultNoticeBean.class) == null ? new ResultNoticeBean():JsonUtil.jsonToBean(response, ResultNoticeBean.class));
                } catch (Exception e) {
                    Toast.makeText(mContext, "接口错误,请找后台开发", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView){
        model.setRecyclerView(refreshLayout,mContext,recyclerView);
    }

    public void setAudit(Context mContext, RelativeLayout rlAudit,TextView audit){
        model.setAudit(mContext,rlAudit,audit, this);
    }

    public void setType(Context mContext, RelativeLayout rlAudit,TextView type){
        model.setType(mContext,rlAudit,type, this);
    }

    public void handleResultNotice(ResultNoticeBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, ResultNoticeRvAdapter adapter, RecyclerView recyclerView, List<ResultNoticeBean.DataBean.RowsBean> removeData){
        model.handleResultNotice(bean,reFresh,pageNo,refreshLayout,adapter,recyclerView,removeData);
    }

}
