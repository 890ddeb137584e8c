/*
 * Requests one page of the project list, styles the list, builds the two filter popups and applies
 * a parsed page to the list. postProjectAddendum sends the page number and both filters, and its
 * callback gets the raw response. setAudit and setType each show a dropdown list; a tap reports a
 * fixed code to the view through the presenter, sets the label and closes the popup.
 * handlePrjAddendum adds the rows of a good answer to the adapter and ends the refresh and
 * load-more states. No fields are kept, so each call works only on what it is given.
 */
package com.dranemex.pyggzy.mvpview.audit.projectaddendum.mvp;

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

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.beans.responsebeans.ProjectAddendumBean;
import com.dranemex.pyggzy.mvpview.audit.projectaddendum.adapter.PrjAddendumPwRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.projectaddendum.adapter.PrjAddendumRvAdapter;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PrjAddendumModel {
    //设置网络请求
    public void postProjectAddendum(Context mContext, int currentPage, int shenHeStatus, int caiGouType,
                                    ProgressDialogCallBack<String> progressDialogCallBack) {
        // The token is read as a String with an empty default; it is sent with the paging size
        // from Constant, and the page and status go as decimal text.
        String token = (String) SpUtil.get(mContext, "token", "");
        // A type code of 0, which setType reports for its first entry, goes out as an empty
        // caiGouType value; any other code, e.g. 3, goes out as "3".
        EasyHttp.post(Constant.POST_PROJECTADDENDUM)
                .baseUrl("https://procurement.example/myInterface/")
                .params("token", token)
                .params("page", currentPage + "")
                .params("rows", Constant.REQUEST_PAGESIZE)
                .params("shenHeStatus", shenHeStatus + "")
                .params("caiGouType", caiGouType == 0 ? "" : caiGouType + "")
                .execute(progressDialogCallBack);
    }

    //recyclerView样式
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView rv) {
        // The context is cast to both listener types, so it must implement OnRefreshListener and
        // OnLoadMoreListener, or the cast throws ClassCastException.
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置为垂直布局，这也是默认值
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        //添加分割线
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        //将创建的布局管理器设置到RecyclerView中
        rv.setLayoutManager(layoutManager);
    }

    //审核
    public void setAudit(Context mContext, RelativeLayout rlAudit, TextView audit, PrjAddendumPresenter mPresenter) {
        // Each call builds a new popup; it is shown as soon as it is set up, and its list is
        // filled after that.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside-touchable plus focusable, with a background drawable set, lets a tap outside the
        // popup or the back key close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rlAudit);

        //设置RecyclerView
        RecyclerView recyclerView = contentView.findViewById(R.id.transactionlist_pw_recyclerView);
        // 创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // 设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // 将创建的布局管理器设置到RecyclerView中
        recyclerView.setLayoutManager(layoutManager);

        //设置适配器
        PrjAddendumPwRvAdapter adapter = new PrjAddendumPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        //将创建的适配器设置到RecyclerView中
        recyclerView.setAdapter(adapter);
        //向适配器中添加数据
        List<String> dataList = new ArrayList<>();
        dataList.add("未审核");
        dataList.add("审核不通过");
        dataList.add("审核通过");
        dataList.add("审核完成");
        // The order of these labels is what the positions in the click switch below refer to, so
        // both must change together.
        adapter.addData(dataList);
        adapter.notifyDataSetChanged();
        //设置监听
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Position maps to the audit code sent to the view: 0→10, 1→40, 2→50, 3→100. For
            // example, tapping the third entry reports 50.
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
            // The label shows the tapped entry's own text, so it always matches the code just
            // reported.
            audit.setText(adapter1.getData().get(position).toString());
            popupWindow.dismiss();
        });

    }

    //类型
    public void setType(Context mContext, RelativeLayout rlAudit, TextView type, PrjAddendumPresenter mPresenter) {
        // Same popup setup as setAudit, anchored below the same row.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // This popup is anchored to the same row passed as rlAudit, so it drops down in the same
        // place as the audit popup.
        popupWindow.showAsDropDown(rlAudit);

        //设置RecyclerView
        RecyclerView recyclerView = contentView.findViewById(R.id.transactionlist_pw_recyclerView);
        // 创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // 设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // 将创建的布局管理器设置到RecyclerView中
        recyclerView.setLayoutManager(layoutManager);

        //设置适配器
        PrjAddendumPwRvAdapter adapter = new PrjAddendumPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        //将创建的适配器设置到RecyclerView中
        recyclerView.setAdapter(adapter);
        //向适配器中添加数据
        List<String> dataList = new ArrayList<>();
        dataList.add("全部");
        dataList.add("询价采购项目");
        dataList.add("竞价采购项目");
        dataList.add("网上竞卖");
        adapter.addData(dataList);
        adapter.notifyDataSetChanged();
        //设置监听
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Position maps to the type code: 0→0, 1→1, 2→3, 3→4, so code 2 is never reported. For
            // example, tapping the third entry reports 3, and postProjectAddendum later sends "3".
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
            }
            // Sets the type label from the tapped entry, then closes the popup.
            type.setText(adapter1.getData().get(position).toString());
            popupWindow.dismiss();
        });

    }

    //Rv数据处理
    public void handlePrjAddendum(ProjectAddendumBean projectAddendumBean, boolean reFresh,
                                  int currentPage, RefreshLayout refreshLayout,
                                  PrjAddendumRvAdapter adapter, RecyclerView rv,
                                  List<ProjectAddendumBean.DataBean.RowsBean> removeData) {
        // Only a response whose code equals Constant.REQUEST_SUCCESS_SZ adds rows; any other code
        // shows the message instead.
        if (Constant.REQUEST_SUCCESS_SZ.equals(projectAddendumBean.getCode())) {
            // The check runs only on load-more. With a total of 3 pages, asking for page 4 calls
            // finishLoadMore(0, true, true), which marks that there is no more data. It then
            // returns before the finish calls at the end. A refresh skips this check.
            if (!reFresh && currentPage > projectAddendumBean.getData().getTotalPage()) {//判断是否为最后一页
                refreshLayout.finishLoadMore(0, true, true);//防止在最后一页时用户再次执行加载
                return;
            }

            // removeData is replaced with just this page, while the adapter appends it. So
            // removeData holds the latest page and the adapter holds every page loaded.
            if (projectAddendumBean.getData().getRows().size() != 0) {//判断是否有数据
                removeData.clear();
                removeData.addAll(projectAddendumBean.getData().getRows());
                adapter.addData(projectAddendumBean.getData().getRows());
                adapter.notifyDataSetChanged();
                if (reFresh) {//刷新数据时列表定位到顶端
                    // After a refresh the list scrolls smoothly back to the first row; a load-more
                    // leaves the scroll position where it is.
                    rv.smoothScrollToPosition(0);
                }
            } else {
                // A page with no rows shows a toast. The empty list is still added and the adapter
                // notified, which adds nothing. removeData keeps the previous page.
                ToastUtils.getInstance().showToast("没有数据");
                adapter.addData(projectAddendumBean.getData().getRows());
                adapter.notifyDataSetChanged();
            }
        } else {
            // A failed code shows the server's message, and the adapter and removeData are left
            // unchanged.
            ToastUtils.getInstance().showToast(projectAddendumBean.getMessage());
        }
        // Both finish calls run on every path except the last-page return above, so refresh and
        // load-more are each ended whichever one started.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
