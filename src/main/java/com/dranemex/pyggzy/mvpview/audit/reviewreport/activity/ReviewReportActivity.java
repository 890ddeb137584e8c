/*
 * Shows a paged, pull-to-refresh list of review reports for one audit status and opens a report's
 * detail screen on tap. Refresh, load-more, a status chosen in the popup and each return to the
 * screen send a request through the presenter with the current pageNo and auditCode. The answer
 * comes back to onReviewReport, which lets the presenter fill the adapter and then corrects pageNo
 * and reFresh, so these fields are shared between the triggers and that handler.
 */
package com.dranemex.pyggzy.mvpview.audit.reviewreport.activity;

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
import com.dranemex.pyggzy.beans.responsebeans.ReviewReportBean;
import com.dranemex.pyggzy.mvpview.audit.reviewreport.adapter.ReviewReportRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.reviewreport.mvp.ReviewReportPresenter;
import com.dranemex.pyggzy.mvpview.audit.reviewreport.mvp.ReviewReportView;
import com.dranemex.pyggzy.mvpview.detail.activity.AuditDetailActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评审报告审批
 */
public class ReviewReportActivity extends BaseActivity<ReviewReportPresenter> implements ReviewReportView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.header_title_content)
    TextView content;//标题
    @BindView(R.id.header_title_icon_right)
    ImageView search;//筛选搜索icon
    @BindView(R.id.activity_reviewReport_rlAudit)
    RelativeLayout rlAudit;//选择审核状态
    @BindView(R.id.activity_reviewReport_tvAudit)
    TextView audit;//选择审核
    @BindView(R.id.activity_reviewReport_refreshLayout)
    RefreshLayout refreshLayout;//刷新
    @BindView(R.id.activity_reviewReport_recyclerView)
    RecyclerView recyclerView;

    private ReviewReportRvAdapter adapter;

    /**
     * Sent as shenHeStatus; 10 matches what the popup's first entry sends, and onBackAuditCode
     * replaces it.
     */
    private int auditCode = 10;//审核状态
    /**
     * Last page requested, counted from 1; onReviewReport lowers it again after a load-more that
     * brought nothing.
     */
    private int pageNo = 1;
    /**
     * False only while a load-more answer is pending; it makes the handler check for an
     * over-the-end page and keeps it from scrolling to the top.
     */
    private boolean reFresh = true;
    //最近一次加载的条目，返回页面时移除后重新请求
    private List<ReviewReportBean.DataBean.RowsBean> removeData = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_reviewreport;
    }

    @Override
    protected ReviewReportPresenter createPresenter() {
        return new ReviewReportPresenter();
    }

    @Override
    protected void onResume() {
        // Runs on first show and on each return, for example from the detail screen: the last
        // page's rows are dropped and that page is asked for again, so those rows come back with
        // their current status rather than twice. The adapter must exist already, since initData
        // creates it.
        super.onResume();
        //删除已经去过条目
        adapter.getData().removeAll(removeData);
        adapter.notifyDataSetChanged();
        mPresenter.postReviewReport(pageNo,auditCode,mContext);
    }

    @Override
    protected void initData() {
        content.setText("评审报告审批");
        // Makes this activity the refresh and load-more listener, so it must implement both
        // interfaces.
        mPresenter.setRecyclerView(refreshLayout, mContext,recyclerView);
        adapter = new ReviewReportRvAdapter(R.layout.item_reviewreport_rv);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @OnClick({R.id.header_title_left, R.id.activity_reviewReport_rlAudit, R.id.header_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.header_title_left:
                finish();
                break;
            case R.id.header_title_right:
                break;
            case R.id.activity_reviewReport_rlAudit://审核状态
                mPresenter.setAudit(mContext,rlAudit, audit);
                break;
            default:
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        // The list is emptied first because the handler only appends rows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
            mPresenter.postReviewReport(pageNo,auditCode, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before asking; onReviewReport steps it back if that page is past the end or the
        // request fails.
        pageNo++;
        reFresh = false;
        mPresenter.postReviewReport(pageNo,auditCode,mContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The values come from the tapped row; its PingShenGuid travels under the key
        // shiXiangGuid.
        int  shenHeStatus = ((ReviewReportBean.DataBean.RowsBean) adapter.getData().get(position)).getShenHeStatus();
        String shiXiangGuid = ((ReviewReportBean.DataBean.RowsBean) adapter.getData().get(position)).getPingShenGuid();
        int  caiGouType = ((ReviewReportBean.DataBean.RowsBean) adapter.getData().get(position)).getCaiGouType();
        Bundle bundle = new Bundle();
        bundle.putInt("auditType", Constant.JUMP_AUDIT_DETAIL3);//审核类型
        bundle.putInt("shenHeStatus", shenHeStatus);//审核状态
        bundle.putInt("caiGouType", caiGouType);//采购类型
        bundle.putString("shiXiangGuid", shiXiangGuid);//评审Guid
        ActivityUtil.goNextActivity(mContext, AuditDetailActivity.class,bundle);
    }

    @Override
    public void onReviewReport(ReviewReportBean bean) {
        // The handler must see the raised pageNo before it is corrected below. Example: with
        // totalPage 2, a load-more asks for page 3, loading ends with no more data, and pageNo
        // drops back to 2.
        mPresenter.handleReviewReport(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView,removeData);
        // A load-more that failed, or went past the last page, sets pageNo back to the last page
        // that holds rows.
        if (!reFresh && (!Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode()) || pageNo > bean.getData().getTotalPage())) {
            pageNo--;
        }
        reFresh = true;
    }

    @Override
    public void onBackAuditCode(int backAuditCode) {
        auditCode = backAuditCode;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postReviewReport(pageNo,auditCode,mContext);
    }
}
