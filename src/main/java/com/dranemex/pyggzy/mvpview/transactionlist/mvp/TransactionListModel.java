/*
 * Builds the filters and result list of a transaction listing screen and sends its search request.
 * initState fills the category list and sends the starting codes to the view. setType and setDate
 * open drop-down pickers, and a click in either sends a new code back. postTransactionList sends
 * those codes as form fields. Each method reaches the view through the presenter passed in, so
 * this class keeps no state of its own. handleTransactionList then appends each page of results to
 * the adapter and ends the refresh or load-more gesture.
 */
package com.dranemex.pyggzy.mvpview.transactionlist.mvp;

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
import com.dranemex.pyggzy.beans.responsebeans.TransactionListBean;
import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListPwRvAdapter;
import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListRvAdapter;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionListModel {
    /**
     * Sends the page number, page size, area and the three selection codes as form parameters, all
     * as strings; the outcome goes only to progressDialogCallBack, and this method returns
     * nothing.
     */
    public void postTransactionList(String regionCode, int transactionType, int typeCode, int dateCode, int pageNo, ProgressDialogCallBack progressDialogCallBack) {
        EasyHttp.post(Constant.POST_TRANSACTION)
                .baseUrl("http://api.transaction.example/mobile/")
                .params("page", String.valueOf(pageNo))
                .params("pageSize", Constant.REQUEST_PAGESIZE)
                .params("area", regionCode)
                .params("jyType", String.valueOf(transactionType))
                .params("ggType", String.valueOf(typeCode))
                .params("time", String.valueOf(dateCode))
                .execute(progressDialogCallBack);
    }

    /**
     * 初始化交易分类状态
     *
     * @param state
     * @param content
     * @param typeList
     * @param rlRegion
     * @param type
     */
    public void initState(int state, TextView content, List<String> typeList, RelativeLayout rlRegion, TextView type, TransactionListPresenter mPresenter) {
        // Each case appends one category's labels to typeList and shows the category name. It then
        // reports two codes: 1, 2 or 3 for bidding, inquiry or auction, and a type code that is
        // the 1-based position of the preselected label in typeList. For JUMP_STATE_BID2 the list
        // gets six labels, the second being 资格预审公告, so the type code is 2 and that label is shown.
        // A state with no matching case changes nothing, and typeList is appended to, never
        // cleared.
        switch (state) {
            case Constant.JUMP_STATE_BID1:
                content.setText("招标采购");
                typeList.add("招标公告");
                typeList.add("资格预审公告");
                typeList.add("变更公告");
                typeList.add("资格审查");
                typeList.add("中标候选人");
                typeList.add("中标结果");
                mPresenter.getView().onBackTransactionTypeCode(1);
                mPresenter.getView().onBackTypeCode(1);
                type.setText("招标公告");
                // The region row is shown only for bidding states; inquiry and auction states set
                // it to GONE, so it takes no space.
                rlRegion.setVisibility(View.VISIBLE);
                break;
            case Constant.JUMP_STATE_BID2:
                content.setText("招标采购");
                typeList.add("招标公告");
                typeList.add("资格预审公告");
                typeList.add("变更公告");
                typeList.add("资格审查");
                typeList.add("中标候选人");
                typeList.add("中标结果");
                mPresenter.getView().onBackTransactionTypeCode(1);
                mPresenter.getView().onBackTypeCode(2);
                type.setText("资格预审公告");
                rlRegion.setVisibility(View.VISIBLE);
                break;
            case Constant.JUMP_STATE_BID3:
                content.setText("招标采购");
                typeList.add("招标公告");
                typeList.add("资格预审公告");
                typeList.add("变更公告");
                typeList.add("资格审查");
                typeList.add("中标候选人");
                typeList.add("中标结果");
                mPresenter.getView().onBackTransactionTypeCode(1);
                mPresenter.getView().onBackTypeCode(3);
                type.setText("变更公告");
                rlRegion.setVisibility(View.VISIBLE);
                break;
            case Constant.JUMP_STATE_BID4:
                content.setText("招标采购");
                typeList.add("招标公告");
                typeList.add("资格预审公告");
                typeList.add("变更公告");
                typeList.add("资格审查");
                typeList.add("中标候选人");
                typeList.add("中标结果");
                mPresenter.getView().onBackTransactionTypeCode(1);
                mPresenter.getView().onBackTypeCode(4);
                type.setText("资格审查");
                rlRegion.setVisibility(View.VISIBLE);
                break;
            case Constant.JUMP_STATE_BID5:
                content.setText("招标采购");
                typeList.add("招标公告");
                typeList.add("资格预审公告");
                typeList.add("变更公告");
                typeList.add("资格审查");
                typeList.add("中标候选人");
                typeList.add("中标结果");
                mPresenter.getView().onBackTransactionTypeCode(1);
                mPresenter.getView().onBackTypeCode(5);
                type.setText("中标候选人");
                rlRegion.setVisibility(View.VISIBLE);
                break;
            case Constant.JUMP_STATE_BID6:
                content.setText("招标采购");
                typeList.add("招标公告");
                typeList.add("资格预审公告");
                typeList.add("变更公告");
                typeList.add("资格审查");
                typeList.add("中标候选人");
                typeList.add("中标结果");
                mPresenter.getView().onBackTransactionTypeCode(1);
                mPresenter.getView().onBackTypeCode(6);
                type.setText("中标结果");
                rlRegion.setVisibility(View.VISIBLE);
                break;
            // Inquiry states use transaction code 2 and three labels, so their type codes run from
            // 1 to 3.
            case Constant.JUMP_STATE_BUY1:
                content.setText("询价采购");
                typeList.add("采购公告");
                typeList.add("采购补遗公告");
                typeList.add("采购结果");
                mPresenter.getView().onBackTransactionTypeCode(2);
                mPresenter.getView().onBackTypeCode(1);
                type.setText("采购公告");
                rlRegion.setVisibility(View.GONE);
                break;
            case Constant.JUMP_STATE_BUY2:
                content.setText("询价采购");
                typeList.add("采购公告");
                typeList.add("采购补遗公告");
                typeList.add("采购结果");
                mPresenter.getView().onBackTransactionTypeCode(2);
                mPresenter.getView().onBackTypeCode(2);
                type.setText("采购补遗公告");
                rlRegion.setVisibility(View.GONE);
                break;
            case Constant.JUMP_STATE_BUY3:
                content.setText("询价采购");
                typeList.add("采购公告");
                typeList.add("采购补遗公告");
                typeList.add("采购结果");
                mPresenter.getView().onBackTransactionTypeCode(2);
                mPresenter.getView().onBackTypeCode(3);
                type.setText("采购结果");
                rlRegion.setVisibility(View.GONE);
                break;
            // Auction states use transaction code 3 and two labels, so their type codes are 1 or
            // 2.
            case Constant.JUMP_STATE_AUCTION1:
                content.setText("竞价拍卖");
                typeList.add("竞价公告");
                typeList.add("竞价补遗公告");
                mPresenter.getView().onBackTransactionTypeCode(3);
                mPresenter.getView().onBackTypeCode(1);
                type.setText("竞价公告");
                rlRegion.setVisibility(View.GONE);
                break;
            case Constant.JUMP_STATE_AUCTION2:
                content.setText("竞价拍卖");
                typeList.add("竞价公告");
                typeList.add("竞价补遗公告");
                mPresenter.getView().onBackTransactionTypeCode(3);
                mPresenter.getView().onBackTypeCode(2);
                type.setText("竞价补遗公告");
                rlRegion.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置RecyclerView
     *
     * @param refreshLayout
     * @param mContext
     * @param recyclerView
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        // mContext must implement both OnRefreshListener and OnLoadMoreListener, or these casts
        // throw ClassCastException.
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);//刷新
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);//加载
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The dividers follow the same vertical orientation as the layout manager.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 显示类型PopWindow
     *
     * @param mContext
     * @param rlType
     * @param type
     * @param data
     */
    public void setType(Context mContext, RelativeLayout rlType, TextView type, List<String> data, TransactionListPresenter mPresenter) {
        //设置contentView
        PopupWindow popupWindow = new PopupWindow(mContext);
        // Full width and content height, so the drop-down spans the screen directly under rlType.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(contentView);
        // A background, even a transparent one, lets outside touches dismiss the popup; because it
        // is focusable, the back key also closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //显示PopupWindow
        popupWindow.showAsDropDown(rlType);

        //pop实现
        RecyclerView recyclerView = contentView.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        // A new popup and adapter are built on every call, so the list shows exactly the data
        // passed this time.
        TransactionListPwRvAdapter adapter = new TransactionListPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is 0-based, so adding 1 matches initState's numbering: clicking the
                // first label sends type code 1, the third sends 3.
                mPresenter.getView().onBackTypeCode(position + 1);
                // The label is read back from the adapter's own list, which holds the items added
                // from data in the same order.
                type.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 显示时间PopWindow
     *
     * @param mContext
     * @param rlType
     * @param date
     * @param mPresenter
     */
    public void setDate(Context mContext, RelativeLayout rlType, TextView date, TransactionListPresenter mPresenter) {
        //设置contentView
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_list, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //显示PopupWindow
        popupWindow.showAsDropDown(rlType);

        //pop实现
        RecyclerView recyclerView = contentView.findViewById(R.id.transactionlist_pw_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        TransactionListPwRvAdapter adapter = new TransactionListPwRvAdapter(R.layout.item_pw_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        // The order of these labels fixes the date codes sent to the server, so inserting or
        // reordering one shifts every later code.
        List<String> data = new ArrayList<>();
        data.add("不限");
        data.add("一周");
        data.add("一月");
        data.add("三月");
        data.add("半年");
        data.add("一年");
        adapter.addData(data);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the type picker, the date code is the 0-based position with no offset, so
                // 一月 at index 2 sends 2.
                mPresenter.getView().onBackDateCode(position);//index对应时间区间码 0->不限 1->一周 2->一月 3->三月 4->半年 5->一年
                date.setText(adapter.getData().get(position).toString());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 加载交易列表数据
     *
     * @param bean
     * @param reFresh
     * @param pageNo
     * @param refreshLayout
     * @param adapter
     * @param recyclerView
     */
    public void handleTransactionList(TransactionListBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, TransactionListRvAdapter adapter, RecyclerView recyclerView) {
        // A status that is missing or differs from the success constant skips all list changes and
        // only shows the bean's message.
        if (Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            // Only a load-more past the last page stops here. With totalPage 3, asking for page 4
            // ends loading at once with no-more-data set, then returns before the plain finish
            // calls below. A refresh never takes this path.
            if (!reFresh && pageNo > bean.getTotalPage()) {
                refreshLayout.finishLoadMore(0, true, true);
                return;
            }
            if (bean.getData().size() != 0) {
                // Rows are appended; this method never clears the adapter.
                adapter.addData(bean.getData());
                adapter.notifyDataSetChanged();
                if (reFresh) {
                    // After a refresh the list scrolls back to its first row.
                    recyclerView.smoothScrollToPosition(0);
                }
            } else {
                ToastUtils.getInstance().showToast("没有数据");
                // An empty page still goes through addData and a redraw, which adds no rows.
                adapter.addData(bean.getData());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
        // Both gestures are ended whatever started the request, so the spinner stops on success,
        // empty data and failure alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
