/*
 * Shows the user's name and company, opens one audit list screen for each tapped row, and handles
 * logout. Login state comes from the value SpUtil returns for the key token. When the token is
 * empty, onResume moves the host's tab bar back to tab 0, and onHiddenChanged opens LoginActivity
 * as the fragment is shown. Logout shows a toast, calls SpUtil.clear and switches to tab 0. The
 * host activity must be a MainActivity, because both logout and onResume cast mActivity to it.
 */
package com.dranemex.pyggzy.mvpview.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseFragment;
import com.dranemex.pyggzy.mvpview.audit.auctionsituation.activity.AucSituationActivity;
import com.dranemex.pyggzy.mvpview.audit.bidsituation.activity.BidSituationActivity;
import com.dranemex.pyggzy.mvpview.audit.collectresult.activity.CollectResultActivity;
import com.dranemex.pyggzy.mvpview.audit.projectaddendum.activity.PrjAddendumActivity;
import com.dranemex.pyggzy.mvpview.audit.projectnotice.activity.PrjNoticeActivity;
import com.dranemex.pyggzy.mvpview.audit.resultnotice.activity.ResultNoticeActivity;
import com.dranemex.pyggzy.mvpview.audit.resultpublicity.activity.ResultPublicityActivity;
import com.dranemex.pyggzy.mvpview.audit.reviewreport.activity.ReviewReportActivity;
import com.dranemex.pyggzy.mvpview.login.activity.LoginActivity;
import com.dranemex.pyggzy.mvpview.main.activity.MainActivity;
import com.dranemex.pyggzy.mvpview.me.mvp.MePresenter;
import com.dranemex.pyggzy.mvpview.me.mvp.MeView;
import com.dranemex.pyggzy.util.ActivityUtil;
import com.dranemex.pyggzy.util.SpUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class MeFragment extends BaseFragment<MePresenter> implements MeView {

    @BindView(R.id.fragment_me_tvName)
    TextView name;
    @BindView(R.id.fragment_me_tvCompany)
    TextView company;
    @BindView(R.id.fragment_me_iconHead)
    ImageView head;

    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }

    @Override
    protected MePresenter createPresenter() {
        return new MePresenter();
    }

    @Override
    protected void initData(View view) {

    }

    @OnClick({R.id.fragment_me_llProjectNotice, R.id.fragment_me_llProjectSupplement,
            R.id.fragment_me_llResultNotice, R.id.fragment_me_llSituationNotice, R.id.fragment_me_llAuditNotice,
            R.id.fragment_me_llAuctionsNotice, R.id.fragment_me_llGatherResult, R.id.fragment_me_llResultNoticeBook,
            R.id.fragment_me_tvExit})
    public void onViewClick(View v) {
        // Each row id opens one destination activity through ActivityUtil with mContext; only ids
        // listed in the OnClick annotation ever reach this switch.
        switch (v.getId()) {
            case R.id.fragment_me_llProjectNotice:
                ActivityUtil.goNextActivity(mContext, PrjNoticeActivity.class);
                break;
            case R.id.fragment_me_llProjectSupplement://项目附加信息
                ActivityUtil.goNextActivity(mContext, PrjAddendumActivity.class);
                break;
            case R.id.fragment_me_llResultNotice://中(成)标信息
                ActivityUtil.goNextActivity(mContext, ResultPublicityActivity.class);
                break;
            case R.id.fragment_me_llSituationNotice:
                ActivityUtil.goNextActivity(mContext, BidSituationActivity.class);
                break;
            case R.id.fragment_me_llAuditNotice://评审报告
                ActivityUtil.goNextActivity(mContext, ReviewReportActivity.class);
                break;
            case R.id.fragment_me_llAuctionsNotice://拍卖情况
                ActivityUtil.goNextActivity(mContext, AucSituationActivity.class);
                break;
            case R.id.fragment_me_llGatherResult://采购结果公示
                ActivityUtil.goNextActivity(mContext, CollectResultActivity.class);
                break;
            case R.id.fragment_me_llResultNoticeBook://中标通知书
                ActivityUtil.goNextActivity(mContext, ResultNoticeActivity.class);
                break;
            // Logout runs in order: the toast, then SpUtil.clear, then selecting tab 0; the cast
            // throws ClassCastException if the host is not a MainActivity.
            case R.id.fragment_me_tvExit://退出
                ToastUtils.getInstance().showToast("退出成功");
                SpUtil.clear(mContext);
                ((MainActivity) mActivity).mTabLayout.setCurrentTab(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // onHiddenChanged fires when the host shows or hides this fragment; only the show case
        // checks the token, and the empty-string default makes a missing key count as logged out.
        if (!hidden) {
            String token = (String) SpUtil.get(mContext, "token", "");
            if ("".equals(token)) {
                ActivityUtil.goNextActivity(mContext, LoginActivity.class);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String token = (String) SpUtil.get(mContext, "token", "");
        // Without a token the texts are left as they were and the tab bar goes back to tab 0
        // instead.
        if ("".equals(token)) {
            ((MainActivity) mActivity).mTabLayout.setCurrentTab(0);
        } else {
            // The company name is read from the key conpanyName exactly, so whatever stores it
            // must use that same key or the empty default is shown.
            String userName = (String) SpUtil.get(mContext, "userName", "");
            String companyName = (String) SpUtil.get(mContext, "conpanyName", "");
            name.setText(userName);
            company.setText(companyName);
        }
    }
}
