/*
 * Shows a paged, filterable list of transaction announcements and sends every fetch through
 * TransactionListPresenter. The region, type, date and transaction type filters are kept in fields
 * here. Changing the region, type or date filter resets pageNo to 1, clears the adapter and posts
 * a new request with all current filters. Pull-to-refresh starts again at page 1 and load-more
 * advances pageNo. The reFresh flag tells the presenter which of these modes the reply in
 * onTransactionList belongs to. The click and callback methods use the adapter and province popup
 * that initData and initPopuwindow build.
 */
package com.dranemex.pyggzy.mvpview.transactionlist.activity;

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
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.beans.responsebeans.TransactionListBean;
import com.dranemex.pyggzy.mvpview.detail.activity.TransactionDetailActivity;
import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListRvAdapter;
import com.dranemex.pyggzy.mvpview.transactionlist.mvp.TransactionListPresenter;
import com.dranemex.pyggzy.mvpview.transactionlist.mvp.TransactionListView;
import com.dranemex.pyggzy.util.ActivityUtil;
import com.dranemex.pyggzy.view.provincepw.LocalProvinceAndCityBean;
import com.dranemex.pyggzy.view.provincepw.SelectProvincePopupWindow;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TransactionListActivity extends BaseActivity<TransactionListPresenter> implements TransactionListView, OnRefreshListener, OnLoadMoreListener, SelectProvincePopupWindow.ProvincePopupWindowSelectListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.header_title_icon_right)
    ImageView search;
    @BindView(R.id.activity_transactionList_rlRegion)
    RelativeLayout rlRegion;
    @BindView(R.id.activity_transactionList_tvRegion)
    TextView region;
    @BindView(R.id.activity_transactionList_rlType)
    RelativeLayout rlType;
    @BindView(R.id.activity_transactionList_tvType)
    TextView type;
    @BindView(R.id.activity_transactionList_tvDate)
    TextView date;
    @BindView(R.id.activity_transactionList_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_transactionList_recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the "state" extra in initData and handed to the presenter's initState, together
     * with the title view, type list, region row and type label.
     */
    private int state;//公告状态标识
    private TransactionListRvAdapter adapter;
    private SelectProvincePopupWindow selectProvincePopupWindow;
    /**
     * Shared with the presenter through initState and setType; this class never reads it itself.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Region filter sent with each request. It starts empty and is set back to empty when 不限 is
     * chosen.
     */
    private String regionCode = "";
    /**
     * This and the next two codes go into every request; onBackTypeCode, onBackDateCode and
     * onBackTransactionTypeCode replace them.
     */
    private int typeCode = 1;
    private int dateCode = 0;
    private int transactionType = 1;
    /**
     * 1-based page number of the current or next request.
     */
    private int pageNo = 1;
    /**
     * Set true by onRefresh and false by onLoadMore, and reset to true after each response, so a
     * reply counts as load-more only when onLoadMore sent the request.
     */
    private boolean reFresh = true;//是否是刷新方式结束

    @Override
    protected int getLayout() {
        return R.layout.activity_transactionlist;
    }

    @Override
    protected TransactionListPresenter createPresenter() {
        return new TransactionListPresenter();
    }

    @Override
    protected void initData() {
        // Requires the launching Intent to carry extras, as TransactionModel.goTransactionList
        // supplies; without them getExtras() returns null and this line throws.
        state = getIntent().getExtras().getInt("state");
        mPresenter.setRecyclerView(refreshLayout, mContext, recyclerView);
        adapter = new TransactionListRvAdapter(R.layout.item_transactionlist_rv);
        recyclerView.setAdapter(adapter);
        mPresenter.initState(state, content, typeList, rlRegion, type);
        initPopuwindow();
    }

    @OnClick({R.id.header_title_left, R.id.header_title_right, R.id.activity_transactionList_rlRegion,
            R.id.activity_transactionList_rlType, R.id.activity_transactionList_rlDate})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.header_title_left:
                finish();
                break;
            case R.id.header_title_right:

                break;
            case R.id.activity_transactionList_rlRegion:
                // Shows the popup built in initPopuwindow; the chosen city comes back through
                // onProvinceSelected.
                selectProvincePopupWindow.show();
                break;
            case R.id.activity_transactionList_rlType:
                // The type picker and the date picker both receive rlType.
                mPresenter.setType(mContext, rlType, type, typeList);
                break;
            case R.id.activity_transactionList_rlDate:
                mPresenter.setDate(mContext, rlType, date);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts again from page 1. Clearing and notifying the adapter before the request removes
        // stale rows, and reFresh=true marks the reply as a refresh.
        pageNo = 1;
        reFresh = true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postTransactionList(regionCode, transactionType, typeCode, dateCode, pageNo, mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before posting. For example, with pages 1 and 2 shown, pageNo becomes
        // 3; reFresh=false marks the reply as data to append.
        pageNo++;
        reFresh = false;
        mPresenter.postTransactionList(regionCode, transactionType, typeCode, dateCode, pageNo, mContext);
    }

    @Override
    public void onProvinceSelected(String cityName) {
        // 不限 maps to an empty regionCode and any other name is sent as is, while the label always
        // shows the chosen name.
        if (cityName.equals("不限")) {
            regionCode = "";
        }else {
            regionCode = cityName;
        }
        region.setText(cityName);
        // Same reset as the type and date callbacks: back to page 1, drop the shown rows and fetch
        // again with every current filter.
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postTransactionList(regionCode, transactionType, typeCode, dateCode, pageNo, mContext);
    }

    /**
     * Reads LocalProvinceAndCity.json from assets into a byte array sized by available() and
     * decodes it as UTF-8. It parses the text with Gson, builds the province popup with rlType and
     * registers this activity as its listener. On IOException only the stack trace is printed and
     * the popup is left unset.
     */
    private void initPopuwindow() {
        InputStream inputStream = null;
        try {
            inputStream = mContext.getResources().getAssets().open("LocalProvinceAndCity.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String resultString = new String(buffer, "utf-8");
            Gson gson = new Gson();
            LocalProvinceAndCityBean localBean = gson.fromJson(resultString, LocalProvinceAndCityBean.class);
            selectProvincePopupWindow = new SelectProvincePopupWindow(mContext, localBean, rlType);
            selectProvincePopupWindow.setListener(this);//popu监听
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackTypeCode(int backTypeCode) {
        typeCode = backTypeCode;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postTransactionList(regionCode, transactionType, typeCode, dateCode, pageNo, mContext);
    }

    @Override
    public void onBackDateCode(int backDateCode) {
        dateCode = backDateCode;
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.postTransactionList(regionCode, transactionType, typeCode, dateCode, pageNo, mContext);
    }

    @Override
    public void onBackTransactionTypeCode(int backTransactionType) {
        // Only stores the code. Unlike the other filter callbacks it starts no reload, so the new
        // value takes effect on the next request and in onItemClick.
        transactionType = backTransactionType;
    }

    @Override//处理并返回结果
    public void onTransactionList(TransactionListBean bean) {
        // The presenter gets reFresh and pageNo as they were when the request was sent, before the
        // rollback and reset below.
        mPresenter.handleTransactionList(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
        // A load-more that failed asks for the same page again next time.
        if (!reFresh && !Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())) {
            pageNo--;
        }
        // Back to the default, so a reload not started by onLoadMore is handled as a refresh.
        reFresh = true;
        // Registered again on every response, so item taps are only handled once a list has
        // arrived.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the current transactionType and typeCode plus the tapped row's guid and xxSource
        // to the detail screen. The position indexes adapter.getData(), so the rows and the data
        // must stay in step.
        Bundle bundle = new Bundle();
        bundle.putInt("transactionType", transactionType);
        bundle.putInt("typeCode", typeCode);
        bundle.putString("guid", ((TransactionListBean.DataBean)adapter.getData().get(position)).getGuid());
        bundle.putInt("xxSource", ((TransactionListBean.DataBean)adapter.getData().get(position)).getXxSource());
        ActivityUtil.goNextActivity(mContext, TransactionDetailActivity.class, bundle);
    }
}
