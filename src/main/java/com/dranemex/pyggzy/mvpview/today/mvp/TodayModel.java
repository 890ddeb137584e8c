/*
 * Does the work behind the today lists. postTodayList builds one paged POST and hands its answer
 * to the caller's callback. setRecyclerView prepares the list and its pull gestures. handleToday
 * and handleToDayBuy take a parsed answer and append its rows to the matching adapter, running the
 * same steps on two bean types. The class has no fields, so the caller passes the page number,
 * refresh flag and adapter on every call.
 */
package com.dranemex.pyggzy.mvpview.today.mvp;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.beans.responsebeans.TodayBean;
import com.dranemex.pyggzy.beans.responsebeans.TodayBuyBean;
import com.dranemex.pyggzy.mvpview.today.adapter.ToDayBuyRvAdapter;
import com.dranemex.pyggzy.mvpview.today.adapter.ToDayRvAdapter;
import com.dranemex.pyggzy.util.ToastUtils;

public class TodayModel {

    /**
     * typeCode picks ggType: 141 sends "1", 142 sends "2" and 143 sends "3". Any other code leaves
     * ggType as "". pageNo is sent as the page, and each page asks for 12 rows.
     */
    public void postTodayList(int typeCode,int pageNo, ProgressDialogCallBack progressDialogCallBack) {
        String ggType="";
        switch (typeCode) {
            case Constant.JUMP_STATE_TODAY1:
                ggType="1";
                break;
            case Constant.JUMP_STATE_TODAY2:
                ggType="2";
                break;
            case Constant.JUMP_STATE_TODAY3:
                ggType="3";
                break;
        }
        // page is converted from the int, and jyType and time are fixed strings, so only page and
        // ggType vary between calls. baseUrl sets the host for this request.
        EasyHttp.post(Constant.POST_TRANSACTION)
                .baseUrl(Constant.TRANSACTION_BASE_URL)
                .params("page", String.valueOf(pageNo))
                .params("pageSize", Constant.REQUEST_PAGESIZE)
                .params("jyType", "4")
                .params("ggType", ggType)
                .params("time", "0")
                .execute(progressDialogCallBack);
    }

    /**
     * mContext must implement both OnRefreshListener and OnLoadMoreListener, because it is cast to
     * each; otherwise the cast throws ClassCastException.
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // addItemDecoration adds rather than replaces, so calling this twice on one list stacks a
        // second divider.
        recyclerView.addItemDecoration(
                new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    public void handleToday(TodayBean bean, boolean isRefresh, int pageNo, RefreshLayout refreshLayout,
                            ToDayRvAdapter adapter, RecyclerView recyclerView) {
        // The constant is the receiver of equals, so a null status falls to the else branch
        // instead of throwing.
        if (Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            // When loading more and pageNo is past the last page (for example pageNo 4 with
            // totalPage 3), load-more ends with its no-more-data flag set. The early return skips the
            // finishRefresh and finishLoadMore calls below.
            if (!isRefresh && pageNo>bean.getTotalPage())
            {
                refreshLayout.finishLoadMore(0,true,true);
                return;
            }
            if (bean.getData().size()!=0) {
                // addData appends to the rows the adapter already holds, and nothing here clears
                // them, so a refresh also appends to the rows already shown.
                adapter.addData(bean.getData());
                adapter.notifyDataSetChanged();
                if (isRefresh) {
                    // Only a refresh scrolls back to the top; a load-more keeps the position, so
                    // the new rows appear below.
                    recyclerView.smoothScrollToPosition(0);
                }
            }else {
                ToastUtils.getInstance().showToast("没有数据");
                adapter.addData(bean.getData());
                adapter.notifyDataSetChanged();
            }
        }else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
        // Both are ended whatever the gesture, since isRefresh only steers the page check and the
        // scroll. Every path except the past-last-page return reaches these calls.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Runs the same steps as handleToday, with the same page check and toasts, on TodayBuyBean
     * answers and ToDayBuyRvAdapter.
     */
    public void handleToDayBuy(TodayBuyBean bean, boolean isRefresh, int pageNo, RefreshLayout refreshLayout,
                               ToDayBuyRvAdapter adapter, RecyclerView recyclerView) {
        if (Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            // Example: with isRefresh false and totalPage 2, pageNo 2 passes the check and appends
            // rows, while pageNo 3 ends load-more with no more data.
            if (!isRefresh && pageNo>bean.getTotalPage())
            {
                refreshLayout.finishLoadMore(0,true,true);
                return;
            }
            if (bean.getData().size()!=0) {
                adapter.addData(bean.getData());
                adapter.notifyDataSetChanged();
                if (isRefresh) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }else {
                ToastUtils.getInstance().showToast("没有数据");
                adapter.addData(bean.getData());
                adapter.notifyDataSetChanged();
            }
        }else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
