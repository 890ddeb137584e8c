/*
 * Holds the screen's request, list setup and answer handling. It keeps no state of its own: the
 * page, the mode and the views all come in as arguments.
 */
package com.dranemex.pyggzy.mvpview.dynamic.mvp;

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
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;
import com.dranemex.pyggzy.mvpview.dynamic.adapter.DynamicRvAdapter;
import com.dranemex.pyggzy.util.ToastUtils;

public class DynamicModel {
    
    /**
     * Posts one page request with the page number, a fixed page size and a fixed type filter, then
     * hands the result to the given callback.
     */
    public void postDynamic(int pageNo, ProgressDialogCallBack progressDialogCallBack) {
        EasyHttp.post(Constant.POST_NOTICE).baseUrl("http://api.service.example/fjyMobile/")
                .params("currentPage", String.valueOf(pageNo))
                .params("pageSize", Constant.REQUEST_PAGESIZE)
                .params("xinXiGuanLiType", "31")
                .execute(progressDialogCallBack);
    }

    /**
     * mContext must implement both refresh listener interfaces, or the casts throw. autoRefresh
     * makes the layout fire a refresh, and that refresh sends the first request.
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));//分割线

        recyclerView.setLayoutManager(layoutManager);
    }

    public void handleDynamic(NoticeBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, DynamicRvAdapter adapter, RecyclerView recyclerView) {

        if (Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            // Accepts any refresh, or a load-more within range. For example, with totalPages 3, a
            // load-more for page 4 goes to the else branch.
            if (reFresh || pageNo <= bean.getTotalPages()) {

                if (bean.getList().size() != 0) {
                    adapter.addData(bean.getList());
                    adapter.notifyDataSetChanged();
                    // Only a refresh scrolls back to the top, so load-more keeps the user's place.
                    if (reFresh) recyclerView.smoothScrollToPosition(0);
                } else {
                    ToastUtils.getInstance().showToast("没有数据");
                    // Adding an empty list adds no rows. The toast is the only visible result.
                    adapter.addData(bean.getList());
                    adapter.notifyDataSetChanged();
                }

            } else {
                // Ends load-more with no delay and marks that there is no more data. The early
                // return skips the finish calls below.
                refreshLayout.finishLoadMore(0, true, true);
                return;
            }
        } else {
            // A failed status only shows the server's message. The activity rolls back its page
            // count.
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
        // Both are finished whichever gesture started the request, so neither indicator is left
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
