/*
 * Handles the help list's request, list setup and answer handling for the presenter. postHelp
 * turns the tab state into an endpoint and a type code and posts the page request. setRecyclerView
 * makes the fragment the refresh and load-more listener and gives the list a vertical layout with
 * dividers. handleHelp applies an answer to the adapter and ends the refresh layout's running
 * refresh or load-more.
 */
package com.dranemex.pyggzy.mvpview.help.mvp;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.beans.responsebeans.HelpBean;
import com.dranemex.pyggzy.mvpview.help.adapter.HelpAllRvAdapter;
import com.dranemex.pyggzy.mvpview.help.fragment.HelpAllFragment;
import com.dranemex.pyggzy.util.ToastUtils;

public class HelpAllModel {

    //获取列表
    public void postHelp(int pageNo, int mState, ProgressDialogCallBack progressDialogCallBack) {
        String type = "";
        String apiPath = "";
        // States 0 to 3 share the POST_THINKTANK endpoint and differ only in the type code; state
        // 4 uses POST_NOTICE. Any other state leaves both strings empty.
        switch (mState) {
            case 0:
                type = "38";
                apiPath = Constant.POST_THINKTANK;
                break;
            case 1:
                type = "39";
                apiPath = Constant.POST_THINKTANK;
                break;
            case 2:
                type = "40";
                apiPath = Constant.POST_THINKTANK;
                break;
            case 3:
                type = "41";
                apiPath = Constant.POST_THINKTANK;
                break;
            case 4:
                type = "18";
                apiPath = Constant.POST_NOTICE;
                break;
        }
        EasyHttp.post(apiPath)
                .baseUrl("http://api.portal.example/mobile/")
                .params("currentPage", String.valueOf(pageNo))
                .params("pageSize", Constant.REQUEST_PAGESIZE)
                .params("xinXiGuanLiType", type)
                .execute(progressDialogCallBack);
    }

    //设置RecyclerView
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView, HelpAllFragment helpAllFragment) {
        refreshLayout.setOnRefreshListener(helpAllFragment);
        refreshLayout.setOnLoadMoreListener(helpAllFragment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    //加载数据,判断加载到哪个网络是否是最后一页加载完成的状态码
    public void handleHelp(HelpBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, HelpAllRvAdapter adapter, RecyclerView recyclerView) {
        if (Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            // Example: with 3 total pages and page 3 shown, a load-more asks for page 4; since 4 >
            // 3, loading ends marked as having no more data and nothing is added. This early
            // return skips the finish calls below, and the fragment's pageNo stays at 4 until a
            // refresh resets it.
            if (!reFresh && pageNo > bean.getTotalPages()) {//判断如果再次加载数据时，页码超过总页码数就结束加载数据
                refreshLayout.finishLoadMore(0, true, true);// 无延迟结束加载，标记成功且没有更多数据
                return;
            }
            if (bean.getList().size() != 0) {
                adapter.addData(bean.getList());
                adapter.notifyDataSetChanged();
                if (reFresh) {
                    recyclerView.smoothScrollToPosition(0);//刷新，返回顶部
                }
            } else {
                ToastUtils.getInstance().showToast("没有数据");
                adapter.addData(bean.getList());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
