/*
 * Holds the credit screen's request and list logic. postCredit posts one page request with a fixed
 * page size and type and passes the raw answer to the given callback. setRecyclerView wires the
 * refresh layout's listeners and the list layout. handleCredit applies one parsed answer to the
 * adapter and closes the loading states. CreditPresenter forwards to all three.
 */
package com.dranemex.pyggzy.mvpview.credit.mvp;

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
import com.dranemex.pyggzy.beans.responsebeans.CreditBean;
import com.dranemex.pyggzy.mvpview.credit.adapter.CreditRvAdapter;
import com.dranemex.pyggzy.util.ToastUtils;

public class CreditModel {

    /**
     * 获取信息列表接口
     * @param pageNo
     * @param dialogCallBack
     */
    public void postCredit(int pageNo, ProgressDialogCallBack dialogCallBack) {
        // currentPage is the caller's 1-based page, and pageSize comes from Constant.
        EasyHttp.post(Constant.POST_NOTICE)
                .baseUrl("http://api.tender.example/fjyMobile/")
                .params("currentPage", String.valueOf(pageNo))
                .params("pageSize", Constant.REQUEST_PAGESIZE)
                .params("xinXiGuanLiType", "17")
                .execute(dialogCallBack);
    }

    /**
     * 初始化 RecyclerView
     *
     * @param refreshLayout
     * @param mContext
     * @param recyclerView
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        // 开始时自动刷新
        refreshLayout.autoRefresh();
        // 设置刷新监听
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        // 设置加载更多监听
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);

        // The listener casts above throw ClassCastException unless mContext implements both
        // OnRefreshListener and OnLoadMoreListener. mContext also builds a vertical list with a
        // divider between rows.
        LinearLayoutManager rvManager = new LinearLayoutManager(mContext);
        rvManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(rvManager);
    }

    /**
     * Uses only its arguments. Example with totalPages 3: a refresh, or a load of pages 1 to 3,
     * appends its rows. A load-more for page 4 fails the page check, marks no more data and
     * returns before finishRefresh. A failed status shows the server message and only closes the
     * loading states.
     */
    public void handleCredit(CreditBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout,
                      CreditRvAdapter adapter, RecyclerView recyclerView) {
        if (Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            // 刷新状态 或 页码不大于最大页数
            if (reFresh || pageNo <= bean.getTotalPages()) {
                if (bean.getList().size() != 0) {
                    // 适配器更新数据
                    adapter.addData(bean.getList());// 追加 Adapter 数据
                    adapter.notifyDataSetChanged();
                    if (reFresh) {
                        recyclerView.smoothScrollToPosition(0);// 滚动到 RecyclerView 顶部
                    }
                } else {
                    // An empty page still appends and notifies, so after a refresh with no rows
                    // the list stays empty and the toast explains why.
                    ToastUtils.getInstance().showToast("没有数据");
                    adapter.addData(bean.getList());// 追加 Adapter 数据
                    adapter.notifyDataSetChanged();
                }
            } else {
                // 没有更多数据了
                refreshLayout.finishLoadMore(0, true, true);
                // Returning skips finishRefresh and the plain finishLoadMore below, because
                // finishLoadMore(0, true, true) above has already ended loading.
                return;
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
        // 结束刷新
        refreshLayout.finishRefresh();
        // Both are called whichever action was running, so one exit serves refresh and load-more
        // alike.
        refreshLayout.finishLoadMore();
    }
}
