/*
 * Login screen that sets its title, styles the terms line and handles taps on back, terms and
 * login. A login tap goes to LoginPresenter, which checks the fields and posts them. When the
 * reply has been parsed, the presenter calls onLogin here, which passes the result straight back
 * to the presenter to be saved or shown.
 */
package com.dranemex.pyggzy.mvpview.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.beans.responsebeans.LoginBean;
import com.dranemex.pyggzy.mvpview.login.mvp.LoginPresenter;
import com.dranemex.pyggzy.mvpview.login.mvp.LoginView;
import com.dranemex.pyggzy.mvpview.loginservice.activity.LoginServiceActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.header_title_content)
    TextView content;

    @BindView(R.id.login_tvService)
    TextView service;

    @BindView(R.id.login_edtUserName)
    EditText userName;

    @BindView(R.id.login_edtPwd)
    EditText userPwd;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        content.setText("登录");
        // The presenter colors the quoted terms part of this label; the tap on it is handled in
        // onViewClick.
        mPresenter.setServiceText(service);
    }

    @OnClick({R.id.header_title_left, R.id.login_tvService, R.id.login_tvLogin})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.header_title_left:
                //返回
                finish();
                break;
            case R.id.login_tvService:
                //服务条款
                ActivityUtil.goNextActivity(mContext, LoginServiceActivity.class);
                break;
            case R.id.login_tvLogin:
                //登录
                mPresenter.goLogin(userName, userPwd, mContext);

                break;
        }
    }

    /**
     * Called from the presenter's network callback after the response is parsed, then delegated
     * back so the model can save the session or show the server message.
     */
    @Override
    public void onLogin(LoginBean bean) {
        mPresenter.handleLogin(bean, mContext);
    }
}
