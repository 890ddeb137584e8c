/*
 * Presenter for login that passes UI calls to its LoginModel and owns the network callback.
 * goLogin sends the fields to the model for checking, and the model then calls postLogin. The
 * callback parses the JSON reply into a LoginBean and hands it to the view's onLogin, and the view
 * returns it to the model through handleLogin.
 */
package com.dranemex.pyggzy.mvpview.login.mvp;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.LoginBean;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class LoginPresenter extends BasePresenter<LoginView> {
    private LoginModel model = new LoginModel();

    public void postLogin(EditText userName, EditText userPwd, Context mContext) {

        // While the request runs, the callback shows a wait dialog that NetWaitUtil creates for
        // this context.
        model.postLogin(userName, userPwd, new ProgressDialogCallBack<String>(NetWaitUtil.createDialog(mContext), true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // A null parse result is replaced by an empty LoginBean so the view is still
                    // told the request finished, whereas a parse exception only shows a toast and
                    // the view is not called.
                    LoginBean loginBean = JsonUtil.jsonToBean(response, LoginBean.class);
                    if (loginBean != null) {
                        getView().onLogin(loginBean);
                    } else {
                        getView().onLogin(new LoginBean());
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "接口错误,请找后台开发", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void setServiceText(TextView tvService) {
        model.setServiceText(tvService);
    }

    /**
     * The presenter passes itself so the model can call postLogin once the fields pass its checks.
     */
    public void goLogin(EditText userName, EditText userPwd, Context mContext) {
        model.goLogin(userName, userPwd, mContext, this);
    }

    public void handleLogin(LoginBean bean, Context mContext) {
        model.handleLogin(bean, mContext);
    }
}
