/*
 * Sits between the activity and the model: it starts the list request with a wait dialog, turns
 * the response into a bean and passes it to the view's onCollectResult. Its other methods forward
 * to the model. setAudit and setType pass the presenter itself, so a popup pick can reach the view
 * through getView.
 */
package com.dranemex.pyggzy.mvpview.audit.collectresult.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.CollectResultBean;
import com.dranemex.pyggzy.mvpview.audit.collectresult.adapter.CollectResultRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.List;

public class CollectResultPresenter extends BasePresenter<CollectResultView> {

    private CollectResultModel model = new CollectResultModel();

    public void postCollectResult(int pageNo, int auditCode, int typeCode, Context mContext) {
        model.postCollectResult(mContext,pageNo, auditCode, typeCode, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext), true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onCollectResult(new CollectResultBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // A parse result of null becomes an empty bean, so onCollectResult always gets
                    // a non-null bean and treats it as a failed answer.
                    getView().onCollectResult(JsonUtil.jsonToBean(response, CollectResultBean.class) != null ? JsonUtil.jsonToBean(response, CollectResultBean.class) : new CollectResultBean());
                }catch (Exception e){
                    // An exception thrown while parsing or inside onCollectResult is caught here
                    // and only a toast is shown.
                    Toast.makeText(mContext, "接口错误,请找后台开发", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 设置RecyclerView
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context context, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout, context, recyclerView);
    }

    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit) {
        // Passing this lets the popup's click handler call back into the view.
        model.setAudit(mContext,rlAudit,audit,this);
    }

    public void setType(Context mContext, RelativeLayout rlAudit, TextView type) {
        model.setType(mContext,rlAudit,type,this);
    }

    public void handleCollectResult(CollectResultBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, CollectResultRvAdapter adapter, RecyclerView recyclerView, List<CollectResultBean.DataBean.RowsBean> removeData) {
        model.handleCollectResult(bean,reFresh,pageNo,refreshLayout, adapter, recyclerView,removeData);
    }
}
