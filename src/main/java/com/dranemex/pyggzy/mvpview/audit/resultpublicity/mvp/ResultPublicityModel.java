/*
 * Builds the parts of the result-publicity screen: a paged POST request for rows, two drop-down
 * filter lists, list layout setup, and handling of each parsed answer. The presenter forwards its
 * calls here and passes itself in, so filter picks reach the view as integer codes through its
 * getView(). handleResultPublicity takes a parsed answer together with the adapter, refresh layout
 * and list it must update. The class holds no state of its own; every popup, list and adapter is
 * either passed in or built during the call.
 */
package com.dranemex.pyggzy.mvpview.audit.resultpublicity.mvp;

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
import com.dranemex.pyggzy.beans.responsebeans.ResultPublicityBean;
import com.dranemex.pyggzy.mvpview.audit.resultpublicity.adapter.ResultPublicityPwRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.resultpublicity.adapter.ResultPublicityRvAdapter;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ResultPublicityModel {

    /**
     * Reads the saved token, or an empty string when none is stored, and posts one page of
     * results. The page size comes from Constant.REQUEST_PAGESIZE, and the answer text goes to the
     * given callback.
     */
    public void postResultPublicity(Context mContext, int page, int shenHeStatus, int caiGouType, ProgressDialogCallBack progressDialogCallBack) {
        String token = (String) SpUtil.get(mContext, "token", "");
        EasyHttp.post(Constant.POST_RESULTPUBLICITY)
                .baseUrl("https://api.example/myInterface/")
                .params("token", token)
                .params("page", String.valueOf(page))
                .params("rows", Constant.REQUEST_PAGESIZE)
                .params("shenHeStatus", String.valueOf(shenHeStatus))
                .params("caiGouType", caiGouType == 0 ? "" : String.valueOf(caiGouType))
                .execute(progressDialogCallBack);
    }

    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit, ResultPublicityPresenter mPresenter) {
        // A fresh popup and adapter are built on every call and are reachable only through the
        // click listener, which dismisses the popup after a pick.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);
        // A background drawable is set so that dismissing on an outside touch takes effect;
        // transparency keeps the inflated layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);// 触摸外部消失
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rlAudit);
        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        ResultPublicityPwRvAdapter adapter = new ResultPublicityPwRvAdapter(R.layout.item_pw_transactionlist_rv);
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
                // Each list position maps to the audit code sent to the view: positions 0 to 3
                // send 10, 40, 50 and 100, so a tap on the third row sends 50.
                switch (position) {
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
                // The listener's adapter parameter is this same popup adapter, so the label of the
                // tapped row becomes the shown filter text.
                audit.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds the same popup as setAudit, anchored below rlAudit, but with five type rows, and it
     * updates the type TextView.
     */
    public void setType(Context mContext, RelativeLayout rlAudit, TextView type, ResultPublicityPresenter mPresenter) {
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);// 触摸外部消失
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rlAudit);
        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        ResultPublicityPwRvAdapter adapter = new ResultPublicityPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("询价采购");
        data.add("竞价采购");
        data.add("网上竞卖");
        data.add("供应商征集采购");
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 4 send codes 0, 1, 3, 4 and 7. The codes skip values, so a code
                // is not simply its position, for example row 2 sends 3.
                switch (position) {
                    case 0:
                        mPresenter.getView().onBackTypeCode(0);
                        break;
                    case 1:
                        mPresenter.getView().onBackTypeCode(1);
                        break;
                    case 2:
                        mPresenter.getView().onBackTypeCode(3);
                        break;
                    case 3:
                        mPresenter.getView().onBackTypeCode(4);
                        break;
                    case 4:
                        mPresenter.getView().onBackTypeCode(7);
                        break;
                }
                type.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        // The context is cast to both listener interfaces, so it must implement OnRefreshListener
        // and OnLoadMoreListener, or a ClassCastException is thrown here.
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Appends the rows of each successful non-empty page to the adapter. removeData is cleared and
     * refilled so it holds only the rows of the latest non-empty page.
     */
    public void handleResultPublicity(ResultPublicityBean bean, boolean reFresh, int page, RefreshLayout refreshLayout, ResultPublicityRvAdapter adapter, RecyclerView recyclerView, List<ResultPublicityBean.DataBean.RowsBean> removeData) {
        if (Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode())) {
            // Only load-more checks the page bound. With totalPage 3, a request for page 4 ends
            // loading with no delay, marks that there is no more data, and returns before the
            // adapter is touched or finishRefresh runs.
            if (!reFresh) {
                if (page > bean.getData().getTotalPage()) {
                    refreshLayout.finishLoadMore(0, true, true);
                    return;
                }
            }
            if (bean.getData().getRows().size() != 0) {
                removeData.clear();
                removeData.addAll(bean.getData().getRows());
                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
                if (reFresh) {
                    // After a refresh, the list scrolls back to the first row.
                    recyclerView.smoothScrollToPosition(0);
                }
            } else {
                // An empty page still goes through addData, which adds nothing, and then the
                // adapter redraws.
                ToastUtils.getInstance().showToast("没有数据");
                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.getInstance().showToast("请求失败");
        }
        // Both finish calls run for every answer except the early return above, so whichever of
        // refresh or load-more was running is ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
