/*
 * Shows a paged, pull-to-refresh list of advisory entries and opens a detail screen when an entry
 * is tapped. The refresh and load-more callbacks set pageNo and reFresh, then ask the presenter
 * for that page. The presenter's callback returns the parsed bean through onAdvisory, which passes
 * it, together with both values, to the model. The model appends the rows and closes the refresh
 * indicators.
 */
package com.dranemex.pyggzy.mvpview.advisory.activity;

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
import com.dranemex.pyggzy.beans.responsebeans.AdvisoryBean;
import com.dranemex.pyggzy.mvpview.advisory.adapter.AdvisoryRvAdapter;
import com.dranemex.pyggzy.mvpview.advisory.mvp.AdvisoryPresenter;
import com.dranemex.pyggzy.mvpview.advisory.mvp.AdvisoryView;
import com.dranemex.pyggzy.mvpview.detail.activity.CommonDetailActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

public class AdvisoryActivity extends BaseActivity<AdvisoryPresenter> implements AdvisoryView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.header_title_icon_right)
    ImageView search;
    @BindView(R.id.activity_advisory_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_advisory_recyclerView)
    RecyclerView recyclerView;

    private AdvisoryRvAdapter adapter;
    /**
     * Page number of the latest request; starts at 1, is reset by a refresh and is raised by a
     * load-more.
     */
    private int pageNo = 1;
    /**
     * False only while a load-more answer is pending; the model uses it to choose between
     * scrolling to the top and checking for the last page.
     */
    private boolean reFresh = true;

    @Override
    public void onAdvisory(AdvisoryBean bean) {
        // The model must see pageNo and reFresh as they were when the request was sent, so both
        // are changed only after this call.
        mPresenter.handleAdvisory(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
        // A load-more that failed asks for the same page again next time.
        if (!reFresh && !Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            pageNo--;
        }
        reFresh = true;
        // The adapter built in initData gets its click listener only here, so rows react to taps
        // once the first answer has arrived.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advisory;
    }

    @Override
    protected AdvisoryPresenter createPresenter() {
        return new AdvisoryPresenter();
    }

    @Override
    protected void initData() {
        content.setText("用户咨询");
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);
        adapter = new AdvisoryRvAdapter(R.layout.item_advisory_rv);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.header_title_left, R.id.header_title_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.header_title_left:
                finish();
                break;
            case R.id.header_title_right:
                // The right header button has no action, so clicks on it are ignored.
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        // The model only appends rows, so old rows are cleared first; without this a refresh would
        // add page 1 after the previous entries.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postAdvisory(pageNo, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request; a failed answer steps it back in onAdvisory, and a
        // page past totalPages makes the model end load-more with no more data.
        pageNo++;
        reFresh = false;
        mPresenter.postAdvisory(pageNo, mContext);
    }

    /**
     * 点击item
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", Constant.JUMP_STATE_DETAIL9);
        // The row is cast to AdvisoryBean.ListBean, the type this adapter holds; its guid and the
        // detail state constant go to CommonDetailActivity in the bundle.
        bundle.putString("guid", ((AdvisoryBean.ListBean) adapter.getData().get(position)).getGuid());
        ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
    }
}
