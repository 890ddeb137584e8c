/*
 * Turns a transaction type, a sub-type code and a guid into a detail page address, then loads it
 * into a layout through AgentWeb. The outer switch on transactionType selects a branch. Types 1
 * and 4 choose the page by typeCode, while 2 and 3 ignore typeCode and append the caller's
 * xxSource. Unmatched codes leave the bare base address, which is still loaded.
 */
package com.dranemex.pyggzy.mvpview.detail.mvp;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.mvpview.detail.activity.TransactionDetailActivity;

public class TransactionDetailModel {


    /**
     * 按交易类型和信息类型拼接详情页地址并加载
     */
    public void setUrl(int transactionType, int typeCode, String guid, int caiGouType, Context mContext, LinearLayout linearLayout, int xxSource) {
        String url = "http://www.procure.example/app/";
        switch (transactionType) {
            case 1:

                // Each typeCode from 1 to 6 selects a page, and caiGouType and xxSource are not
                // used in this branch.
                switch (typeCode) {
                    case 1:
                        url = url + "ggDetail" + "?" + "guid=" + guid;
                        break;

                    case 2:
                        url = url + "zgysDetail" + "?" + "guid=" + guid;
                        break;

                    case 3:
                        url = url  + "bgggDetail" + "?" + "guid=" + guid;
                        break;

                    case 4:
                        url = url  + "zgscDetail" + "?" + "guid=" + guid;
                        break;

                    case 5:
                        url = url  + "zbhxrDetail" + "?" + "guid=" + guid;
                        break;

                    case 6:
                        url = url  + "zbjgDetail" + "?" + "guid=" + guid;
                        break;
                }
                break;

            case 2:
                // typeCode is ignored here. For example, guid g1 with xxSource 3 gives
                // xjDetail?guid=g1&xxSource=3 after the base address.
                url = url + "xjDetail" + "?" + "guid=" + guid +
                        "&" + "xxSource=" + xxSource;
                break;

            case 3:
                url = url +  "pmjmDetail" + "?" + "guid=" + guid + "&" + "xxSource=" + xxSource;
                break;

            case 4:
                // The cases here are Constant.JUMP_STATE_TODAY codes, not the literals 1 to 6 used
                // for type 1, and any other typeCode loads the bare base address.
                switch (typeCode) {
                    case Constant.JUMP_STATE_TODAY1:
                        url = url + "jrkbDetail" + "?" + "guid=" + guid;
                        break;

                    case Constant.JUMP_STATE_TODAY2:
                        // This opens the same page as transactionType 2, but it adds caiGouType
                        // and fixes xxSource at 1 whatever the argument holds.
                        url = url +  "xjDetail"+ "?" + "guid=" + guid +
                                "&" + "caiGouType=" + caiGouType + "&" + "xxSource=1";
                        break;

                    case Constant.JUMP_STATE_TODAY3:
                        url = url +  "pmjmDetail" + "?" + "guid=" + guid + "&" + "caiGouType=" + caiGouType + "&" + "xxSource=1";
                        break;
                }
                break;
        }

        loadWeb(mContext, linearLayout, url);
    }

    private void loadWeb(Context mContext, LinearLayout linearLayout,  String url) {
        // mContext must be a TransactionDetailActivity, or the cast throws ClassCastException.
        AgentWeb mAgentWeb = AgentWeb.with((TransactionDetailActivity) mContext)//传入Activity
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);


        // The zoom and fit-to-width settings match those in CommonDetailModel.loadWeb.
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        WebSettings setting = webView.getSettings();
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);
        setting.setDisplayZoomControls(false);
        //自适应屏幕
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);

    }
}
