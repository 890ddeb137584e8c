/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens a detail screen when
 * a row is tapped. A refresh or load-more gesture sets pageNo and reFresh, then asks the presenter
 * to post the request. The answer comes back through onDynamic, which passes it to the model to
 * fill the adapter and stop the indicators. pageNo and reFresh are shared between the gesture
 * handlers and onDynamic, so each answer is read against the gesture that started it.
 */
package com.dranemex.pyggzy.mvpview.dynamic.activity;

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
import com.dranemex.pyggzy.beans.responsebeans.NoticeBean;
import com.dranemex.pyggzy.mvpview.detail.activity.CommonDetailActivity;
import com.dranemex.pyggzy.mvpview.dynamic.adapter.DynamicRvAdapter;
import com.dranemex.pyggzy.mvpview.dynamic.mvp.DynamicPresenter;
import com.dranemex.pyggzy.mvpview.dynamic.mvp.DynamicView;
import com.dranemex.pyggzy.util.ActivityUtil;

public class DynamicActivity extends BaseActivity<DynamicPresenter> implements DynamicView, OnRefreshListener, OnLoadMoreListener ,  BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.header_title_icon_right)
    ImageView search;
    @BindView(R.id.activity_dynamic_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_dynamic_recyclerView)
    RecyclerView recyclerView;
    private DynamicRvAdapter adapter;
    /**
     * One-based page number sent as currentPage. It is reset to 1 on refresh, raised before each
     * load-more and lowered again when that load-more fails.
     */
    private int pageNo = 1;
    /**
     * Tells onDynamic whether the answer follows a refresh, which starts from an emptied list, or
     * a load-more, which appends.
     */
    private boolean reFresh = true;

    @Override
    public void onDynamic(NoticeBean bean) {
        // For example, a load-more from page 2 sets pageNo to 3. If that answer fails, the line
        // below drops pageNo back to 2, so the next pull asks for page 3 again.
        mPresenter.handleDynamic(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
        // A load-more that failed asks for the same page again next time.
        if (!reFresh && !Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            pageNo--;
        }
        // After each answer the state returns to refresh mode, so a stray answer is never counted
        // as a load-more.
        reFresh = true;

        // Points the adapter's row clicks at this activity after each answer.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dynamic;
    }

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    protected void initData() {
        content.setText("最新动态");
        // The model casts mContext to both refresh listener types, so this works only because the
        // activity implements them. It also starts an automatic refresh.
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);
        adapter = new DynamicRvAdapter(R.layout.item_dynamic_rv);
        recyclerView.setAdapter(adapter);
    }


    @OnClick({R.id.header_title_left, R.id.header_title_right})
    public void onViewClick(View v) {
        // Clicks on the right header view also arrive here but do nothing.
        if (v.getId() == R.id.header_title_left) {
            finish();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        // The model only appends rows, so the list is emptied here for page 1 to replace it.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postDynamic(pageNo, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page 1 becomes 2, and so on.
        pageNo++;
        reFresh = false;
        mPresenter.postDynamic(pageNo , mContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", Constant.JUMP_STATE_DETAIL2);
        // The adapter parameter is untyped, so the row is cast back to ListBean to read its guid.
        bundle.putString("guid", ((NoticeBean.ListBean)adapter.getData().get(position)).getGuid());
        ActivityUtil.goNextActivity(mContext, CommonDetailActivity.class, bundle);
    }
}
