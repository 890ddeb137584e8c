/*
 * Shows a paged list of result-publicity approval rows, filtered by an audit code and a project
 * type code, and opens the audit detail screen for a tapped row. The activity holds the filter
 * codes, the page number and the refresh/load-more flag, and every request goes through the
 * presenter's postResultPublicity with these values. The response returns through
 * onResultPublicity, which passes the bean and the list views on to handleResultPublicity. A
 * filter change or a pull-to-refresh goes back to page 1 and empties the list before it sends the
 * request, while load-more moves to the next page. onResume and the callbacks use the adapter that
 * initData creates.
 */
package com.dranemex.pyggzy.mvpview.audit.resultpublicity.activity;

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
import com.dranemex.pyggzy.beans.responsebeans.ResultPublicityBean;
import com.dranemex.pyggzy.mvpview.audit.resultpublicity.adapter.ResultPublicityRvAdapter;
import com.dranemex.pyggzy.mvpview.audit.resultpublicity.mvp.ResultPublicityPresenter;
import com.dranemex.pyggzy.mvpview.audit.resultpublicity.mvp.ResultPublicityView;
import com.dranemex.pyggzy.mvpview.detail.activity.AuditDetailActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 结果公示审批页面
 */
public class ResultPublicityActivity extends BaseActivity<ResultPublicityPresenter> implements ResultPublicityView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.header_title_content)TextView content;  //标题
    @BindView(R.id.header_title_icon_right)ImageView search;  //搜索按钮

    @BindView(R.id.activity_resultPublicity_rlAudit)RelativeLayout rlAudit;  //审核
    @BindView(R.id.activity_resultPublicity_tvAudit)TextView audit;

    @BindView(R.id.activity_resultPublicity_tvType)TextView type;  //项目类型

    @BindView(R.id.activity_resultPublicity_refreshLayout)RefreshLayout refreshLayout;  //刷新
    @BindView(R.id.activity_resultPublicity_recyclerView)RecyclerView recyclerView;

    private ResultPublicityRvAdapter adapter;

    /**
     * These starting filter values are sent with every request until onBackAuditCode or
     * onBackTypeCode replaces them.
     */
    private int auditCode=10;
    private int typeCode=0;
    private int pageNo =1;  //当前是第几页

    /**
     * Only onLoadMore sets this to false, and each response sets it back to true, so requests from
     * filters and onResume are handled as refreshes.
     */
    private boolean reFresh=true;  //正在刷新，不是加载更多

    /**
     * The presenter receives this list in handleResultPublicity, and onResume removes its rows
     * from the adapter.
     */
    private List<ResultPublicityBean.DataBean.RowsBean> removeData=new ArrayList<>();  //从列表中要删除的项

    @Override
    public void onBackAuditCode(int backAuditCode) {
        auditCode=backAuditCode;
        pageNo=1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postResultPublicity(pageNo,auditCode,typeCode,mContext);
    }

    @Override
    public void onBackTypeCode(int backTypeCode) {
        typeCode=backTypeCode;
        pageNo=1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postResultPublicity(pageNo,auditCode,typeCode,mContext);
    }

    @Override
    public void onResultPublicity(ResultPublicityBean bean) {
        // The page check below runs after this call, so the presenter sees the page number that
        // was requested, not the corrected one.
        mPresenter.handleResultPublicity(bean,reFresh,pageNo,refreshLayout,adapter,recyclerView,removeData);
        // A load-more that failed, or went past the last page, sets pageNo back to the last page
        // that holds rows.
        if (!reFresh && (!Constant.REQUEST_SUCCESS_SZ.equals(bean.getCode()) || pageNo > bean.getData().getTotalPage())) {
            // For example, with totalPage 2, a load-more from page 2 requests page 3; 3 > 2, so
            // pageNo falls back to 2 and the next load-more asks for page 3 again.
            pageNo--;
        }
        reFresh=true;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_resultpublicity;
    }

    @Override
    protected ResultPublicityPresenter createPresenter() {
        return new ResultPublicityPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops the rows listed in removeData before the current pageNo is requested again.
        adapter.getData().removeAll(removeData);
        adapter.notifyDataSetChanged();
        mPresenter.postResultPublicity(pageNo,auditCode,typeCode,mContext);
    }

    @Override
    protected void initData() {
        content.setText("结果公示审批");
        // The presenter gets the refresh layout and the list before the adapter is attached to the
        // list.
        mPresenter.setRecyclerView(refreshLayout,mContext,recyclerView);
        adapter=new ResultPublicityRvAdapter(R.layout.item_resultpublicity_rv);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.activity_resultPublicity_rlAudit,R.id.activity_resultPublicity_rlType,R.id.header_title_left,R.id.header_title_right})
    public void onViewClick(View v){
        // The audit row passes rlAudit and the audit text to setAudit, and the type row passes
        // rlAudit and the type text to setType.
        switch (v.getId()){
            case R.id.activity_resultPublicity_rlAudit:
                mPresenter.setAudit(mContext,rlAudit,audit);
                break;
            case R.id.activity_resultPublicity_rlType:
                mPresenter.setType(mContext,rlAudit,type);
                break;
            case R.id.header_title_left:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo =1;
        reFresh=true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postResultPublicity(pageNo,auditCode,typeCode,mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo moves forward before the request, and onResultPublicity moves it back if the load
        // fails or passes the last page.
        pageNo++;
        reFresh=false;
        mPresenter.postResultPublicity(pageNo,auditCode,typeCode,mContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped row from the adapter handed in and packs its fields into a Bundle for
        // AuditDetailActivity; the "shiXiangGuid" key carries the row's getXiangMuGuid value.
        int shenHeStatus=((ResultPublicityBean.DataBean.RowsBean)adapter.getData().get(position)).getShenHeStatus();
        String shiXiangGuid=((ResultPublicityBean.DataBean.RowsBean)adapter.getData().get(position)).getXiangMuGuid();
        int caiGouType=((ResultPublicityBean.DataBean.RowsBean)adapter.getData().get(position)).getCaiGouType();
        Bundle bundle=new Bundle();
        bundle.putInt("auditType", Constant.JUMP_AUDIT_DETAIL6);
        bundle.putInt("shenHeStatus",shenHeStatus);
        bundle.putInt("caiGouType",caiGouType);
        bundle.putString("shiXiangGuid",shiXiangGuid);
        bundle.putString("jieGuoGuid",((ResultPublicityBean.DataBean.RowsBean)adapter.getData().get(position)).getJieGuoGuid());
        bundle.putString("baoJianGuid",((ResultPublicityBean.DataBean.RowsBean)adapter.getData().get(position)).getBaoJianGuid());
        ActivityUtil.goNextActivity(mContext, AuditDetailActivity.class,bundle);
    }
}
