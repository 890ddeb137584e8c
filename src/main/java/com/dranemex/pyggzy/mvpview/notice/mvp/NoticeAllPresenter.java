/*
 * Connects the notice list view to NoticeAllModel. postNotice shows a wait dialog from NetWaitUtil
 * while the request runs, and it turns each outcome, success or error, into one onNotice call
 * carrying a NoticeBean. setRecyclerView and handleNotice pass their arguments to the model
 * unchanged.
 */
package com.dranemex.pyggzy.mvpview.notice.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;
import com.dranemex.pyggzy.mvpview.notice.adapter.NoticeAllIconRvAdapter;
import com.dranemex.pyggzy.mvpview.notice.adapter.NoticeAllNoticeRvAdapter;
import com.dranemex.pyggzy.mvpview.notice.fragment.NoticeAllFragment;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class NoticeAllPresenter extends BasePresenter<NoticeAllView> {
    private NoticeAllModel model = new NoticeAllModel();

    public void postNotice(int currentPage, int state, Context mContext) {
        model.postNotice(currentPage, state, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext), true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onNotice(new NoticeBean());
                ToastUtils.getInstance().showToast("\u8bf7\u6c42\u9519\u8bef");
            }

            @Override
            public void onSuccess(String response) {
                // If jsonToBean returns null, the view gets a fresh NoticeBean instead, so
                // onNotice never receives null from this path. When parsing succeeds, the response
                // is parsed twice.
                NoticeBean noticeBean = JsonUtil.jsonToBean(response, NoticeBean.class) != null ? JsonUtil.jsonToBean(response, NoticeBean.class) : new NoticeBean();
               getView().onNotice(noticeBean);
            }
        });
    }

    public void setRecyclerView(RefreshLayout mRefreshLayout, Context mContext, RecyclerView mRecyclerView, NoticeAllFragment noticeAllFragment) {
        model.setRecyclerView(mRefreshLayout,mContext,mRecyclerView,noticeAllFragment);
    }

    public void handleNotice(NoticeBean mNoticeBean, boolean isRefresh, int currentPage, RefreshLayout mRefreshLayout, int state, NoticeAllIconRvAdapter mNoticeAllIconRvAdapter, RecyclerView mRecyclerView, NoticeAllNoticeRvAdapter mNoticeAllNoticeRvAdapter) {
        model.handleNotice(mNoticeBean,isRefresh,currentPage,mRefreshLayout,state,mNoticeAllIconRvAdapter,mRecyclerView,mNoticeAllNoticeRvAdapter);
    }
}
