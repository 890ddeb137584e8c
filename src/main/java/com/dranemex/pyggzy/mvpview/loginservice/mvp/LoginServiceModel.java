/*
 * Shows a web page inside a given LinearLayout through AgentWeb with its default progress bar. It
 * then sets the created WebView to pinch zoom without on-screen zoom buttons and to fit wide pages
 * to the screen.
 */
package com.dranemex.pyggzy.mvpview.loginservice.mvp;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.dranemex.pyggzy.mvpview.loginservice.activity.LoginServiceActivity;

public class LoginServiceModel {

    public void loadWeb(Context mContext, LinearLayout linearLayout, String url) {
        // mContext must be a LoginServiceActivity, or the cast throws ClassCastException. The
        // page fills linearLayout.
        AgentWeb mAgentWeb = AgentWeb.with((LoginServiceActivity) mContext)//传入Activity
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);

        // The settings are changed on the WebView that AgentWeb built, after go(url) has already
        // been called.
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        WebSettings setting = webView.getSettings();
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);
        // Built-in zoom stays on for pinch gestures while its on-screen controls stay hidden.
        setting.setDisplayZoomControls(false);
        //自适应屏幕
        setting.setUseWideViewPort(true);
        // Overview mode zooms out so a page laid out with a wide viewport fits the screen width.
        setting.setLoadWithOverviewMode(true);
    }
}
