/*
 * Connects the all-items screen to its model. It posts a page request with a wait dialog built
 * from the given context, turns the string reply into a ThinkTankBean and hands it to the view's
 * onThinkTank. List setup and answer handling go straight to the model. A reply that parses to
 * null becomes an empty bean, which the model treats as a failed answer.
 */
package com.dranemex.pyggzy.mvpview.thinktank.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.ThinkTankBean;
import com.dranemex.pyggzy.mvpview.thinktank.adapter.ThinkTankAllDicRvAdapter;
import com.dranemex.pyggzy.mvpview.thinktank.adapter.ThinkTankAllTextRvAdapter;
import com.dranemex.pyggzy.mvpview.thinktank.fragment.ThinkTankAllFragment;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class ThinkTankAllPresenter extends BasePresenter<ThinkTankAllView> {


    private ThinkTankAllModel model = new ThinkTankAllModel();

    public void postThinkTank(int pageNo,int mState, Context mContext) {

        // Each post builds a new callback object, so each request gets its own wait dialog from
        // NetWaitUtil.
        model.postThinkTank(pageNo,mState, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext),true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onThinkTank(new ThinkTankBean());
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String response) {

                // A null parse result falls back to a new ThinkTankBean, so onThinkTank is given a
                // bean on success as well as on error.
                getView().onThinkTank(JsonUtil.jsonToBean(response,ThinkTankBean.class)!=null?JsonUtil.jsonToBean(response,ThinkTankBean.class):new ThinkTankBean());

            }
        });

    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView, ThinkTankAllFragment thinkTankAllFragment){

        model.setRecyclerView(refreshLayout,mContext,recyclerView,thinkTankAllFragment);

    }


    public void handleThinkTank(ThinkTankBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, int mState, ThinkTankAllDicRvAdapter dicRvAdapter, RecyclerView recyclerView, ThinkTankAllTextRvAdapter textRvAdapter){

        model.handleThinkTank(bean,reFresh,pageNo,refreshLayout,mState,dicRvAdapter,recyclerView,textRvAdapter);

    }
}
