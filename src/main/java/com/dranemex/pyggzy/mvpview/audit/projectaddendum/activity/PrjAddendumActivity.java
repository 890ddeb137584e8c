/*
 * Shows a paged, filterable list of project addendum rows for approval, and opens a detail screen
 * when a row is tapped. Each fetch goes to the presenter through postProjectAddendum with pageNo,
 * auditCode and typeCode, and its reply comes back in onProjectAddendum. That reply is merged into
 * the adapter according to the reFresh flag. Filter callbacks, pull-to-refresh and onResume all
 * share pageNo and the adapter's data list, so each one resets or reuses them before asking for
 * data again. Load-more raises pageNo first and lowers it again if the reply brings nothing new.
 */
package com.dranemex.pyggzy.mvpview.audit.projectaddendum.activity;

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
import com.dranemex.pyggzy.beans.responsebeans.ProjectAddendumBean;
import com.dranemex.pyggzy.mvpview.audit.projectaddendum.adapter.PrjAddendumRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.projectaddendum.mvp.PrjAddendumPresenter;
import com.dranemex.pyggzy.mvpview.audit.projectaddendum.mvp.PrjAddendumView;
import com.dranemex.pyggzy.mvpview.detail.activity.AuditDetailActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class PrjAddendumActivity extends BaseActivity<PrjAddendumPresenter> implements PrjAddendumView,
        OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.header_title_icon_right)
    ImageView search;
    @BindView(R.id.activity_prjAddendum_rlAudit)
    RelativeLayout rlAudit;
    @BindView(R.id.activity_prjAddendum_tvAudit)
    TextView audit;
    @BindView(R.id.activity_prjAddendum_tvType)
    TextView type;
    @BindView(R.id.activity_prjAddendum_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_prjAddendum_recyclerView)
    RecyclerView recyclerView;

    private PrjAddendumRvAdapter adapter;
    /**
     * Filters sent with every request; only the presenter's filter callbacks change them, so a
     * refresh or load-more keeps whichever filters are current.
     */
    private int auditCode = 10, typeCode = 0;
    private int pageNo = 1;  //当前页
    /**
     * True for every request except one started by onLoadMore; onProjectAddendum reads it and then
     * resets it.
     */
    private boolean reFresh = true; //刷新加载标志
    //已删除的Item，用于过滤当前列表
    private List<ProjectAddendumBean.DataBean.RowsBean> removeData = new ArrayList<>();

    //返回审核的itemCode
    @Override
    public void onBackAuditCode(int backAuditCode) {
        // A new filter always restarts at page 1 with an empty list, so rows fetched under the old
        // filter never mix with the new ones.
        auditCode = backAuditCode;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postProjectAddendum(pageNo, auditCode, typeCode, mContext);
    }

    //返回类型的itemCode
    @Override
    public void onBackTypeCode(int backTypeCode) {
        // Same restart as the audit filter, with only the type filter changed.
        typeCode = backTypeCode;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postProjectAddendum(pageNo, auditCode, typeCode, mContext);
    }


    //界面刷新
    @Override
    public void onProjectAddendum(ProjectAddendumBean bean) {

        // The presenter gets pageNo before any rollback below, together with the refresh flag and
        // the removed rows, and decides how the reply reaches the list.
        mPresenter.handlePrjAddendum(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView, removeData);
        // A load-more that failed, or went past the last page, sets pageNo back to the last page
        // that holds rows.
        if (!reFresh && (!Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode()) || pageNo > bean.getData().getTotalPage())) {
            // For example, with totalPage 2 a load-more moves pageNo from 2 to 3; the reply is
            // past the end, so pageNo returns to 2 and the next load-more asks for page 3 again.
            // Because of short-circuiting, bean.getData() is only read when the code equals the
            // success value.
            pageNo--;
        }
        // Back to refresh mode, so replies to filter changes or onResume are not treated as
        // appended pages.
        reFresh = true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_prjaddendum;
    }

    @Override
    protected PrjAddendumPresenter createPresenter() {
        return new PrjAddendumPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // removeAll relies on RowsBean equality to drop rows listed in removeData before the same
        // page is requested again.
        adapter.getData().removeAll(removeData);
        adapter.notifyDataSetChanged();
        // onResume runs every time the activity comes to the foreground, including the first time,
        // so this is also the screen's first fetch. It asks for the current pageNo, not page 1.
        mPresenter.postProjectAddendum(pageNo, auditCode, typeCode, mContext);
    }

    @Override
    protected void initData() {
        content.setText("项目补遗审批");
        // The presenter sets up the refresh layout and recycler view before the adapter is
        // attached.
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);
        adapter = new PrjAddendumRvAdapter(R.layout.item_prjaddendum_rv);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @OnClick({
            R.id.activity_prjAddendum_rlAudit,
            R.id.activity_prjAddendum_rlType,
            R.id.header_title_left,
            R.id.header_title_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.activity_prjAddendum_rlAudit:
                // The presenter receives the anchor view and the label to update; the chosen code
                // comes back through onBackAuditCode.
                mPresenter.setAudit(mContext, rlAudit, audit);
                break;
            case R.id.activity_prjAddendum_rlType:
                // The chosen type code comes back through onBackTypeCode.
                mPresenter.setType(mContext, rlAudit, type);
                break;
            case R.id.header_title_left:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets both pageNo and the flag, so a pending load-more rollback cannot apply to this
        // reply.
        pageNo = 1;
        reFresh = true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postProjectAddendum(pageNo, auditCode, typeCode, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before the request; onProjectAddendum moves it back when the
        // reply is a failure or past the last page.
        pageNo++;
        reFresh = false;
        mPresenter.postProjectAddendum(pageNo, auditCode, typeCode, mContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The three values are read from the tapped row of the adapter passed in, which is the
        // same list this activity fills.
        int shenHeStatus = ((ProjectAddendumBean.DataBean.RowsBean) adapter.getData().get(position)).getShenHeStatus();
        String shiXiangGuid = ((ProjectAddendumBean.DataBean.RowsBean) adapter.getData().get(position)).
                getBuYiGuid();
        int caiGouType = ((ProjectAddendumBean.DataBean.RowsBean) adapter.getData().get(position)).getCaiGouType();

        Bundle bundle = new Bundle();
        // AuditDetailActivity reads these keys. The addendum guid travels under the key
        // "shiXiangGuid".
        bundle.putInt("auditType", Constant.JUMP_AUDIT_DETAIL2);
        bundle.putInt("shenHeStatus", shenHeStatus);
        bundle.putInt("caiGouType", caiGouType);
        bundle.putString("shiXiangGuid", shiXiangGuid);
        ActivityUtil.goNextActivity(mContext, AuditDetailActivity.class, bundle);
    }
}
