/*
 * Shows a paged list of auction-situation rows that can be filtered by an audit status code and a
 * type code. Pull-to-refresh, load-more, filter changes and onResume all call the presenter's
 * postAucSituation with the shared pageNo, auditCode and typeCode. The reply comes back through
 * onAucSituation, which hands it to the model to append rows and then corrects pageNo. Filter
 * changes and refresh reset pageNo to 1 and empty the list first. onResume uses the adapter, so
 * initData must have created it before then.
 */
package com.dranemex.pyggzy.mvpview.audit.auctionsituation.activity;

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
import com.dranemex.pyggzy.beans.responsebeans.AucSituationBean;
import com.dranemex.pyggzy.mvpview.audit.auctionsituation.adapter.AucSituationRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.auctionsituation.mvp.AucSituationPresenter;
import com.dranemex.pyggzy.mvpview.audit.auctionsituation.mvp.AucSituationView;
import com.dranemex.pyggzy.mvpview.detail.activity.AuditDetailActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class AucSituationActivity extends BaseActivity<AucSituationPresenter> implements AucSituationView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.header_title_content)
    TextView content;

    private AucSituationRvAdapter adapter;


    @BindView(R.id.header_title_icon_right)
    ImageView search;

    @BindView(R.id.activity_aucSituation_rlAudit)
    RelativeLayout rlAudit;
    @BindView(R.id.activity_aucSituation_tvAudit)
    TextView audit;
    @BindView(R.id.activity_aucSituation_tvType)
    TextView type;

    @BindView(R.id.activity_aucSituation_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_aucSituation_recyclerView)
    RecyclerView recyclerView;

    /**
     * Default audit filter, sent as shenHeStatus; 10 is also the code for the first entry of the
     * audit popup.
     */
    private int auditCode = 10;
    /**
     * 0 means no type filter: the model then sends an empty jingJiaStatus.
     */
    private int typeCode = 0;
    /**
     * 1-based page index; onLoadMore raises it before sending the request.
     */
    private int pageNo = 1;
    /**
     * False only while a load-more reply is pending, so the model appends without scrolling and
     * onAucSituation can roll pageNo back.
     */
    private boolean reFresh = true;
    /**
     * The last batch of rows the model appended; onResume takes these rows out and then asks for
     * pageNo again, so that page's rows come back once.
     */
    private List<AucSituationBean.DataBean.RowsBean> removeData = new ArrayList<>();

    /**
     * Called from the audit popup; clearing rows and restarting at page 1 keeps rows from the old
     * filter out of the new list.
     */
    @Override
    public void onBackAuditCode(int backAuditCode) {
        auditCode = backAuditCode;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postAucSituation(pageNo, auditCode, typeCode, mContext);
    }

    /**
     * Called from the type popup with the chosen position as the code; same reset as
     * onBackAuditCode.
     */
    @Override
    public void onBackTypeCode(int backTypeCode) {
        typeCode = backTypeCode;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postAucSituation(pageNo, auditCode, typeCode, mContext);
    }

    @Override
    public void onAucSituation(AucSituationBean bean) {
        mPresenter.handleAucSituation(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView, removeData);
        // A load-more that failed, or went past the last page, sets pageNo back to the last page
        // that holds rows.
        if (!reFresh && (!Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode()) || pageNo > bean.getData().getTotalPage())) {
            // Example: totalPage is 2 and a load-more asks for page 3; the model marks no more
            // data and pageNo drops back to 2, so a later pull asks for page 3 again.
            pageNo--;
        }
        // Reset after every reply so that only replies to onLoadMore are treated as appends.
        reFresh = true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_aucsituation;
    }

    @Override
    protected AucSituationPresenter createPresenter() {
        return new AucSituationPresenter();
    }

    /**
     * Also makes the first request: removeData is empty, pageNo is 1, and the list fills with page
     * 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.getData().removeAll(removeData);
        adapter.notifyDataSetChanged();
        mPresenter.postAucSituation(pageNo, auditCode, typeCode, mContext);
    }

    /**
     * mContext is passed where the model casts it to the refresh and load-more listeners, so it
     * must be this activity.
     */
    @Override
    protected void initData() {
        content.setText("竞卖情况审批");
        //初始化refreshLayout
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);
        //初始化recyclerView
        adapter = new AucSituationRvAdapter(R.layout.item_aucsituation_rv);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    /**
     * The right header view does nothing here, and the type popup is anchored under rlAudit just
     * like the audit popup.
     */
    @OnClick({R.id.header_title_left, R.id.header_title_right, R.id.activity_aucSituation_rlAudit, R.id.activity_aucSituation_rlType})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.header_title_left:
                finish();
                break;
            case R.id.header_title_right:
                break;
            case R.id.activity_aucSituation_rlAudit:
                mPresenter.setAudit(mContext, rlAudit, audit);
                break;
            case R.id.activity_aucSituation_rlType:
                mPresenter.setType(mContext, rlAudit, type);
                break;
        }
    }

    /**
     * Clears the list before the request so that page 1 replaces the rows instead of being added
     * after them.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postAucSituation(pageNo, auditCode, typeCode, mContext);
    }

    /**
     * Leaves the list as it is so the next page is appended after the rows already shown.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        reFresh = false;
        mPresenter.postAucSituation(pageNo, auditCode, typeCode, mContext);
    }

    /**
     * Reads the tapped row from the adapter and passes its status, purchase type and PaiMaiGuid
     * (under the key shiXiangGuid) to AuditDetailActivity, with JUMP_AUDIT_DETAIL5 as auditType.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int shenHeStatus = ((AucSituationBean.DataBean.RowsBean)adapter.getData().get(position)).getShenHeStatus();
        String shiXiangGuid = ((AucSituationBean.DataBean.RowsBean)adapter.getData().get(position)).getPaiMaiGuid();
        int caiGouType = ((AucSituationBean.DataBean.RowsBean)adapter.getData().get(position)).getCaiGouType();
        Bundle bundle = new Bundle();
        bundle.putInt("auditType",Constant.JUMP_AUDIT_DETAIL5);
        bundle.putInt("shenHeStatus",shenHeStatus);
        bundle.putInt("caiGouType",caiGouType);
        bundle.putString("shiXiangGuid",shiXiangGuid);
        ActivityUtil.goNextActivity(mContext, AuditDetailActivity.class, bundle);

    }


}
