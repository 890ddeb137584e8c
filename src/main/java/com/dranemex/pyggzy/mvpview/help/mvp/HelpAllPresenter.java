/*
 * Passes the help list's work between HelpAllFragment and HelpAllModel. postHelp sends the page
 * request with a progress dialog from NetWaitUtil and turns both success and error into one onHelp
 * call on the view. Success gives the parsed bean, while an error or a null parse result gives an
 * empty bean. setRecyclerView and handleHelp pass straight through to the model.
 */
package com.dranemex.pyggzy.mvpview.help.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.HelpBean;
import com.dranemex.pyggzy.mvpview.help.adapter.HelpAllRvAdapter;
import com.dranemex.pyggzy.mvpview.help.fragment.HelpAllFragment;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class HelpAllPresenter extends BasePresenter<HelpAllView> {
    private HelpAllModel model = new HelpAllModel();

    //获取列表
    public void postHelp(int pageNo, int mState, Context mContext) {
        model.postHelp(pageNo, mState, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext), true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onHelp(new HelpBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String json) {
                // The JSON is parsed twice here, once for the null test and once for the value; a
                // null result becomes an empty bean, handled just like the error case.
                getView().onHelp(JsonUtil.jsonToBean(json, HelpBean.class) != null ?
                        JsonUtil.jsonToBean(json, HelpBean.class) : new HelpBean());
            }
        });
    }

    //设置RecyclerView
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView, HelpAllFragment helpAllFragment) {
        model.setRecyclerView(refreshLayout, mContext, recyclerView, helpAllFragment);
    }

    //加载数据,判断加载到哪个网络是否是最后一页加载完成的状态码
    public void handleHelp(HelpBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, HelpAllRvAdapter adapter, RecyclerView recyclerView) {
        model.handleHelp(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
    }

}
