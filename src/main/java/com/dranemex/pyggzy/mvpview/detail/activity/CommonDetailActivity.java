/*
 * Opens a detail screen for a detail type and record guid read from the launch bundle. The
 * presenter sets the title from these and places the content into linearLayout. The back button
 * closes the screen.
 */
package com.dranemex.pyggzy.mvpview.detail.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.mvpview.detail.mvp.CommonDetailPresenter;
import com.dranemex.pyggzy.mvpview.detail.mvp.CommonDetailView;

/**
 * 通用详情
 */

public class CommonDetailActivity extends BaseActivity<CommonDetailPresenter>
        implements CommonDetailView {

    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.commonDetail_ll)
    LinearLayout linearLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_commondetail;
    }

    @Override
    protected CommonDetailPresenter createPresenter() {
        return new CommonDetailPresenter();
    }

    @Override
    protected void initData() {
        // state: 详情类型, 242 信用管理
        int type = getIntent().getExtras().getInt("state");
        // CreditActivity starts this screen with state set to Constant.JUMP_STATE_DETAIL10 and the
        // tapped row's guid. A missing state reads as 0, and a missing guid reads as null.
        String guid = getIntent().getExtras().getString("guid");
        mPresenter.setUrl(type, content, guid, mContext, linearLayout);
    }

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
