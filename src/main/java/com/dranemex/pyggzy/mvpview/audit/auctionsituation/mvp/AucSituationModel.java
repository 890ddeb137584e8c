/*
 * Holds the screen's network request, its two filter popups, list setup and reply handling, and
 * the presenter forwards each of these calls. The popups report a choice through the presenter's
 * view callbacks, and the activity then asks for page 1 again. handleAucSituation appends rows to
 * the activity's adapter, ends the refresh and load-more indicators, and replaces the removeData
 * list the activity later uses on resume.
 */
package com.dranemex.pyggzy.mvpview.audit.auctionsituation.mvp;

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
import com.dranemex.pyggzy.beans.responsebeans.AucSituationBean;
import com.dranemex.pyggzy.mvpview.audit.auctionsituation.adapter.AucSituationPwRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.auctionsituation.adapter.AucSituationRvAdapter;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AucSituationModel {

    /**
     * @describe获取数据
     */
    public void postAucSituation(Context mContext, int pageNo, int auditCode, int typeCode, ProgressDialogCallBack progressDialogCallBack) {
        // Reads the saved token with an empty-string default, so a missing token is still sent as
        // a parameter.
        String token = (String) SpUtil.get(mContext, "token", "");
        // Every parameter is sent as a string; the page size comes from Constant.REQUEST_PAGESIZE.
        EasyHttp.post(Constant.POST_AUCSITUATION)
                .baseUrl("https://service.example/myInterface/")
                .params("token", token)
                .params("page", String.valueOf(pageNo))
                .params("rows", Constant.REQUEST_PAGESIZE)
                .params("shenHeStatus", String.valueOf(auditCode))
                .params("jingJiaStatus", typeCode == 0 ? "" : String.valueOf(typeCode))
                .execute(progressDialogCallBack);
    }

    /**
     * @describe选择审核类型
     */
    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit, AucSituationPresenter mPresenter) {

        // A new popup and adapter are built on every tap and are not reused.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);//控制布局
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景透明
        popupWindow.setOutsideTouchable(true);//设置点击窗口外边窗口消失。
        popupWindow.setFocusable(true);//聚焦才能响应点击事件
        popupWindow.showAsDropDown(rlAudit);

        //设置内容布局
        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        AucSituationPwRvAdapter adapter = new AucSituationPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        // Option order matters: positions 0 to 3 map to codes 10, 40, 50 and 100 in the switch
        // below.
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
                //回传状态代号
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

                // Shows the chosen option's text in the filter row and then closes the popup.
                audit.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * @describe选择竞价类型
     */
    public void setType(Context mContext, RelativeLayout rlAudit, TextView type, AucSituationPresenter mPresenter) {

        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景透明
        popupWindow.setOutsideTouchable(true);//设置点击窗口外边窗口消失。
        popupWindow.setFocusable(true);//聚焦才能响应点击事件
        popupWindow.showAsDropDown(rlAudit);

        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        AucSituationPwRvAdapter adapter = new AucSituationPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        // Option order is the type code itself: position 0 sends 0 (no filter), and positions 1 to
        // 3 send 1 to 3.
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
                // The view callback starts the new request before the label is updated.
                mPresenter.getView().onBackTypeCode(position);
                type.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Casts mContext to both listener types, so a context that does not implement them fails here
     * with ClassCastException.
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        //上拉下拉设置
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Three outcomes: a failed code shows a toast and stops both indicators; a load-more past
     * totalPage ends load-more with no more data and adds nothing; otherwise the rows are appended
     * and both indicators are stopped.
     */
    public void handleAucSituation(AucSituationBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, AucSituationRvAdapter adapter, RecyclerView recyclerView, List<AucSituationBean.DataBean.RowsBean> removeData) {
        // A bean built empty after a network error has a null code, so it takes the failure branch
        // without reading getData.
        if (Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode())) {
            if (!reFresh && pageNo > bean.getData().getTotalPage()) {
                // SmartRefreshLayout's finishLoadMore(delay, success, noMoreData): this ends at
                // once and marks that no more data exists.
                refreshLayout.finishLoadMore(0, true, true);
            } else {
                if (bean.getData().getRows().size() != 0) {
                    // removeData now holds only the latest batch, which is what onResume removes
                    // before asking for pageNo again.
                    removeData.clear();
                    removeData.addAll(bean.getData().getRows());
                    adapter.addData(bean.getData().getRows());
                    adapter.notifyDataSetChanged();
                    if (reFresh) {
                        // Only a refresh scrolls to the top; appended pages keep the user's place.
                        recyclerView.smoothScrollToPosition(0);
                    }
                } else {
                    ToastUtils.getInstance().showToast("没有数据");
                    // Adds an empty list, which leaves the rows as they were.
                    adapter.addData(bean.getData().getRows());
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {

            ToastUtils.getInstance().showToast("请求失败");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }
}
