/*
 * Shows a paged list of bid-situation approval rows, filtered by an audit status and a bid-status
 * type, and opens a detail screen for a tapped row. The activity holds the paging and filter
 * state. Every request goes through BidSituationPresenter.postBidSituation, and each answer comes
 * back to onBidSituation, which passes it with the adapter and refresh layout to
 * handleBidSituation. Refresh, filter changes and load-more differ only in whether the adapter is
 * cleared first and in the reFresh flag, which tells the handler whether the answer starts a new
 * list or extends it.
 */
package com.dranemex.pyggzy.mvpview.audit.bidsituation.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.dranemex.pyggzy.beans.responsebeans.BidSituationBean;
import com.dranemex.pyggzy.mvpview.audit.bidsituation.adapter.BidSituationRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.bidsituation.mvp.BidSituationPresenter;
import com.dranemex.pyggzy.mvpview.audit.bidsituation.mvp.BidSituationView;
import com.dranemex.pyggzy.mvpview.detail.activity.AuditDetailActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：竞价情况审批</p>
 */
public class BidSituationActivity extends BaseActivity<BidSituationPresenter> implements BidSituationView, OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.header_title_icon_right)
    ImageView search;
    @BindView(R.id.activity_bidSituation_rlAudit)
    RelativeLayout rlAudit;
    @BindView(R.id.activity_bidSituation_tvAudit)
    TextView audit;
    @BindView(R.id.activity_bidSituation_tvType)
    TextView type;
    @BindView(R.id.activity_bidSituation_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_bidSituation_recyclerView)
    RecyclerView recyclerView;

    private BidSituationRvAdapter adapter;
    private int auditCode = 10;// 默认审核状态  10 未审核   40 审核不通过   50 审核通过   100 审核完成
    private int typeCode = 0;// 默认 0 全部
    /**
     * Last page kept as loaded. Load-more raises it before asking, and onBidSituation lowers it
     * again when that page does not exist or the request fails.
     */
    private int pageNo = 1;
    /**
     * False only while a load-more request is outstanding; every answer sets it back to true.
     */
    private boolean reFresh = true;
    /**
     * Holds the rows of the last non-empty page received, so onResume can drop exactly those rows
     * before asking for that page again.
     */
    private List<BidSituationBean.DataBean.RowsBean> removeData = new ArrayList<>();// 去重集合

    
    @Override
    public void onBackAuditCode(int backAuditCode) {
        auditCode = backAuditCode;
        // A filter change restarts from page 1. The adapter is cleared first because answers are
        // appended, so old rows would otherwise stay above the new ones.
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postBidSituation(pageNo, auditCode, typeCode, mContext);
    }

    
    @Override
    public void onBackTypeCode(int backTypeCode) {
        typeCode = backTypeCode;
        // Same restart as for the audit filter; typeCode is the list position picked in the type
        // popup.
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postBidSituation(pageNo, auditCode, typeCode, mContext);
    }

    
    @Override
    public void onBidSituation(BidSituationBean bean) {
      // handleBidSituation must see the advanced pageNo to detect a page past the end, so the step
      // back below comes only after it.
      mPresenter.handleBidSituation(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView, removeData);
        // A load-more that failed, or went past the last page, sets pageNo back to the last page
        // that holds rows.
        if (!reFresh && (!Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode()) || pageNo > bean.getData().getTotalPage())) {
            pageNo--;
        }
        reFresh = true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bidsituation;
    }

    @Override
    protected BidSituationPresenter createPresenter() {
        return new BidSituationPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops the last received page and asks for pageNo again, so that page is reloaded when
        // the screen comes back. With pages 1 to 3 shown, page 3's rows leave and page 3 is
        // fetched and appended. With nothing loaded, removeData is empty and pageNo is 1, so this
        // loads the first page. Unless a load-more is outstanding, reFresh is true, so the answer
        // also scrolls to the top.
        adapter.getData().removeAll(removeData); // 去重
        adapter.notifyDataSetChanged();
        mPresenter.postBidSituation(pageNo, auditCode, typeCode, mContext);
    }

    @Override
    protected void initData() {
        content.setText("竞价情况审批");

        // Registers this activity's refresh and load-more callbacks through the model and sets the
        // list's layout manager and dividers.
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);
        adapter = new BidSituationRvAdapter(R.layout.item_bidsituation_rv);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @OnClick({R.id.header_title_left, R.id.header_title_right, R.id.activity_bidSituation_rlAudit,
            R.id.activity_bidSituation_rlType})
    public void onViewClick(View v) {
        // Both filter rows open a popup anchored under rlAudit. The popup reports the chosen code
        // through onBackAuditCode or onBackTypeCode, which starts the new request.
        switch (v.getId()) {
            case R.id.activity_bidSituation_rlAudit: // 审批状态
                mPresenter.setAudit( mContext, rlAudit, audit);
                break;
            case R.id.activity_bidSituation_rlType: // 竞价状态
                mPresenter.setType(mContext, rlAudit, type);
                break;
            case R.id.header_title_left:
                finish();
                break;
        }
    }

    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postBidSituation(pageNo, auditCode, typeCode, mContext);
    }

    
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo advances before the request. Past the last page, the response ends loading with
        // the no-more-data flag and onBidSituation sets pageNo back.
        pageNo++;
        reFresh = false;
        mPresenter.postBidSituation(pageNo, auditCode, typeCode, mContext);
    }


    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's BaoJianGuid travels under the key shiXiangGuid. These keys must match the ones
        // AuditDetailActivity reads from the bundle.
        int shenHeStatus = ((BidSituationBean.DataBean.RowsBean) adapter.getData().get(position)).getShenHeStatus();
        String shiXiangGuid = ((BidSituationBean.DataBean.RowsBean) adapter.getData().get(position)).getBaoJianGuid();
        int caiGouType = ((BidSituationBean.DataBean.RowsBean) adapter.getData().get(position)).getCaiGouType();
        Bundle bundle = new Bundle();
		bundle.putInt("auditType", Constant.JUMP_AUDIT_DETAIL4);
		bundle.putInt("shenHeStatus", shenHeStatus);
		bundle.putInt("caiGouType", caiGouType);
		bundle.putString("shiXiangGuid", shiXiangGuid);
        ActivityUtil.goNextActivity(mContext, AuditDetailActivity.class, bundle);
    }
}
