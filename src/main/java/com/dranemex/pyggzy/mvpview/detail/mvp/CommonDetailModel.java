/*
 * Builds a detail page address from a state code and an item guid, sets a matching title, and
 * loads the page into a given layout with an AgentWeb browser. setUrl picks the path and query in
 * one switch and then always calls loadWeb. loadWeb casts the context to CommonDetailActivity,
 * attaches the web view to the layout, and sets zoom and fit-to-width options.
 */
package com.dranemex.pyggzy.mvpview.detail.mvp;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.mvpview.detail.activity.CommonDetailActivity;

public class CommonDetailModel {

    public void setUrl(int state, TextView content, String guid, Context mContext, LinearLayout linearLayout) {
        // This is the base address, and each case appends a path and a query. A state with no case
        // leaves the address bare and the title unchanged, yet the bare base address is still
        // loaded.
        String url = "http://www.procure.example/app/";
        switch (state) {
            case Constant.JUMP_STATE_DETAIL1://通知公告
                content.setText("通知公告");
                // guid is concatenated as is, with no URL encoding, and a null guid becomes the
                // text null in the query.
                url = url + "toXinXiDetail" + "?" + "guid=" + guid;
                break;

            case Constant.JUMP_STATE_DETAIL2://最新动态
                content.setText("最新动态");
                url = url + "toXinXiDetail" + "?" + "guid=" + guid;
                break;

            case Constant.JUMP_STATE_DETAIL3://交易智库
                content.setText("交易智库");
                url = url + "toXinXiDetail" + "?" + "guid=" + guid;
                break;
            // This case shares its title with JUMP_STATE_DETAIL3 but opens toHelpCenter with only
            // a guid and no fileType.
            case Constant.JUMP_STATE_DETAIL4://交易智库
                content.setText("交易智库");
                url = url + "toHelpCenter" + "?" +"guid=" + guid;
                break;

            case Constant.JUMP_STATE_DETAIL5://帮助中心
                content.setText("帮助中心");
                // The four help-centre states differ only in fileType. For example,
                // JUMP_STATE_DETAIL5 with guid abc yields the base address followed by
                // toHelpCenter?fileType=zxzn&guid=abc.
                url = url + "toHelpCenter" + "?" + "fileType=zxzn" + "&"  +"guid=" + guid;
                break;
            case Constant.JUMP_STATE_DETAIL6://帮助中心
                content.setText("帮助中心");
                url = url + "toHelpCenter" + "?" + "fileType=bslc" + "&" +"guid=" + guid;
                break;
            case Constant.JUMP_STATE_DETAIL7://帮助中心
                content.setText("帮助中心");
                url = url + "toHelpCenter" + "?" + "fileType=glgd" + "&" + "guid=" + guid;
                break;
            case Constant.JUMP_STATE_DETAIL8://帮助中心
                content.setText("帮助中心");
                url = url + "toHelpCenter" + "?" + "fileType=szzsbl" + "&" + "guid=" + guid;
                break;
            // 235 lists come from toXinXiList, whose rows open toXinXiDetail.
            case 235://帮助中心
                content.setText("帮助中心");
                url = url + "toXinXiDetail" + "?" + "guid=" + guid;
                break;

            case Constant.JUMP_STATE_DETAIL9://用户咨询
                content.setText("用户咨询");
                url = url + "toXinXiDetail" + "?" + "guid=" + guid;
                break;

            case Constant.JUMP_STATE_DETAIL10://信用管理
                content.setText("信用管理");
                url = url + "toXinXiDetail" + "?" + "guid=" + guid;
                break;
        }
        loadWeb(mContext, linearLayout, url);
    }

    private void loadWeb(Context mContext, LinearLayout linearLayout, String url) {
        // mContext must be a CommonDetailActivity, or the cast throws ClassCastException. The
        // page fills linearLayout.
        AgentWeb mAgentWeb = AgentWeb.with((CommonDetailActivity) mContext)//传入Activity
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);

        // A new AgentWeb is created on every call and is kept in no field, so these settings apply
        // only to this call's web view.
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        WebSettings setting = webView.getSettings();
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);
        setting.setDisplayZoomControls(false);
        //自适应屏幕
        setting.setUseWideViewPort(true);
        // With a wide viewport the page's own viewport width is honoured, and overview mode starts
        // zoomed out so that width fits the screen.
        setting.setLoadWithOverviewMode(true);
    }
}
