/*
 * Does the work behind the presenter: the list request, the two filter popups, list setup and the
 * handling of each response. postProjectNotice sends the paging and filter values, and the
 * presenter's callback passes the parsed bean to the activity. The activity hands that bean to
 * handlePrjNotice, which adds rows to the adapter and ends the refresh or load-more gesture. The
 * popups report choices through the presenter's view, and the activity's callbacks reset paging
 * and request again. handlePrjNotice also fills the caller's removeData list, which the activity
 * uses in onResume.
 */
package com.dranemex.pyggzy.mvpview.audit.projectnotice.mvp;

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

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.beans.responsebeans.ProjectNoticeBean;
import com.dranemex.pyggzy.mvpview.audit.projectnotice.adapter.PrjNoticePwRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.projectnotice.adapter.PrjNoticeRvAdapter;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PrjNoticeModel {
    public void postProjectNotice(Context mContext, int pageNo, int auditCode, int typeCode, ProgressDialogCallBack progressDialogCallBack) {
        // The token comes from the SpUtil store, and is an empty string when none is saved.
        String token = (String) SpUtil.get(mContext, "token", "");

        EasyHttp.post(Constant.POST_PROJECTNOTICE)
                .baseUrl("https://api.example/myInterface/")
                .params("token", token)
                .params("page", String.valueOf(pageNo))
                .params("rows", Constant.REQUEST_PAGESIZE)
                .params("shenHeStatus", String.valueOf(auditCode))
                .params("caiGouType", typeCode == 0 ? "" : String.valueOf(typeCode))
                .execute(progressDialogCallBack);
    }

    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit, PrjNoticePresenter mPresenter) {
        // A new popup and adapter are built on every call; the popup is shown under the anchor
        // before its list is filled.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside-touchable and focusable, so a touch outside the popup can close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rlAudit);

        RecyclerView recyclerView = view.findViewById(R.id.transactionlist_pw_recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);

        PrjNoticePwRvAdapter adapter = new PrjNoticePwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);

        List<String> data = new ArrayList<>();
        data.add("未审核");
        data.add("审核不通过");
        data.add("审核通过");
        data.add("审核完成");

        adapter.addData(data);
        adapter.notifyDataSetChanged();

        // Positions 0 to 3 send codes 10, 40, 50 and 100; the activity's onBackAuditCode resets to
        // page 1 and requests before the label is updated and the popup closes.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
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
                default:
                    break;
            }

            // The label shown in the filter bar is the chosen item's own text.
            audit.setText(adapter1.getData().get(position).toString());
            popupWindow.dismiss();
        });
    }

    /**
     * Same popup as setAudit but with eight purchase-type choices; the anchor is whichever view
     * the caller passes.
     */
    public void setType(Context mContext, RelativeLayout rlAudit, TextView type, PrjNoticePresenter mPresenter) {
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
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);

        PrjNoticePwRvAdapter adapter = new PrjNoticePwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);

        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("询价采购项目");
        data.add("询价项目");
        data.add("竞价采购项目");
        data.add("网上竞卖");
        data.add("单一来源");
        data.add("竞争性谈判(磋商)");
        data.add("供应商征集采购");

        adapter.addData(data);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The position itself becomes typeCode: position 0 sends an empty caiGouType, and
            // position 3 sends "3".
            mPresenter.getView().onBackTypeCode(position);

            type.setText(adapter1.getData().get(position).toString());
            popupWindow.dismiss();
        });
    }

    /**
     * 初始化recyclerView
     *
     * @param refreshLayout
     * @param mContext
     * @param recyclerView
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        //设置刷新和加载更多监听
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        // Both casts throw ClassCastException unless mContext implements the two listener
        // interfaces.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 处理项目公告列表
     *
     * @param bean
     * @param reFresh
     * @param pageNo
     * @param refreshLayout
     * @param adapter
     * @param recyclerView
     */
    public void handlePrjNotice(ProjectNoticeBean bean, boolean reFresh, int pageNo,
                                RefreshLayout refreshLayout, PrjNoticeRvAdapter adapter,
                                RecyclerView recyclerView, List<ProjectNoticeBean.DataBean.RowsBean> removeData) {
        // The empty bean passed on a network error fails this check and takes the toast branch.
        if (Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode())) {
            //刷新,加载更多   (判断是否还有更多数据)
            if (!reFresh && pageNo > bean.getData().getTotalPage()) {
                //显示没有更多数据的状态
                refreshLayout.finishLoadMore(0, true, true);
                // finishLoadMore with the no-more-data flag has already ended loading, so the two
                // finish calls at the end are skipped. For example, with totalPage 3 a load-more
                // for page 4 stops here, and the activity sets pageNo back to 3.
                return;
            }
            if (bean.getData().getRows().size() != 0) {
                // removeData is replaced only by a non-empty page, so after an empty response it
                // still holds the previous page's rows.
                removeData.clear();
                removeData.addAll(bean.getData().getRows());

                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
                //刷新自动返回到第一条条目
                if (reFresh) {
                    // Only a refresh scrolls back to the first row; load-more keeps the current
                    // position.
                    recyclerView.smoothScrollToPosition(0);
                }
            } else {
                ToastUtils.getInstance().showToast("没有数据");
                // The page has no rows, so adding it leaves the list as it was.
                adapter.addData(bean.getData().getRows());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }

        // Both are called whichever gesture started the request, so neither indicator stays
        // active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
