/*
 * Does the network request and the list and popup work for the review-report screen.
 * postReviewReport posts the token, page, page size and status and leaves the answer to the
 * caller's callback. handleReviewReport later puts that answer into the list and ends the refresh
 * or load-more animation. setAudit shows the status picker and reports a choice through the
 * presenter's view, and setRecyclerView sets up the list and its listeners.
 */
package com.dranemex.pyggzy.mvpview.audit.reviewreport.mvp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.dranemex.pyggzy.beans.responsebeans.ReviewReportBean;
import com.dranemex.pyggzy.mvpview.audit.reviewreport.adapter.ReviewReportPwRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.reviewreport.adapter.ReviewReportRvAdapter;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReviewReportModel {

    public void postReviewReport(Context mContext, int pageNo, int auditCode, ProgressDialogCallBack progressDialogCallBack){
        // The token comes from preferences and is an empty string when none is stored; page is
        // 1-based and rows carries the page size.
        String token = (String) SpUtil.get(mContext, "token", "");
        EasyHttp.post(Constant.POST_REVIEWREPORT)
                .baseUrl("https://api.example/myInterface/")
                .params("token", token)
                .params("page", String.valueOf(pageNo))
                .params("rows",Constant.REQUEST_PAGESIZE)
                .params("shenHeStatus",String.valueOf(auditCode))
                .execute(progressDialogCallBack);
    }

    /**
     * 设置审核状态选择框
     */
    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit, ReviewReportPresenter mPresenter) {
        // Each call builds a new full-width popup that drops down under the status row.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //构建view
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);
        // The background, outside-touchable and focusable settings together let a touch outside
        // the popup or Back dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rlAudit);

        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        ReviewReportPwRvAdapter adapter = new ReviewReportPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);

        // The order of these labels must match the position cases below: position 0 sends 10, 1
        // sends 40, 2 sends 50 and 3 sends 100.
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


                // The view starts a new first-page request for the chosen code; the row then shows
                // the chosen label and the popup closes.
                switch (position){
                    case 0://未审核
                        mPresenter.getView().onBackAuditCode(10);
                        break;
                    case 1://审核不通过
                        mPresenter.getView().onBackAuditCode(40);
                        break;
                    case 2://审核通过
                        mPresenter.getView().onBackAuditCode(50);
                        break;
                    case 3://审核完成
                        mPresenter.getView().onBackAuditCode(100);
                        break;
                }
                audit.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });

    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        // The context must be the activity that implements both listener interfaces, or these
        // casts throw ClassCastException.
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    public void handleReviewReport(ReviewReportBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, ReviewReportRvAdapter adapter, RecyclerView recyclerView, List<ReviewReportBean.DataBean.RowsBean> removeData) {
        if (Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode())){
            // A load-more past the last page ends loading with no-more-data set and returns early,
            // skipping the finish calls at the end. Example: totalPage 2 with pageNo 3.
            if (!reFresh && pageNo > bean.getData().getTotalPage()) {
                refreshLayout.finishLoadMore(0, true, true);//传入false表示刷新失败
                return;
            }
            if (bean.getData().getRows().size()!= 0){
                // removeData now holds only this page's rows, which onResume removes before asking
                // for the same page again.
                removeData.clear();
                removeData.addAll(bean.getData().getRows());
                // Rows are appended, so a refresh depends on the caller having cleared the list
                // first; only a refresh scrolls back to the top.
                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
                if (reFresh) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }else {
                ToastUtils.getInstance().showToast("没有数据");
                // Adding the empty row list leaves the data as it was.
                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
            }

        }else {
            ToastUtils.getInstance().showToast(bean.getMessage());

        }
        // Every path except the early return reaches both calls, so whichever animation is running
        // stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
