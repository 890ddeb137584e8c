/*
 * Shows a transaction detail screen under a fixed title. It reads the transaction type, type code,
 * announcement guid, caiGouType and xxSource from the launch bundle. It hands these, with the
 * container layout, to the presenter's setUrl. The back button closes the screen.
 */
package com.dranemex.pyggzy.mvpview.detail.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.mvpview.detail.mvp.TransactionDetailPresenter;
import com.dranemex.pyggzy.mvpview.detail.mvp.TransactionDetailView;

/**
 * 交易详情
 */

public class TransactionDetailActivity extends BaseActivity<TransactionDetailPresenter>
        implements TransactionDetailView {

    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.transactionDetail_ll)
    LinearLayout linearLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_transactiondetail;
    }

    @Override
    protected TransactionDetailPresenter createPresenter() {
        return new TransactionDetailPresenter();
    }

    @Override
    protected void initData() {
        // 标题栏
        content.setText("交易信息");
        // 接收跳转页面参数
        int transactionType = getIntent().getExtras().getInt("transactionType");
        // getExtras() must be non-null, so the caller has to supply a bundle.
        int typeCode = getIntent().getExtras().getInt("typeCode");
        String guid = getIntent().getExtras().getString("guid");// 公告guid
        int caiGouType = getIntent().getExtras().getInt("caiGouType");
        //设置 Url
        int xxSource = getIntent().getExtras().getInt("xxSource", 0);
        mPresenter.setUrl(transactionType, typeCode, guid, caiGouType, mContext, linearLayout, xxSource);
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.header_title_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.header_title_left:
                // 返回
                finish();
                break;
        }
    }
}
