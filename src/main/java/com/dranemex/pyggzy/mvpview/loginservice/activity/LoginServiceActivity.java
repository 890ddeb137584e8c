/*
 * Shows the service terms by setting the header title and having the presenter load the agreement
 * page into the screen's LinearLayout. The header back button is the only click handled, and it
 * closes the screen.
 */
package com.dranemex.pyggzy.mvpview.loginservice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.mvpview.loginservice.mvp.LoginServicePresenter;
import com.dranemex.pyggzy.mvpview.loginservice.mvp.LoginServiceView;

public class LoginServiceActivity extends BaseActivity<LoginServicePresenter> implements LoginServiceView {
    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.loginService_ll)
    LinearLayout linearLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_loginservice;
    }

    @Override
    protected LoginServicePresenter createPresenter() {
        return new LoginServicePresenter();
    }

    @Override
    protected void initData() {
        content.setText("服务条款");
        // The page address and the container are handed to the presenter, which decides how the
        // web content is placed in linearLayout.
        mPresenter.loadWeb(mContext, linearLayout, "http://portal.example//alertAgreement.html");
    }

    @OnClick({R.id.header_title_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.header_title_left:
                //返回
                finish();
                break;
        }
    }
}
