/*
 * Shows a paged list of credit records with pull-to-refresh and load-more, and opens a detail
 * screen when a row is tapped. initData has the presenter wire the refresh layout and the list,
 * which starts an automatic refresh. onRefresh and onLoadMore set pageNo and reFresh, then ask the
 * presenter to post a request. The answer comes back through onCredit, which hands the page state,
 * adapter and views to the presenter to render, then steps the page back after a failed load-more.
 */
package com.dranemex.pyggzy.mvpview.credit.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.dranemex.pyggzy.beans.responsebeans.CreditBean;
import com.dranemex.pyggzy.mvpview.credit.adapter.CreditRvAdapter;
import com.dranemex.pyggzy.mvpview.credit.mvp.CreditPresenter;
import com.dranemex.pyggzy.mvpview.credit.mvp.CreditView;
import com.dranemex.pyggzy.mvpview.detail.activity.CommonDetailActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

public class CreditActivity extends BaseActivity<CreditPresenter> implements CreditView, OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.header_title_icon_right)
    ImageView search;
    @BindView(R.id.activity_credit_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_credit_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created in initData; the presenter appends each returned page to it.
     */
    private CreditRvAdapter adapter;
    /**
     * 1-based page index sent as currentPage; a refresh resets it to 1 and a load-more adds one
     * before the request.
     */
    private int pageNo = 1;// 页码：默认第一页
    /**
     * True for a refresh and false only while a load-more is pending; onCredit sets it back to
     * true after each answer.
     */
    private boolean reFresh = true;// 是否是刷新状态

    @Override
    public void onCredit(CreditBean bean) {
        // 页面处理
        mPresenter.handleCredit(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
        // A load-more that failed asks for the same page again next time.
        if (!reFresh && !Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            pageNo--;
        }
        // Reset only after the presenter has read the flag, so the next answer counts as a refresh
        // unless onLoadMore clears it again.
        reFresh = true;
        // Set again on each answer; taps go to onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_credit;
    }

    @Override
    protected CreditPresenter createPresenter() {
        return new CreditPresenter();
    }

    @Override
    protected void initData() {
        // 标题栏
        content.setText("信用管理");
        /*
          RecyclerView
         */
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);
        adapter = new CreditRvAdapter(R.layout.item_credit_rv);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.header_title_left, R.id.header_title_icon_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.header_title_left:
                finish();
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;// 设置页码到刷新状态
        reFresh = true;// 重置刷新状态
        // The list is emptied before the request because handleCredit always appends, so the first
        // page lands in an empty adapter.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postCredit(pageNo, mContext);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // From page 2 this requests page 3; if that answer fails, onCredit steps back to 2, so the
        // next load-more asks for page 3 again.
        pageNo++;// 页码自增
        reFresh = false;// 非刷新状态
        mPresenter.postCredit(pageNo, mContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 跳转至详情类
        Bundle bundle = new Bundle();
        bundle.putInt("state", Constant.JUMP_STATE_DETAIL10);
        // The cast holds because the adapter only holds CreditBean.ListBean rows; the row's guid
        // and the detail state reach CommonDetailActivity through the bundle.
        bundle.putString("guid", ((CreditBean.ListBean) adapter.getData().get(position)).getGuid());
        ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
    }
}
