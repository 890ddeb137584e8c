/*
 * Does the work behind the presenter: it posts the paged list request, sets up the main list,
 * builds the two filter popups and merges each answer into the adapter. The popups report a pick
 * through the presenter's view, which starts a new request. handleCollectResult only appends rows,
 * so callers empty the adapter before loading page 1. It also saves the rows of each non-empty
 * page in removeData, which the activity removes on resume.
 */
package com.dranemex.pyggzy.mvpview.audit.collectresult.mvp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.beans.responsebeans.CollectResultBean;
import com.dranemex.pyggzy.mvpview.audit.collectresult.adapter.CollectResultPwRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.collectresult.adapter.CollectResultRvAdapter;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectResultModel {
    public void postCollectResult(Context mContext, int pageNo, int auditCode, int typeCode, ProgressDialogCallBack progressDialogCallBack) {
        // Reads the saved token, falling back to an empty string when none is stored.
        String token = (String) SpUtil.get(mContext, "token", "");
        EasyHttp.post(Constant.POST_COLLECTRESULT)
                .baseUrl("https://procurement.example/myInterface/")
                .params("token",token)
                .params("page",String.valueOf(pageNo))
                .params("rows",Constant.REQUEST_PAGESIZE)
                .params("shenHeStatus",String.valueOf(auditCode))
                .params("caiGouType",typeCode == 0 ? "" : String.valueOf(typeCode))
                .execute(progressDialogCallBack);
    }

    /**
     * 设置RecyclerView
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context context, RecyclerView recyclerView) {
        //RecyclerView实现
        refreshLayout.setOnRefreshListener((OnRefreshListener) context);
        // Both casts require the context to implement the refresh and load-more listeners; passing
        // any other context throws ClassCastException.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Builds a new popup below the anchor on each call. A tapped entry's position is turned into a
     * status code: 0 to 10, 1 to 40, 2 to 50 and 3 to 100.
     */
    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit, CollectResultPresenter mPresenter) {
        //PopupWindow实现
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置pw的显示效果
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches together with focus let a tap elsewhere close the popup.
        popupWindow.setOutsideTouchable(true);//设置主窗口其他地方是否能点击
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.showAsDropDown(rlAudit);
        //列表数据
        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        CollectResultPwRvAdapter adapter = new CollectResultPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        List<String> data = new ArrayList<>();
        data.add("未审核");
        data.add("审核不通过");
        data.add("审核通过");
        data.add("审核完成");
        // The order of these labels must match the positions in the switch below.
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        // Each pick calls back into the view, which resets to page 1 and requests
                        // again before the label changes.
                        mPresenter.getView().onBackAuditCode(10);
                        break;
                    case 1:
                        mPresenter.getView().onBackAuditCode(40);
                        break;
                    case 2:
                        mPresenter.getView().onBackAuditCode(50);
                        break;
                    case 3:
                        mPresenter.getView().onBackAuditCode(100);
                        break;
                }
                // The label shows the text of the tapped entry.
                audit.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Same popup as setAudit with two entries: position 0 sends type code 0, meaning no filter,
     * and 1 sends 7. It is anchored at the view passed as rlAudit.
     */
    public void setType(Context mContext, RelativeLayout rlAudit, TextView type, CollectResultPresenter mPresenter) {
        //PopupWindow实现
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置pw的显示效果
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);//设置主窗口其他地方是否能点击
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.showAsDropDown(rlAudit);
        //列表数据
        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        CollectResultPwRvAdapter adapter = new CollectResultPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("供应商征集采购");
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        mPresenter.getView().onBackTypeCode(0);
                        break;
                    case 1:
                        mPresenter.getView().onBackTypeCode(7);
                        break;
                }
                // The tapped text becomes the type label.
                type.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * A successful answer is appended to the adapter; a failed one only shows a toast and leaves
     * the list as it was. Example: a load-more for page 4 when totalPage is 3 ends loading with
     * the no-more-data flag and returns at once, skipping the two finish calls at the end.
     */
    public void handleCollectResult(CollectResultBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, CollectResultRvAdapter adapter, RecyclerView recyclerView, List<CollectResultBean.DataBean.RowsBean> removeData) {
        if (Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode())) {
            if (!reFresh) {//上拉加载
                // Only load-more checks this; a refresh shows page 1 whatever the total is.
                if (pageNo > bean.getData().getTotalPage()) {//判断是否已超过最后一页
                    refreshLayout.finishLoadMore(0, true, true);
                    return;
                }
            }
            // An empty page shows a toast, adds nothing visible and leaves removeData as it was.
            if (bean.getData().getRows().size() == 0) {
                ToastUtils.getInstance().showToast("没有数据");
                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
            } else {
                // 记录本页数据，回到页面时先移除再重新请求
                removeData.clear();
                removeData.addAll(bean.getData().getRows());
                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
                //刷新滚动到顶部
                if (reFresh) recyclerView.smoothScrollToPosition(0);
            }
        } else {
            // The list keeps its current rows; the animations are still closed below.
            ToastUtils.getInstance().showToast("请求失败");
        }
        //关闭刷新动画
        refreshLayout.finishRefresh();
        // Both finish calls run on every path except the past-last-page return, so whichever
        // animation is running is stopped.
        refreshLayout.finishLoadMore();
    }
}
