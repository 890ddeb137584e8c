/*
 * Does the work behind the presenter. It posts the paged list request, builds the two filter
 * popups, wires the refresh layout and list, and merges each answer into the adapter. Popups
 * report a choice by calling back into the view through the presenter, and that callback starts a
 * new request. handleBidSituation also owns the refresh layout's end state: it finishes refresh
 * and load-more after every answer except a page past the end.
 */
package com.dranemex.pyggzy.mvpview.audit.bidsituation.mvp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.dranemex.pyggzy.beans.responsebeans.BidSituationBean;
import com.dranemex.pyggzy.mvpview.audit.bidsituation.adapter.BidSituationPwRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.bidsituation.adapter.BidSituationRvAdapter;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BidSituationModel {
    /**
     * Sends the page number, the page size Constant.REQUEST_PAGESIZE and both filters with the
     * token read through SpUtil. The answer arrives in the callback as a raw string.
     */
    public void postBidSituation(Context mContext, int pageNo, int auditCode, int typeCode, ProgressDialogCallBack progressDialogCallBack) {
        String token = (String) SpUtil.get(mContext, "token", "");
        EasyHttp.post(Constant.POST_BIDSITUATION)
                .baseUrl("https://api.example/myInterface/")
                .params("token", token)
                .params("page", String.valueOf(pageNo))
                .params("rows", Constant.REQUEST_PAGESIZE)
                .params("shenHeStatus", String.valueOf(auditCode))
                .params("jingJiaStatus", typeCode == 0 ? "" : String.valueOf(typeCode))
                .execute(progressDialogCallBack);
    }
    
    /**
     * Builds a fresh popup on each call, anchored below rlAudit, listing the four audit choices.
     * Because it is focusable and accepts outside touches, a tap outside it or the back key closes
     * it without a choice.
     */
    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit,BidSituationPresenter mPresenter) {
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); 
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rlAudit);

        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        BidSituationPwRvAdapter adapter = new BidSituationPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        List<String> data = new ArrayList<>();
        data.add("未审核");
        data.add("审核不通过");
        data.add("审核通过");
        data.add("审核完成");
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps list position to the audit code. Picking 审核通过 at position 2 calls
                // onBackAuditCode(50), which clears the list and requests page 1 with shenHeStatus
                // 50. Only after that is the label changed and the popup closed.
                switch (position){
                    case 0: 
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
                audit.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }

    // 列表位置直接作为竞价状态传回，0 表示全部
    public void setType(Context mContext, RelativeLayout rlAudit, TextView type, BidSituationPresenter mPresenter) {
        // Same popup as in setAudit, anchored below the same rlAudit row, listing four bid-status
        // choices.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rlAudit);

        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        BidSituationPwRvAdapter adapter = new BidSituationPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("未开始");
        data.add("竞价中");
        data.add("已结束");
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position goes back as typeCode unchanged. 竞价中 at position 2 sends 2, and 全部
                // at 0 later becomes an empty jingJiaStatus in postBidSituation.
                mPresenter.getView().onBackTypeCode(position);
                type.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Both casts require mContext to implement OnRefreshListener and OnLoadMoreListener, or a
     * ClassCastException is thrown. BidSituationActivity implements both, so its callbacks become
     * the layout's.
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // Each call adds another divider decoration, so a second call on the same list would draw
        // doubled dividers.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        
    }

    /**
     * Merges one answer into the adapter. reFresh and pageNo are the activity's values when the
     * answer arrives, and on a load-more a pageNo above totalPage means that page does not exist.
     * Rows are appended in both success branches, so the caller must clear the adapter before
     * asking for a fresh list.
     */
    public void handleBidSituation(BidSituationBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, BidSituationRvAdapter adapter, RecyclerView recyclerView, List<BidSituationBean.DataBean.RowsBean> removeData) {
        if (Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode())) {
            // 加载到底部
            if (!reFresh && pageNo > bean.getData().getTotalPage()) {
                refreshLayout.finishLoadMore(0, true, true); // 没有更多数据
                // Returns before finishRefresh, and the activity then steps pageNo back. With
                // totalPage 3 and pageNo raised to 4, loading ends with no-more-data and pageNo
                // returns to 3.
                return;
            }
            if (bean.getData().getRows().size() != 0) {
                // removeData is replaced rather than extended, so it only ever holds the newest
                // non-empty page for onResume to drop.
                removeData.clear();
                removeData.addAll(bean.getData().getRows());
                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
                // 刷新时滚动到顶部
                if (reFresh)
                    recyclerView.smoothScrollToPosition(0);
            } else {
                ToastUtils.getInstance().showToast("没有数据");
                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.getInstance().showToast("请求失败");
        }
        // Ends both indicators whichever one started the request, so a refresh and a load-more
        // both stop spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
