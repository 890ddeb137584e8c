/*
 * Chooses and loads the web page for one About Us tab. setUrl reads justState from the hosting
 * AboutUsActivity and, together with the tab index, picks a toAboutUs query with a type number to
 * append to DETAIL_NOTRANSACTION_URL. loadWeb then creates an AgentWeb inside the given
 * LinearLayout and starts loading the address. After that it adjusts the zoom and viewport
 * settings of the underlying WebView.
 */
package com.dranemex.pyggzy.mvpview.aboutus.mvp;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.mvpview.aboutus.activity.AboutUsActivity;
import com.dranemex.pyggzy.mvpview.aboutus.fragment.AboutUsAllFragment;

public class AboutUsAllModel {
    public void setUrl(Activity mActivity, int mState, AboutUsAllFragment aboutUsAllFragment, LinearLayout linearLayout) {
        String mUrl = Constant.DETAIL_NOTRANSACTION_URL;
        // The cast requires the fragment's activity to be an AboutUsActivity; any other activity
        // throws ClassCastException.
        switch (((AboutUsActivity) mActivity).justState){
            case Constant.JUMP_STATE_HOME1:
                // Example: justState 151 with tab 1 gives the base followed by
                // "toAboutUs?xinXiGuanLiType=25"; a tab index outside 0 to 2 leaves mUrl as the
                // bare base.
                switch (mState){
                    case 0:
                        mUrl = mUrl + "toAboutUs?xinXiGuanLiType=23";
                        break;
                    case 1:
                        mUrl = mUrl + "toAboutUs?xinXiGuanLiType=25";
                        break;
                    case 2:
                        mUrl = mUrl + "toAboutUs?xinXiGuanLiType=42";
                        break;
                }
                break;
            // For HOME2, tabs 0, 1 and 2 map to types 36, 35 and 15, in that order.
            case Constant.JUMP_STATE_HOME2:
                switch (mState){
                    case 0:
                        mUrl = mUrl + "toAboutUs?xinXiGuanLiType=36";
                        break;
                    case 1:
                        mUrl = mUrl + "toAboutUs?xinXiGuanLiType=35";
                        break;
                    case 2:
                        mUrl = mUrl + "toAboutUs?xinXiGuanLiType=15";
                        break;
                }
                break;
        }
        // Runs for every combination, so an unmatched state or tab loads the base address without
        // a query.
        loadWeb(aboutUsAllFragment, linearLayout, mUrl);
    }

    private void loadWeb(AboutUsAllFragment aboutUsAllFragment, LinearLayout linearLayout, String mUrl) {
        // AgentWeb places its WebView in linearLayout, filling it and showing the default progress
        // bar; go starts the load before the settings below are applied.
        AgentWeb mAgentWeb = AgentWeb.with(aboutUsAllFragment)//传入Fragment的实例。
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(mUrl);
        WebView  mWebView = mAgentWeb.getWebCreator().getWebView();
        // Built-in zoom is switched on here, and the settings that follow hide the on-screen zoom
        // buttons, so pinch zoom works without them.
        mWebView.getSettings().setBuiltInZoomControls(true);
        //获取WebView设置
        WebSettings webSetting = mWebView.getSettings();
        // 设置支持缩放
        webSetting.setSupportZoom(true);
        // 不显示webView缩放按钮
        webSetting.setDisplayZoomControls(false);
        // 支持viewport宽度
        webSetting.setUseWideViewPort(true);
        // 自适应屏幕
        webSetting.setLoadWithOverviewMode(true);
    }

}
