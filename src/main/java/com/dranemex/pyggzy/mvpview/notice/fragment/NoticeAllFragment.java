/*
 * Shows notice items in a pull-to-refresh list and pages through them. The state value chooses the
 * row adapter and is sent with every request. pageNo and reFresh record which page was asked for
 * and whether it came from a first load, a refresh or a load-more. Requests go out through the
 * presenter's postNotice, and the reply arrives in onNotice. onNotice lets the presenter fill the
 * adapter and steps pageNo back after a failed load-more. Tapping a row opens CommonDetailActivity
 * for that item's guid.
 */
package com.dranemex.pyggzy.mvpview.notice.fragment;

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
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;
import com.dranemex.pyggzy.mvpview.detail.activity.CommonDetailActivity;
import com.dranemex.pyggzy.mvpview.notice.adapter.NoticeAllIconRvAdapter;
import com.dranemex.pyggzy.mvpview.notice.adapter.NoticeAllNoticeRvAdapter;
import com.dranemex.pyggzy.mvpview.notice.mvp.NoticeAllPresenter;
import com.dranemex.pyggzy.mvpview.notice.mvp.NoticeAllView;
import com.dranemex.pyggzy.util.ActivityUtil;

public class NoticeAllFragment extends BaseFragment<NoticeAllPresenter> implements
        NoticeAllView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.fragment_noticeAll_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.fragment_noticeAll_recyclerView)
    RecyclerView recyclerView;

    private NoticeAllNoticeRvAdapter noticeRvAdapter;
    private NoticeAllIconRvAdapter iconRvAdapter;
    /**
     * Page number sent with the next request; it starts at 1, and each refresh resets it to 1.
     */
    private int pageNo = 1;
    private int mState;

    /**
     * mState is set on the instance and in its arguments, so fragments must come from this factory.
     * It decides which adapter initData builds.
     */
    public static NoticeAllFragment getInstance(int state) {
        NoticeAllFragment nf = new NoticeAllFragment();
        nf.mState = state;
        // The arguments also reach a fragment that the framework recreates.
        Bundle args = new Bundle();
        args.putInt("state", state);
        nf.setArguments(args);
        return nf;
    }

    /**
     * True for a first load or refresh and false while a load-more is pending; onNotice sets it
     * back to true after every reply.
     */
    private boolean reFresh = true;

    @Override
    public void onNotice(NoticeBean bean) {
        mPresenter.handleNotice(bean, reFresh, pageNo, refreshLayout, mState,
                iconRvAdapter, recyclerView, noticeRvAdapter);
        // A load-more that failed asks for the same page again next time.
        if (!reFresh && !Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            // Example: at pageNo 2 a load-more raises it to 3; if that reply's status is not
            // REQUEST_SUCCESS_CD it drops back to 2, so the next load-more asks for page 3 again.
            pageNo--;
        }
        reFresh = true;

        // Only the adapter built in initData is non-null, so the click listener lands on that one;
        // it is set again after each reply.
        if (iconRvAdapter != null) {
            iconRvAdapter.setOnItemClickListener(this);
        }
        if (noticeRvAdapter != null) {
            noticeRvAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_noticeall;
    }

    @Override
    protected NoticeAllPresenter createPresenter() {
        return new NoticeAllPresenter();
    }

    @Override
    protected void initData(View view) {
        // initData reads the state from the arguments, not the field, so getArguments must be
        // non-null; a fragment made with the plain constructor fails here.
        mState = getArguments().getInt("state");
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView, this);
        if (mState == 1) {
            iconRvAdapter = new NoticeAllIconRvAdapter(R.layout.item_icon_noticeall_rv);
            recyclerView.setAdapter(iconRvAdapter);
        } else {
            noticeRvAdapter = new NoticeAllNoticeRvAdapter(R.layout.item_notice_noticeall_rv);
            recyclerView.setAdapter(noticeRvAdapter);
        }
        mPresenter.postNotice(pageNo, mState, mContext);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        if (mState == 1) {
            // Clearing the shown rows before the new request keeps page 1 from being appended to
            // old items; the adapter chosen here matches the one initData built for the same
            // state.
            iconRvAdapter.getData().clear();
            iconRvAdapter.notifyDataSetChanged();
        } else {
            noticeRvAdapter.getData().clear();
            noticeRvAdapter.notifyDataSetChanged();
        }
        mPresenter.postNotice(pageNo, mState, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        reFresh = false;
        mPresenter.postNotice(pageNo, mState, mContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with state JUMP_STATE_DETAIL1 and the guid of the tapped row;
        // the row is cast to NoticeBean.ListBean, the item type both adapters hold.
        Bundle bundle = new Bundle();
        bundle.putInt("state", Constant.JUMP_STATE_DETAIL1);
        bundle.putString("guid", ((NoticeBean.ListBean)(adapter.getData().get(position))).getGuid());
        ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
    }
}
