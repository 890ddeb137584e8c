/*
 * Does the login work behind LoginPresenter: checking input, posting it with EasyHttp, styling the
 * terms label and acting on the parsed reply. The calls run in order: goLogin validates and asks
 * the presenter to post, postLogin sends the request with the presenter's callback, and
 * handleLogin runs once LoginActivity hands the parsed LoginBean back. On success the token and
 * user fields are saved through SpUtil and the login screen closes.
 */
package com.dranemex.pyggzy.mvpview.login.mvp;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.beans.responsebeans.LoginBean;
import com.dranemex.pyggzy.mvpview.login.activity.LoginActivity;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class LoginModel {
    public void postLogin(EditText userName, EditText userPwd, ProgressDialogCallBack progressDialogCallBack) {
        // Username and password are read from the fields at call time and sent as form params
        // "username" and "password"; the reply goes to the callback the presenter supplies.
        EasyHttp.post(Constant.POST_LOGIN)
                .baseUrl("https://portal.example/myInterface/")
                .params("username", userName.getText().toString())
                .params("password", userPwd.getText().toString())
                .execute(progressDialogCallBack);
    }

    public void setServiceText(TextView tvService) {
        SpannableString sp = new SpannableString("登录即代表阅读并同意“服务条款”");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3c93ee"));
        // The prefix "登录即代表阅读并同意" is 10 characters, so the span from index 10 to the end at 16
        // colors only “服务条款” with its quotes; changing the text means changing this start index.
        sp.setSpan(colorSpan, 10, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvService.setText(sp);
    }

    public void goLogin(EditText userName, EditText userPwd, Context mContext, LoginPresenter loginPresenter) {
        // The username is checked first, so with both fields empty only the username toast shows
        // and nothing is posted.
        if (TextUtils.isEmpty(userName.getText().toString())) {
            ToastUtils.getInstance().showToast("请输入用户名/邮箱");
            return;
        }

        if (TextUtils.isEmpty(userPwd.getText().toString())) {
            ToastUtils.getInstance().showToast("请输入密码");
            return;
        }

        loginPresenter.postLogin(userName, userPwd, mContext);
    }


    public void handleLogin(LoginBean bean, Context mContext) {
        // mContext must be the LoginActivity, because on success it is cast to finish that screen.
        if (bean.getCode().equals(Constant.REQUEST_SUCCESS_SZ)) {
            SpUtil.put(mContext, "token", bean.getData().getToken());
            SpUtil.put(mContext, "userName", bean.getData().getUserName());
            // The account value is stored under the key "conpanyName", and readers of SpUtil must
            // use that exact spelling.
            SpUtil.put(mContext, "conpanyName", bean.getData().getUserAccount());

            ((LoginActivity) mContext).finish();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }
}
