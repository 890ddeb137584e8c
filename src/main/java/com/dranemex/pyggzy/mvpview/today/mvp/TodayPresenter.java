/*
 * Connects the today screen to TodayModel. postTodayList sends the request behind a progress
 * dialog and turns either the answer or the error into a bean. That bean goes to onToday for
 * JUMP_STATE_TODAY1 or to onTodayBuy for the other two today codes. The remaining methods only
 * forward their arguments to the model.
 */
package com.dranemex.pyggzy.mvpview.today.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.TodayBean;
import com.dranemex.pyggzy.beans.responsebeans.TodayBuyBean;
import com.dranemex.pyggzy.mvpview.today.adapter.ToDayBuyRvAdapter;
import com.dranemex.pyggzy.mvpview.today.adapter.ToDayRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class TodayPresenter extends BasePresenter<TodayView>{

    private TodayModel model;

    public TodayPresenter() {
        // The model has no fields, so this instance serves only as the target that calls are
        // forwarded to.
        model = new TodayModel();
    }

    public void postTodayList(int typeCode, int pageNum, Context mContext) {
        // typeCode chooses both the ggType the model sends and, in the callbacks, which bean type
        // and view method receive the answer.
        model.postTodayList(typeCode, pageNum,
                new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext),true,true) {
                        @Override
                        public void onError(ApiException e) {
                            // The base callback's error handling runs before the view is told
                            // anything.
                            super.onError(e);
                            // An empty bean takes the failed-answer path, which ends refresh and
                            // load-more.
                            if (typeCode == Constant.JUMP_STATE_TODAY1) {
                                getView().onToday(new TodayBean());
                            } else if (typeCode == Constant.JUMP_STATE_TODAY2 || typeCode == Constant.JUMP_STATE_TODAY3) {
                                getView().onTodayBuy(new TodayBuyBean());
                            }
                            // The toast shows for every error, including type codes that reach
                            // neither view method.
                            ToastUtils.getInstance().showToast("请求错误");
                        }

                        @Override
                        public void onSuccess(String response) {
                            // A code outside the three cases matches no branch, so the answer is
                            // dropped without any view call.
                            switch (typeCode) {
                                case Constant.JUMP_STATE_TODAY1:
                                    // The response is parsed twice, once for the null check and
                                    // once for the value. A null result becomes an empty bean, so
                                    // onToday is never passed null.
                                    getView().onToday(JsonUtil.jsonToBean(response, TodayBean.class)!=null?
                                                    JsonUtil.jsonToBean(response, TodayBean.class):
                                                    new TodayBean()
                                            );
                                    break;
                                case Constant.JUMP_STATE_TODAY2:
                                // Both purchase codes share one bean type and one view method; the
                                // only difference between them is the ggType the model sends.
                                case Constant.JUMP_STATE_TODAY3:
                                    getView().onTodayBuy(JsonUtil.jsonToBean(response, TodayBuyBean.class)!=null?
                                                    JsonUtil.jsonToBean(response, TodayBuyBean.class):
                                                    new TodayBuyBean()
                                            );
                                    break;
                            }
                        }
                });
    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        // Forwarded unchanged, so the context cast rules of TodayModel.setRecyclerView apply here
        // too.
        model.setRecyclerView(refreshLayout, mContext, recyclerView);
    }

    public void handleToday(TodayBean bean, boolean isRefresh, int pageNo, RefreshLayout refreshLayout, ToDayRvAdapter adapter, RecyclerView recyclerView) {
        model.handleToday(bean, isRefresh, pageNo, refreshLayout, adapter, recyclerView);
    }

    public void handleToDayBuy(TodayBuyBean bean, boolean isRefresh, int pageNo, RefreshLayout refreshLayout, ToDayBuyRvAdapter adapter, RecyclerView recyclerView) {
        model.handleToDayBuy(bean, isRefresh, pageNo, refreshLayout, adapter, recyclerView);
    }
}
