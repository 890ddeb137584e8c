/*
 * Holds the request, list setup and response handling for the advisory screen. postAdvisory sends
 * a paged form post and leaves the answer to the given callback. setRecyclerView prepares the list
 * and makes the context the refresh layout's listener. handleAdvisory applies a parsed answer to
 * the adapter and ends the running refresh or load-more.
 */
package com.dranemex.pyggzy.mvpview.advisory.mvp;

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
import com.dranemex.pyggzy.beans.responsebeans.AdvisoryBean;
import com.dranemex.pyggzy.mvpview.advisory.adapter.AdvisoryRvAdapter;
import com.dranemex.pyggzy.util.ToastUtils;

public class AdvisoryModel {

    public void postAdvisory(int pageNo, ProgressDialogCallBack callBack) {
        // currentPage is the 1-based number kept by the activity, and the page size comes from
        // Constant.REQUEST_PAGESIZE.
        EasyHttp.post(Constant.POST_NOTICE)
                .baseUrl("http://api.service.example/mobile/")
                .params("currentPage", String.valueOf(pageNo))
                .params("pageSize", Constant.REQUEST_PAGESIZE)
                .params("xinXiGuanLiType", "37")
                .execute(callBack);
    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        refreshLayout.autoRefresh();
        // The casts require mContext to implement both listener interfaces, as AdvisoryActivity
        // does; any other Context throws ClassCastException here.
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(manager);
    }

    public void handleAdvisory(AdvisoryBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout,
                               AdvisoryRvAdapter adapter, RecyclerView recyclerView) {
        if (Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            // On a load-more past the last page, for example pageNo 4 with totalPages 3, no rows
            // are added and load-more ends with no more data, returning before the finish calls
            // below.
            if (!reFresh && pageNo > bean.getTotalPages()) {
                refreshLayout.finishLoadMore(0, true, true);
                return;
            }
            if (bean.getList().size() != 0) {
                adapter.addData(bean.getList());
                adapter.notifyDataSetChanged();
                if (reFresh) {
                    // Only a refresh scrolls back to the top; a load-more keeps the position so
                    // that new rows appear below.
                    recyclerView.smoothScrollToPosition(0);
                }
            } else {
                ToastUtils.getInstance().showToast("没有数据");
                // An empty list still goes through addData and notify, which adds no rows.
                adapter.addData(bean.getList());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
        // Both are called, so one path serves refresh and load-more answers alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
