/*
 * Shows one paged, pull-to-refresh list whose mState picks the content: state 0 uses the
 * dictionary row adapter and any other state uses the text row adapter. initData reads the state,
 * passes the list and this fragment to the presenter, creates the adapter and requests page 1.
 * Refresh clears the rows and restarts at page 1, while load-more advances pageNo with reFresh
 * false. Each response reaches onThinkTank, which hands it to the presenter, undoes the page step
 * if a load-more failed, and resets reFresh.
 */
package com.dranemex.pyggzy.mvpview.thinktank.fragment;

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
import com.dranemex.pyggzy.beans.responsebeans.ThinkTankBean;
import com.dranemex.pyggzy.mvpview.detail.activity.CommonDetailActivity;
import com.dranemex.pyggzy.mvpview.thinktank.adapter.ThinkTankAllDicRvAdapter;
import com.dranemex.pyggzy.mvpview.thinktank.adapter.ThinkTankAllTextRvAdapter;
import com.dranemex.pyggzy.mvpview.thinktank.mvp.ThinkTankAllPresenter;
import com.dranemex.pyggzy.mvpview.thinktank.mvp.ThinkTankAllView;
import com.dranemex.pyggzy.util.ActivityUtil;

public class ThinkTankAllFragment extends BaseFragment<ThinkTankAllPresenter> implements ThinkTankAllView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.fragment_thinkTankAll_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.fragment_thinkTankAll_recyclerView)
    RecyclerView recyclerView;

    private ThinkTankAllDicRvAdapter dicRvAdapter;//专业词典适配器
    private ThinkTankAllTextRvAdapter textRvAdapter;//范本文字适配器

    /**
     * One-based page counter: raised before each load-more request and lowered again when that
     * request fails.
     */
    private int pageNo = 1;
    private int mState;
    /**
     * True while the pending request is a first load or a refresh, false for a load-more; it is
     * passed to handleThinkTank and decides whether pageNo is rolled back.
     */
    private boolean reFresh = true;

    public static ThinkTankAllFragment getInstance(int state) {
        ThinkTankAllFragment fragment = new ThinkTankAllFragment();
        fragment.mState=state;
        // The arguments also reach a fragment that the framework recreates.
        Bundle args = new Bundle();
        // Storing the state in the arguments lets initData read it even when the mState field has
        // not been set on this instance.
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onThinkTank(ThinkTankBean thinkTankBean) {
        // Both adapters are passed, but only the one created for this mState is non-null.
        mPresenter.handleThinkTank(thinkTankBean,reFresh,pageNo,refreshLayout,mState,dicRvAdapter,recyclerView,textRvAdapter);
        // A load-more that failed asks for the same page again next time.
        if (!reFresh && !Constant.REQUEST_SUCCESS_CD.equals(thinkTankBean.getStatus())) {
            pageNo--;
        }
        // Restores the default so that the next response counts as a refresh unless onLoadMore
        // clears the flag again.
        reFresh = true;

        // Each adapter may be null here, because only the one matching mState exists in this
        // fragment.
        if (dicRvAdapter != null)
            dicRvAdapter.setOnItemClickListener(this);
        if (textRvAdapter != null)
            textRvAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_thinktankall;
    }

    @Override
    protected ThinkTankAllPresenter createPresenter() {
        return new ThinkTankAllPresenter();
    }

    @Override
    protected void initData(View view) {
        // Reads the state from the arguments rather than relying on the field that getInstance
        // set.
        mState = getArguments().getInt("state");
        mPresenter.setRecyclerView(refreshLayout,mContext,recyclerView,this);

        if (mState == 0) {
            dicRvAdapter = new ThinkTankAllDicRvAdapter(R.layout.item_dic_thinktankall_rv);
            recyclerView.setAdapter(dicRvAdapter);
        } else {
            textRvAdapter = new ThinkTankAllTextRvAdapter(R.layout.item_text_thinktankall_rv);
            recyclerView.setAdapter(textRvAdapter);
        }

        mPresenter.postThinkTank(pageNo,mState,mContext);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        if (mState == 0) {
            // The rows are cleared before the request so the refreshed page starts from an empty
            // list.
            dicRvAdapter.getData().clear();
            dicRvAdapter.notifyDataSetChanged();
        } else  {
            textRvAdapter.getData().clear();
            textRvAdapter.notifyDataSetChanged();
        }
        mPresenter.postThinkTank(pageNo,mState,mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 have loaded, pageNo becomes 3, and a failed response brings
        // it back to 2 so the next load-more asks for page 3 again.
        pageNo ++;
        reFresh = false;
        mPresenter.postThinkTank(pageNo,mState,mContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only states 0 and 2 open a detail screen, each with its own detail constant and the
        // tapped row's guid; taps in states 1 and 3 do nothing.
        if (mState == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("state", Constant.JUMP_STATE_DETAIL3);
            bundle.putString("guid",((ThinkTankBean.ListBean)adapter.getData().get(position)).getGuid());
            ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
        }else if(mState == 2){
            Bundle bundle = new Bundle();
            bundle.putInt("state", Constant.JUMP_STATE_DETAIL4);
            bundle.putString("guid",((ThinkTankBean.ListBean)adapter.getData().get(position)).getGuid());
            ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
        }
    }
}
