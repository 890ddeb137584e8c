/*
 * Home screen fragment that turns taps on its entry tiles into screen changes and loads no data of
 * its own. Every click arrives through one ButterKnife handler that switches on the view id. The
 * three transaction-type icons go through HomePresenter and HomeModel, which open the transaction
 * list. Other entries start their activities directly through ActivityUtil. Where one target
 * screen serves more than one purpose, an int under the "state" key in the Bundle tells it which
 * to show.
 */
package com.dranemex.pyggzy.mvpview.home.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.base.BaseFragment;
import com.dranemex.pyggzy.mvpview.aboutus.activity.AboutUsActivity;
import com.dranemex.pyggzy.mvpview.advisory.activity.AdvisoryActivity;
import com.dranemex.pyggzy.mvpview.credit.activity.CreditActivity;
import com.dranemex.pyggzy.mvpview.dynamic.activity.DynamicActivity;
import com.dranemex.pyggzy.mvpview.help.activity.HelpActivity;
import com.dranemex.pyggzy.mvpview.home.mvp.HomePresenter;
import com.dranemex.pyggzy.mvpview.home.mvp.HomeView;
import com.dranemex.pyggzy.mvpview.notice.activity.NoticeActivity;
import com.dranemex.pyggzy.mvpview.thinktank.activity.ThinkTankActivity;
import com.dranemex.pyggzy.mvpview.today.activity.ToDayActivity;
import com.dranemex.pyggzy.util.ActivityUtil;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initData(View view) {
    }

    /**
     * ButterKnife routes a click on any of these ids here, so adding a tile means adding its id
     * both to this list and as a case in the switch below.
     */
    @OnClick({R.id.fragment_home_llWelcome, R.id.fragment_home_llNotice, R.id.fragment_home_llNew, R.id.fragment_home_llTransaction,
            R.id.fragment_home_llHelp, R.id.fragment_home_llUser, R.id.fragment_home_llCredit, R.id.fragment_home_llService,
            R.id.fragment_home_llAbout, R.id.fragment_home_iconTransaction_bid, R.id.fragment_home_iconTransaction_buy,
            R.id.fragment_home_iconTransaction_auction, R.id.fragment_home_iconTransaction_today})
    public void onViewClick(View v) {
        // A fresh Bundle is made on each click, but only the cases that put a "state" value pass
        // it on; the rest start their activity without extras.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The three transaction icons differ only in the jump state handed to the presenter,
            // which builds its own Bundle, so the local bundle goes unused for them.
            case R.id.fragment_home_iconTransaction_auction:
                //拍卖交易


                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_AUCTION1);


                break;
            case R.id.fragment_home_iconTransaction_buy:
                //买卖交易

                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BUY1);
                break;
            case R.id.fragment_home_iconTransaction_bid:
                //招标交易
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BID1);

                break;
            // Today's deals open their own activity directly, still tagged with a state value like
            // the transaction list entries.
            case R.id.fragment_home_iconTransaction_today:
                //当日成交
                bundle.putInt("state", Constant.JUMP_STATE_TODAY1);
                ActivityUtil.goNextActivity(mContext, ToDayActivity.class, bundle);
                break;
            // Both "about us" and the service-process entry open AboutUsActivity, and only
            // JUMP_STATE_HOME2 here versus JUMP_STATE_HOME1 there tells them apart, so the two
            // constants must stay distinct.
            case R.id.fragment_home_llAbout:
                //关于我们
                bundle.putInt("state", Constant.JUMP_STATE_HOME2);
                ActivityUtil.goNextActivity(mContext, AboutUsActivity.class, bundle);
                break;
            case R.id.fragment_home_llCredit:
                //信用中心
                ActivityUtil.goNextActivity(mContext, CreditActivity.class);
                break;
            case R.id.fragment_home_llHelp:
                //帮助文档
                ActivityUtil.goNextActivity(mContext, HelpActivity.class);
                break;
            case R.id.fragment_home_llNew:
                ActivityUtil.goNextActivity(mContext, DynamicActivity.class);
                break;
            case R.id.fragment_home_llNotice:
                //平台公告
                ActivityUtil.goNextActivity(mContext, NoticeActivity.class);
                break;
            case R.id.fragment_home_llService:
                //服务流程
                bundle.putInt("state", Constant.JUMP_STATE_HOME1);
                ActivityUtil.goNextActivity(mContext, AboutUsActivity.class, bundle);
                break;
            case R.id.fragment_home_llTransaction:
                //交易智库
                ActivityUtil.goNextActivity(mContext, ThinkTankActivity.class);
                break;
            case R.id.fragment_home_llUser:
                //在线咨询
                ActivityUtil.goNextActivity(mContext, AdvisoryActivity.class);
                break;
        }
    }
}
