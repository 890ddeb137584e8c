/*
 * Shows one paged help list for the state index it was created with, and lets the user refresh it,
 * load further pages and open an entry. initData reads the state back, sets up the refresh layout
 * and list through the presenter, and asks for page 1. Each answer comes back through onHelp,
 * which passes it to the presenter's handleHelp together with the current paging flags. pageNo and
 * reFresh are shared by the request side and onHelp, so they describe the request whose answer is
 * still pending.
 */
package com.dranemex.pyggzy.mvpview.help.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.base.BaseFragment;
import com.dranemex.pyggzy.beans.responsebeans.HelpBean;
import com.dranemex.pyggzy.mvpview.detail.activity.CommonDetailActivity;
import com.dranemex.pyggzy.mvpview.help.adapter.HelpAllRvAdapter;
import com.dranemex.pyggzy.mvpview.help.mvp.HelpAllPresenter;
import com.dranemex.pyggzy.mvpview.help.mvp.HelpAllView;
import com.dranemex.pyggzy.util.ActivityUtil;

/**
 * 所有帮助中心
 */
public class HelpAllFragment extends BaseFragment<HelpAllPresenter> implements HelpAllView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.fragment_helpAll_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.fragment_helpAll_recyclerView)
    RecyclerView recyclerView;

    /**
     * The page last requested; it starts at 1, goes back to 1 on refresh and rises by one for each
     * load-more.
     */
    private int pageNo = 1;
    /**
     * True when the pending answer is a first page or a refresh, and false while a load-more is
     * pending. handleHelp uses it to detect running past the last page and to decide whether to
     * scroll to the top.
     */
    private boolean reFresh = true;
    private HelpAllRvAdapter adapter;

    private int mState;

    /**
     * Sets mState directly and also stores it under "state", the key that initData reads back.
     */
    public static HelpAllFragment getInstance(int state) {
        HelpAllFragment nf = new HelpAllFragment();
        nf.mState = state;
        // The arguments also reach a fragment that the framework recreates.
        Bundle args = new Bundle();
        args.putInt("state", state);
        nf.setArguments(args);
        return nf;
    }

    @Override
    public void onHelp(HelpBean bean) {
        mPresenter.handleHelp(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
        // A load-more that failed asks for the same page again next time.
        if (!reFresh && !Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            pageNo--;
        }
        // Returns to refresh mode, so only an answer that follows onLoadMore is treated as a
        // further page.
        reFresh = true;
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_helpall;
    }

    @Override
    protected HelpAllPresenter createPresenter() {
        return new HelpAllPresenter();
    }

    @Override
    protected void initData(View view) {
        // Replaces the field set in getInstance with the argument value.
        mState = getArguments().getInt("state");
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView, this);
        adapter = new HelpAllRvAdapter(R.layout.item_helpall_rv);
        recyclerView.setAdapter(adapter);

        mPresenter.postHelp(pageNo, mState, mContext);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        // Rows are cleared before the new request because handleHelp only appends each answer to
        // what the adapter already holds.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postHelp(pageNo, mState, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with page 2 loaded, pageNo becomes 3; if the answer fails, onHelp drops it back
        // to 2.
        pageNo++;
        reFresh = false;
        mPresenter.postHelp(pageNo, mState, mContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle;
        // Each tab opens CommonDetailActivity with its own detail state and the clicked row's
        // guid; a state outside 0 to 4 matches no case and opens nothing.
        switch (mState) {
            case 0:
                bundle = new Bundle();
                bundle.putInt("state", Constant.JUMP_STATE_DETAIL5);//中心指南
                bundle.putString("guid", ((HelpBean.ListBean) adapter.getData().get(position)).getGuid());
                ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
                break;
            case 1:
                bundle = new Bundle();
                bundle.putInt("state", Constant.JUMP_STATE_DETAIL6);//办事流程
                bundle.putString("guid", ((HelpBean.ListBean) adapter.getData().get(position)).getGuid());
                ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putInt("state", Constant.JUMP_STATE_DETAIL7);//管理规定
                bundle.putString("guid", ((HelpBean.ListBean) adapter.getData().get(position)).getGuid());
                ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
                break;
            case 3:
                bundle = new Bundle();
                bundle.putInt("state", Constant.JUMP_STATE_DETAIL8);//数字证书办理
                bundle.putString("guid", ((HelpBean.ListBean) adapter.getData().get(position)).getGuid());
                ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
                break;
            case 4:
                bundle = new Bundle();
                bundle.putInt("state", 235);//下载专区
                bundle.putString("guid", ((HelpBean.ListBean) adapter.getData().get(position)).getGuid());
                ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
                break;
        }
    }

}
