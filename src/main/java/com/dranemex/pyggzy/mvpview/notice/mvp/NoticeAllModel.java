/*
 * Does the work behind the notice list screen. postNotice sends a paged POST whose type parameter
 * comes from a tab state, setRecyclerView wires a refresh layout to a vertical list, and
 * handleNotice feeds a parsed answer into one of two adapters. The same state value picks the
 * request type in postNotice and the adapter in handleNotice, so both calls need matching states.
 * handleNotice ends both refresh and load-more on every path except one: when load-more runs past
 * the last page, it only ends load-more and flags that no more data exists.
 */
package com.dranemex.pyggzy.mvpview.notice.mvp;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;
import com.dranemex.pyggzy.mvpview.notice.adapter.NoticeAllIconRvAdapter;
import com.dranemex.pyggzy.mvpview.notice.adapter.NoticeAllNoticeRvAdapter;
import com.dranemex.pyggzy.mvpview.notice.fragment.NoticeAllFragment;
import com.dranemex.pyggzy.util.ToastUtils;

public class NoticeAllModel{

    /**
     * Maps state 0, 1 and 2 to the type strings "2", "16" and "22". Any other state leaves the
     * type empty and still sends the request. The page number is sent as text, the page size comes
     * from Constant, and the answer goes to the given callback.
     */
    public void postNotice(int currentPage,int state,ProgressDialogCallBack progressDialogCallBack) {
        String xinXiGuanLiType="";
        switch (state){
            case 0:
                xinXiGuanLiType="2";
                break;
            case 1:
                xinXiGuanLiType="16";
                break;
            case 2:
                xinXiGuanLiType="22";
                break;
        }
        EasyHttp.post(Constant.POST_NOTICE)
                .baseUrl("http://api.notice-service.example/fjyMobile/")
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", Constant.REQUEST_PAGESIZE)
                .params("xinXiGuanLiType",xinXiGuanLiType)
                .execute(progressDialogCallBack);
    }

    /**
     * The fragment serves as both the pull-to-refresh and the load-more listener. The list gets a
     * vertical linear layout with a divider between rows; no adapter is set here.
     */
    public void setRecyclerView(RefreshLayout mRefreshLayout, Context mContext, RecyclerView mRecyclerView, NoticeAllFragment noticeAllFragment) {
        mRefreshLayout.setOnRefreshListener(noticeAllFragment);
        mRefreshLayout.setOnLoadMoreListener(noticeAllFragment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void handleNotice(NoticeBean mNoticeBean, boolean isRefresh, int currentPage, RefreshLayout mRefreshLayout, int state, NoticeAllIconRvAdapter mNoticeAllIconRvAdapter, RecyclerView mRecyclerView, NoticeAllNoticeRvAdapter mNoticeAllNoticeRvAdapter) {
        // A status that doesn't equal the success code, including a null one, goes to the else
        // branch and shows the answer's message.
        if (Constant.REQUEST_SUCCESS_CD.equals(mNoticeBean.getStatus())) {
            //totalPages是后台返回的总页数
            if (!isRefresh && currentPage > mNoticeBean.getTotalPages()) {
                // 第三个参数为  是否没有更多数据
                mRefreshLayout.finishLoadMore(0,true,true);
                // Example: with totalPages 3, a load-more for page 4 ends load-more with the
                // no-more-data flag and returns before the final finish calls. A refresh never
                // takes this branch, whatever the page.
                return;
            } else {
                // State 1 fills the icon adapter and every other state fills the notice adapter,
                // so the state must match the one used for the request.
                if (state==1){
                    if (mNoticeBean.getList().size() != 0) {
                        mNoticeAllIconRvAdapter.addData(mNoticeBean.getList());
                        mNoticeAllIconRvAdapter.notifyDataSetChanged();
                        if (isRefresh) {
                            // Only a refresh scrolls back to the top; a load-more leaves the list
                            // where the user is.
                            mRecyclerView.smoothScrollToPosition(0);
                        }
                    } else {
                        // An empty page still goes through addData and a notify after the toast.
                        ToastUtils.getInstance().showToast("\u6ca1\u6709\u6570\u636e");
                        mNoticeAllIconRvAdapter.addData(mNoticeBean.getList());
                        mNoticeAllIconRvAdapter.notifyDataSetChanged();
                    }
                }else {
                    if (mNoticeBean.getList().size() != 0) {
                        mNoticeAllNoticeRvAdapter.addData(mNoticeBean.getList());
                        mNoticeAllNoticeRvAdapter.notifyDataSetChanged();
                        if (isRefresh) {
                            mRecyclerView.smoothScrollToPosition(0);
                        }
                    } else {
                        ToastUtils.getInstance().showToast("\u6ca1\u6709\u6570\u636e");
                        mNoticeAllNoticeRvAdapter.addData(mNoticeBean.getList());
                        mNoticeAllNoticeRvAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            ToastUtils.getInstance().showToast(mNoticeBean.getMessage());
        }
        // Both finishes run whether the call came from refresh or load-more, ending whichever one
        // is active.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
