/*
 * Shows a paged, filterable list of project notices for approval and opens an audit detail screen
 * for a tapped row. The presenter attaches pull-to-refresh and load-more to this activity, and its
 * popups report filter choices back through onBackAuditCode and onBackTypeCode. Each request
 * carries pageNo, auditCode and typeCode. Each response comes back through onProjectNotice, which
 * lets the presenter update the adapter and then corrects pageNo. The fields pageNo, reFresh and
 * removeData hold the paging state between a request and its response. onResume also makes the
 * first request, because initData sends none.
 */
package com.dranemex.pyggzy.mvpview.audit.projectnotice.activity;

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
import com.dranemex.pyggzy.beans.responsebeans.ProjectNoticeBean;
import com.dranemex.pyggzy.mvpview.audit.projectnotice.adapter.PrjNoticeRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.projectnotice.mvp.PrjNoticePresenter;
import com.dranemex.pyggzy.mvpview.audit.projectnotice.mvp.PrjNoticeView;
import com.dranemex.pyggzy.mvpview.detail.activity.AuditDetailActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class PrjNoticeActivity extends BaseActivity<PrjNoticePresenter> implements PrjNoticeView, OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.header_title_icon_right)
    ImageView search;
    @BindView(R.id.activity_prjNotice_rlAudit)
    RelativeLayout rlAudit;
    @BindView(R.id.activity_prjNotice_tvAudit)
    TextView audit;
    @BindView(R.id.activity_prjNotice_tvType)
    TextView type;
    @BindView(R.id.activity_prjNotice_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_prjNotice_recyclerView)
    RecyclerView recyclerView;

    private PrjNoticeRvAdapter adapter;
    /**
     * Audit filter sent as shenHeStatus; it starts at 10, the same code the first audit menu
     * choice sends.
     */
    private int auditCode = 10;
    /**
     * Purchase-type filter; 0 is the first type choice and is sent as an empty caiGouType.
     */
    private int typeCode = 0;
    private int pageNo = 1;
    /**
     * True when the next response is handled as a refresh, which skips the past-last-page check
     * and scrolls to the top; only onLoadMore sets it false, and every response sets it back to
     * true.
     */
    private boolean reFresh = true;
    /**
     * Rows of the latest non-empty response, refilled by handlePrjNotice; onResume removes them
     * from the list before it fetches pageNo again.
     */
    private List<ProjectNoticeBean.DataBean.RowsBean> removeData = new ArrayList<>();

    @Override
    protected PrjNoticePresenter createPresenter() {
        return new PrjNoticePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_prjnotice;
    }

    @Override
    protected void initData() {
        content.setText("项目公告审批");

        // The model casts mContext to the refresh and load-more listeners, so mContext must be
        // this activity.
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);
        adapter = new PrjNoticeRvAdapter(R.layout.item_prjnotice_rv);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.header_title_left, R.id.header_title_right, R.id.activity_prjNotice_rlAudit, R.id.activity_prjNotice_rlType})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.header_title_left:
                finish();
                break;
            case R.id.header_title_right:
                break;
            case R.id.activity_prjNotice_rlAudit:
                mPresenter.setAudit(mContext, rlAudit, audit);
                break;
            case R.id.activity_prjNotice_rlType:
                mPresenter.setType(mContext, rlAudit, type);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        // The list is emptied before the request so that the rows of page 1 replace the old rows
        // instead of being added after them.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postProjectNotice(pageNo, auditCode, typeCode, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is raised before the request. If it passes totalPage, the response ends loading
        // with the no-more-data state and onProjectNotice sets pageNo back.
        pageNo++;
        reFresh = false;
        mPresenter.postProjectNotice(pageNo, auditCode, typeCode, mContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data, which holds rows of the listed bean type.
        int shenHeStatus = ((ProjectNoticeBean.DataBean.RowsBean) adapter.getData().get(position)).getShenHeStatus();
        String shiXiangGuid = ((ProjectNoticeBean.DataBean.RowsBean) adapter.getData().get(position)).getXiangMuGuid();
        int caiGouType = ((ProjectNoticeBean.DataBean.RowsBean) adapter.getData().get(position)).getCaiGouType();
        Bundle bundle = new Bundle();
        bundle.putInt("auditType", Constant.JUMP_AUDIT_DETAIL1);//项目公告审批类型
        bundle.putInt("shenHeStatus", shenHeStatus);
        bundle.putInt("caiGouType", caiGouType);
        bundle.putString("shiXiangGuid", shiXiangGuid);
        ActivityUtil.goNextActivity(mContext, AuditDetailActivity.class, bundle);
    }

    /**
     * 审核状态回调
     *
     * @param backAuditCode
     */
    @Override
    public void onBackAuditCode(int backAuditCode) {
        auditCode = backAuditCode;
        pageNo = 1;
        // A new filter makes the loaded pages stale, so paging restarts at page 1 on an emptied
        // list.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postProjectNotice(pageNo, auditCode, typeCode, mContext);
    }

    /**
     * 采购类型回调
     *
     * @param backTypeCode
     */
    @Override
    public void onBackTypeCode(int backTypeCode) {
        typeCode = backTypeCode;
        pageNo = 1;
        // Same reset as for the audit filter: page 1, empty list, new request with both filters.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postProjectNotice(pageNo, auditCode, typeCode, mContext);
    }

    /**
     * 列表信息
     *
     * @param bean
     */
    @Override
    public void onProjectNotice(ProjectNoticeBean bean) {
        mPresenter.handlePrjNotice(bean, reFresh, pageNo, refreshLayout,
                adapter, recyclerView, removeData);
        // A load-more that failed, or went past the last page, sets pageNo back to the last page
        // that holds rows.
        if (!reFresh && (!Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode()) || pageNo > bean.getData().getTotalPage())) {
            pageNo--;
        }
        // Requests that follow from a filter change or onResume are then handled as refreshes.
        reFresh = true;
    }

    /**
     * 移除最近一次加载的条目并重新请求当前页
     */
    @Override
    protected void onResume() {
        // With removeData still empty, the first call just fetches page 1. For example, after
        // pages 1 and 2 are loaded, removeData holds page 2's rows, which are dropped and fetched
        // again as page 2 and added to the end.
        super.onResume();
        adapter.getData().removeAll(removeData);
        adapter.notifyDataSetChanged();
        mPresenter.postProjectNotice(pageNo, auditCode, typeCode, mContext);
    }
}
