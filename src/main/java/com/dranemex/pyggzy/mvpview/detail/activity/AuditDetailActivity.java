/*
 * Shows a review page in an embedded web view and lets that page call back into the app. initData
 * reads the review type, status and guids from the launch bundle and asks the presenter to set the
 * title. The page URL arrives through backUrl, which builds the AgentWeb view inside linearLayout
 * and registers JsInteration under the name android. The page can close the screen, open a PDF
 * preview or fetch a JSON string built from the status, token and guids. The back key first steps
 * back through the web history.
 */
package com.dranemex.pyggzy.mvpview.detail.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.orhanobut.logger.Logger;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.beans.requestbeans.AuditDetailSubmitBean;
import com.dranemex.pyggzy.mvpview.detail.mvp.AuditDetailPresenter;
import com.dranemex.pyggzy.mvpview.detail.mvp.AuditDetailView;
import com.dranemex.pyggzy.mvpview.showpdf.activity.ShowPDFActivity;
import com.dranemex.pyggzy.util.ActivityUtil;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

/**
 * 评审详情类
 * 底层辅助功能：
 * 监听 返回 按钮事件
 * 1.当前 H5 页面可返回上一页,则跳转至上一页
 * 2.否则交由系统处理
 * <p>
 * H5 调用本地方法
 * 1.关闭当前页面
 * 2.PDF 预览,传递一个 String 类型文件完整路径、 一个 String 类型文件名
 * 3.获取提交用的 json 串(status,token,shiXiangGuid,jieGuoGuid,baoJianGuid)
 */
public class AuditDetailActivity extends BaseActivity<AuditDetailPresenter>
        implements AuditDetailView {

    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.activity_auditDetail_ll)
    LinearLayout linearLayout;

    /**
     * Null until backUrl runs, which is why onKeyDown checks it.
     */
    private AgentWeb mAgentWeb;
    /**
     * Read once from the launch bundle; a missing key gives 0.
     */
    private int auditType, caiGouType, shenHeStatus;
    /**
     * shiXiangGuid is null when absent; the other two default to an empty string.
     */
    private String shiXiangGuid, baoJianGuid, jieGuoGuid;

    @Override
    public void backUrl(String url) {
        // Each call builds a new AgentWeb inside linearLayout and replaces mAgentWeb.
        Logger.e("H5地址: " + url);
        // 清除网页缓存
        AgentWebConfig.clearDiskCache(mContext);
        // 打开网页
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        // 此处传递名称为 "android" 给 H5 调用
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInteration());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auditdetail;
    }

    @Override
    protected AuditDetailPresenter createPresenter() {
        return new AuditDetailPresenter();
    }

    @Override
    protected void initData() {
        // 接收请求码、类型参数
        auditType = getIntent().getExtras().getInt("auditType");
        // getExtras() must be non-null, so this screen has to be started with a bundle.
        shenHeStatus = getIntent().getExtras().getInt("shenHeStatus");
        caiGouType = getIntent().getExtras().getInt("caiGouType");
        // 接收 guid 参数,先获取事项 guid
        shiXiangGuid = getIntent().getExtras().getString("shiXiangGuid");
        // 再获取结果guid 和 报建guid,缺省为空串
        jieGuoGuid = getIntent().getExtras().getString("jieGuoGuid", "");
        // The empty-string defaults keep these keys in submitBean's JSON, since Gson leaves null
        // fields out by default.
        baoJianGuid = getIntent().getExtras().getString("baoJianGuid", "");
        // Only the two types and the title view are passed; the presenter sets the title text.
        mPresenter.setAuditType(auditType, caiGouType, content);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 底层辅助功能：
        // 监听 返回 按钮事件
        // 1.当前 H5 页面可返回上一页,则跳转至上一页
        // 2.否则交由系统处理(没有审批页面时也是)
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            // Consumed: the web view went back one page.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // -------------------------------- js调用 -------------------------------

    public class JsInteration {

        /**
         * 关闭当前 Activity
         */
        @JavascriptInterface
        public void back() {
            finish();
        }

        /**
         * 给 H5 返回一个 json 串
         */
        @JavascriptInterface
        public String submitBean() {
            int status = 0;
            // Maps the review status to the submit code: 20 gives 1, 30 gives 2, and anything
            // else, including 0 for a missing status, gives 3.
            switch (shenHeStatus) {
                case 20:
                    status = 1;
                    break;
                case 30:
                    status = 2;
                    break;
                default:
                    status = 3;
                    break;
            }
            // The token comes from SpUtil and defaults to an empty string.
            AuditDetailSubmitBean submitBean = new AuditDetailSubmitBean(status,
                    (String) SpUtil.get(mContext, "token", ""), shiXiangGuid, jieGuoGuid, baoJianGuid);
            Logger.e("给H5的json串: " + new Gson().toJson(submitBean));
            // Serialized a second time for the return value, with the same content as the logged
            // string.
            return new Gson().toJson(submitBean);
        }

        /**
         * PDF文件 预览
         *
         * @param url      需要预览的 PDF 文件链接
         * @param fileName PDF 文件名称
         */
        @JavascriptInterface
        public void showPDF(String url, String fileName) {
            Logger.e("showPDF() 方法调用: " + url, " , " + fileName);
            // Both arguments must be non-empty; otherwise a toast shows and no screen opens.
            if (url == null || fileName == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
                ToastUtils.getInstance().showToast("文件预览错误");
                Logger.e("文件预览错误");
                return;
            }
            // 打开 PDF 预览 Activity
            Bundle pdfBundle = new Bundle();
            pdfBundle.putString("url", url);
            pdfBundle.putString("fileName", fileName);
            ActivityUtil.goNextActivity(mContext, ShowPDFActivity.class, pdfBundle);
        }
    }
}
