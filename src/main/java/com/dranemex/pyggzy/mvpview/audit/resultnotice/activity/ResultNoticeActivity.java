/*
 * Shows a paged list of result notices awaiting approval, filtered by audit status and purchase
 * type, and opens a detail screen for a tapped row. Every trigger (resume, pull to refresh, load
 * more, a filter pick) sets pageNo and the filter codes here and then asks the presenter to post a
 * request. The answer returns through onResultNotice, which passes the bean, reFresh, pageNo, the
 * adapter and removeData to the presenter so it can append rows and stop the refresh indicators.
 * The fields pageNo, reFresh and removeData hold the paging state that all these paths share.
 */
package com.dranemex.pyggzy.mvpview.audit.resultnotice.activity;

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
import com.dranemex.pyggzy.beans.responsebeans.ResultNoticeBean;
import com.dranemex.pyggzy.mvpview.audit.resultnotice.adapter.ResultNoticeRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.resultnotice.mvp.ResultNoticePresenter;
import com.dranemex.pyggzy.mvpview.audit.resultnotice.mvp.ResultNoticeView;
import com.dranemex.pyggzy.mvpview.detail.activity.AuditDetailActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class ResultNoticeActivity extends BaseActivity<ResultNoticePresenter> implements ResultNoticeView, OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.header_title_content)            TextView            content;
    @BindView(R.id.header_title_icon_right)         ImageView           search;
    @BindView(R.id.activity_resultNotice_rlAudit)   RelativeLayout      rlAudit;
    @BindView(R.id.activity_resultNotice_tvAudit)   TextView            audit;
    @BindView(R.id.activity_resultNotice_tvType)    TextView            type;
    @BindView(R.id.activity_resultNotice_refreshLayout)     RefreshLayout           refreshLayout;
    @BindView(R.id.activity_resultNotice_recyclerView)      RecyclerView            recyclerView;
    private ResultNoticeRvAdapter                           adapter;
    /**
     * Starts at 10, the code that the first entry of the audit popup sends, so the first load
     * matches that entry.
     */
    private int                                             auditCode          = 10;                   //审核状态编码
    private int                                             typeCode           = 0;                   //   采购类型编码
    /**
     * One-based page number. Refresh and filter changes set it back to 1, load-more raises it
     * before the request, and onResultNotice lowers it again when the page is not usable.
     */
    private int                                             pageNo             = 1;                    //页面页码
    /**
     * False only while a load-more request is pending. It tells the handler whether to scroll to
     * the top and whether a page past the end counts as "no more data".
     */
    private boolean                                         reFresh            = true;
    /**
     * Holds the rows of the last non-empty page that was appended; the handler replaces its
     * contents on each such page.
     */
    private List<ResultNoticeBean.DataBean.RowsBean>        removeData         = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_resultnotice;
    }

    @Override
    protected ResultNoticePresenter createPresenter() {
        return new ResultNoticePresenter();
    }

    /**
     * Removes the rows of the last appended page and then requests that same page again, so its
     * rows are replaced rather than shown twice. Example: with pages 1 and 2 loaded, returning to
     * this screen drops page 2's rows (removeAll matches by equals) and appends a fresh page 2. On
     * the first resume removeData is empty, so this is simply the page 1 load. The adapter is
     * created in initData, which therefore must run before this.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.getData().removeAll(removeData);
        adapter.notifyDataSetChanged();
        mPresenter.postResultNotice(pageNo, auditCode, typeCode, mContext);
    }

    /**
     * The presenter's setRecyclerView casts mContext to the refresh and load-more listeners, which
     * this activity implements.
     */
    @Override
    protected void initData() {
        content.setText("结果通知书审批");
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);

        adapter = new ResultNoticeRvAdapter(R.layout.item_resultnotice_rv);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Both popups are shown as drop-downs under rlAudit. The chosen entry comes back through
     * onBackAuditCode or onBackTypeCode.
     */
    @OnClick({R.id.activity_resultNotice_rlAudit, R.id.activity_resultNotice_rlType, R.id.header_title_left, R.id.header_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.activity_resultNotice_rlAudit: {
                mPresenter.setAudit(mContext, rlAudit, audit);
                break;
            }
            case R.id.activity_resultNotice_rlType: {
                mPresenter.setType(mContext, rlAudit, type);
                break;
            }

            case R.id.header_title_left: {
                finish();
                break;
            }
        }

    }

    /**
     * A new filter starts from page 1 with an empty list, because the handler only appends rows.
     * reFresh is already true again after the last answer.
     */
    @Override
    public void onBackAuditCode(int backAuditCode) {
        auditCode = backAuditCode;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postResultNotice(pageNo, auditCode, typeCode, mContext);
    }

    @Override
    public void onBackTypeCode(int backTypeCode) {
        typeCode = backTypeCode;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postResultNotice(pageNo, auditCode, typeCode, mContext);
    }

    /**
     * The list is cleared before the request because handleResultNotice always appends, so without
     * the clear page 1 would be added after the old rows.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNo = 1;
        reFresh = true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postResultNotice(pageNo, auditCode, typeCode, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNo++;
        reFresh = false;
        mPresenter.postResultNotice(pageNo, auditCode, typeCode, mContext);
    }

    /**
     * The || puts the code check first, so getData() is read only when the code is a success,
     * which matters for the empty bean built on a network error.
     */
    @Override
    public void onResultNotice(ResultNoticeBean bean) {
        mPresenter.handleResultNotice(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView, removeData);
        // A load-more that failed, or went past the last page, sets pageNo back to the last page
        // that holds rows.
        if (!reFresh && (!Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode()) || pageNo > bean.getData().getTotalPage())) {
            pageNo--;
        }
        // Set back to true so that later requests that are not load-mores (resume, filter change)
        // are handled as refreshes.
        reFresh = true;
    }

    /**
     * Reads the status, notice id and purchase type from the tapped row and passes them to
     * AuditDetailActivity in a Bundle under fixed keys. The adapter parameter hides the field of
     * the same name, and position indexes its data.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int    shenHeStatus = ((ResultNoticeBean.DataBean.RowsBean) adapter.getData().get(position)).getShenHeStatus();
        String shiXiangGuid = ((ResultNoticeBean.DataBean.RowsBean) adapter.getData().get(position)).getJieGuoTongZhiGuid();
        int    caiGouType   = ((ResultNoticeBean.DataBean.RowsBean) adapter.getData().get(position)).getCaiGouType();
        Bundle bundle       = new Bundle();
        bundle.putInt("auditType", Constant.JUMP_AUDIT_DETAIL7);
        bundle.putInt("shenHeStatus", shenHeStatus);
        bundle.putInt("caiGouType", caiGouType);
        bundle.putString("shiXiangGuid", shiXiangGuid);
        ActivityUtil.goNextActivity(mContext, AuditDetailActivity.class, bundle);
    }
}
