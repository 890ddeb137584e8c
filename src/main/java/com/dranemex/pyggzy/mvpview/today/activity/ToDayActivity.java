/*
 * Shows one of three today lists with pull-to-refresh, paging and a tap-through to the detail
 * screen. initData reads the state extra, picks the plain or the buy adapter, and posts page 1.
 * onRefresh and onLoadMore change pageNo and reFresh before posting again. onToday and onTodayBuy
 * hand the answer to the presenter with those same values and then reset them. Only the adapter
 * matching the state is created, so the other field stays null.
 */
package com.dranemex.pyggzy.mvpview.today.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.beans.responsebeans.TodayBean;
import com.dranemex.pyggzy.beans.responsebeans.TodayBuyBean;
import com.dranemex.pyggzy.mvpview.detail.activity.TransactionDetailActivity;
import com.dranemex.pyggzy.mvpview.today.adapter.ToDayBuyRvAdapter;
import com.dranemex.pyggzy.mvpview.today.adapter.ToDayRvAdapter;
import com.dranemex.pyggzy.mvpview.today.mvp.TodayPresenter;
import com.dranemex.pyggzy.mvpview.today.mvp.TodayView;
import com.dranemex.pyggzy.util.ActivityUtil;

public class ToDayActivity extends BaseActivity<TodayPresenter> implements TodayView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.header_title_content)
    TextView content;

    @BindView(R.id.activity_toDay_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.activity_toDay_recyclerView)
    RecyclerView recyclerView;


    /**
     * Set once from the intent; it chooses the adapter, the request and how a tapped row is read.
     */
    private int state;

    private int pageNo = 1;
    /**
     * True means the next answer replaces the list from the top; onLoadMore sets it to false for
     * one request.
     */
    private boolean reFresh = true;
    private ToDayRvAdapter adapter;
    private ToDayBuyRvAdapter buyAdapter;

    @Override
    public void onToday(TodayBean bean) {

        mPresenter.handleToday(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);

        // A load-more that failed asks for the same page again next time.
        if (!reFresh && !Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            pageNo--;
        }
        // Reset so that the next answer counts as a refresh unless another load-more sets it to
        // false first.
        reFresh = true;
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onTodayBuy(TodayBuyBean bean) {

        mPresenter.handleToDayBuy(bean, reFresh, pageNo, refreshLayout, buyAdapter, recyclerView);

        // A load-more that failed asks for the same page again next time.
        if (!reFresh && !Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            pageNo--;
        }
        reFresh = true;
        buyAdapter.setOnItemClickListener(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_today;
    }

    @Override
    protected TodayPresenter createPresenter() {
        return new TodayPresenter();
    }

    @Override
    protected void initData() {
        content.setText("今日交易");

        // Requires the launching intent to have extras with a state entry.
        state = getIntent().getExtras().getInt("state");

        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);


        // TODAY2 and TODAY3 share the buy adapter; in this class they differ only in the state
        // value passed on.
        switch (state) {

            case Constant.JUMP_STATE_TODAY1:

                adapter = new ToDayRvAdapter(R.layout.item_today_rv);
                recyclerView.setAdapter(adapter);
                break;

            case Constant.JUMP_STATE_TODAY2:
            case Constant.JUMP_STATE_TODAY3:

                buyAdapter = new ToDayBuyRvAdapter(R.layout.item_todaybuy_rv);
                recyclerView.setAdapter(buyAdapter);
                break;

        }

        mPresenter.postTodayList(state, pageNo, mContext);
    }

    @OnClick(R.id.header_title_left)
    public void onViewClick(View v) {

        if (v.getId() == R.id.header_title_left) {

            finish();

        }


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        // Only one adapter exists, so each is null-checked before its rows are dropped.
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        if (buyAdapter != null) {
            buyAdapter.getData().clear();
            buyAdapter.notifyDataSetChanged();
        }
        mPresenter.postTodayList(state, pageNo, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // The page advances before the request, e.g. 2 becomes 3; a failed answer steps it back to
        // 2 in the callback.
        pageNo++;
        reFresh = false;
        mPresenter.postTodayList(state, pageNo, mContext);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter parameter is the clicked list's adapter. Its rows are cast by state, so
        // state must match the adapter chosen in initData.
        switch (state){

            case Constant.JUMP_STATE_TODAY1:

                Bundle bundle = new Bundle();
                bundle.putInt("transactionType", 4);
                // typeCode passes state on, so the detail screen knows which list the row came
                // from.
                bundle.putInt("typeCode", state);
                bundle.putString("guid", ((TodayBean.DataBean)adapter.getData().get(position)).getBdGuid());
                ActivityUtil.goNextActivity(mContext, TransactionDetailActivity.class, bundle);
                break;

            case Constant.JUMP_STATE_TODAY2:
            case Constant.JUMP_STATE_TODAY3:

                Bundle buyBundle = new Bundle();
                buyBundle.putInt("transactionType", 4);
                buyBundle.putInt("typeCode", state);
                buyBundle.putString("guid", ((TodayBuyBean.DataBean)adapter.getData().get(position)).getXiangMuGuid());
                // Buy rows send xiangMuGuid as guid and also send caiGouType.
                buyBundle.putInt("caiGouType", ((TodayBuyBean.DataBean)adapter.getData().get(position)).getCaiGouType());
                ActivityUtil.goNextActivity(mContext, TransactionDetailActivity.class, buyBundle);
                break;

        }



    }
}
