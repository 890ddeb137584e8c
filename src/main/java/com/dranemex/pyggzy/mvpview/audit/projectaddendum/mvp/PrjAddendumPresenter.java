/*
 * Sits between the view and PrjAddendumModel. The request callback shows a dialog from NetWaitUtil
 * and hands the view a bean on success and also on error. The popup setups pass this presenter so
 * the model can reach the view through getView(). The list setup and page handling are passed
 * straight to the model.
 */
package com.dranemex.pyggzy.mvpview.audit.projectaddendum.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.ProjectAddendumBean;
import com.dranemex.pyggzy.mvpview.audit.projectaddendum.adapter.PrjAddendumRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.List;

public class PrjAddendumPresenter extends BasePresenter<PrjAddendumView> {
    private PrjAddendumModel model = new PrjAddendumModel();

    //项目网络请求
    public void postProjectAddendum(int currentPage, int shenHeStatus, int caiGouType, Context context) {
        model.postProjectAddendum(context, currentPage, shenHeStatus, caiGouType, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(context), true, true) {
            @Override
            public void onError(ApiException e) {
                // The base error handling runs first; then the view gets an empty bean and a
                // generic error toast is shown.
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onProjectAddendum(new ProjectAddendumBean());
                ToastUtils.getInstance().showToast("请求错误");

            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The response is parsed, and it is parsed again when the first result is not
                    // null; a null result becomes an empty bean. Any exception, whether from
                    // parsing or from the view's handler, is caught, and the only result is a
                    // short Toast.
                    getView().onProjectAddendum(
                            JsonUtil.jsonToBean(response, ProjectAddendumBean.class) != null
                                    ? JsonUtil.jsonToBean(response, ProjectAddendumBean.class)
                                    : new ProjectAddendumBean());
                } catch (Exception e) {
                    Toast.makeText(context, "接口错误,请找后台开发", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //Rv样式
    public void setRecyclerView(RefreshLayout refreshLayout, Context context, RecyclerView rv) {
        model.setRecyclerView(refreshLayout, context, rv);
    }

    //审核
    public void setAudit(Context context, RelativeLayout rlAudit,TextView tvAudit) {
        // Passing this lets the popup's click handler call getView().onBackAuditCode with the
        // chosen code.
        model.setAudit(context,rlAudit,tvAudit,this);
    }

    //类型
    public void setType(Context context, RelativeLayout rlAudit,TextView tvType) {
        model.setType(context,rlAudit,tvType,this);
    }

    //数据处理
    public void handlePrjAddendum(ProjectAddendumBean bean, boolean reFresh,
                                  int currentPage, RefreshLayout refreshLayout,
                                  PrjAddendumRvAdapter adapter, RecyclerView rv,
                                  List<ProjectAddendumBean.DataBean.RowsBean> removeData) {
        model.handlePrjAddendum(bean,reFresh,currentPage,refreshLayout,adapter,rv,removeData);
    }
}
