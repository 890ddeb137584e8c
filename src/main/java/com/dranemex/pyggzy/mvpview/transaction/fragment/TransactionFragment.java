/*
 * Shows the transaction menu, whose fourteen clickable items Butter Knife routes to onViewClick.
 * The three today items open ToDayActivity directly with a type code; these are the same codes
 * TodayModel maps to ggType. The buy, bid and auction items each pass their own code to the
 * presenter's goTransactionList. initData sets the header title and hides the back control.
 */
package com.dranemex.pyggzy.mvpview.transaction.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.base.BaseFragment;
import com.dranemex.pyggzy.mvpview.today.activity.ToDayActivity;
import com.dranemex.pyggzy.mvpview.transaction.mvp.TransactionPresenter;
import com.dranemex.pyggzy.mvpview.transaction.mvp.TransactionView;
import com.dranemex.pyggzy.util.ActivityUtil;

public class TransactionFragment extends BaseFragment<TransactionPresenter> implements TransactionView {
    /**
     * Butter Knife fills these fields from the inflated layout, so they must stay non-private and
     * can be used only after binding.
     */
    @BindView(R.id.header_title_left)
    RelativeLayout back;
    @BindView(R.id.header_title_content)
    TextView content;

    @Override
    protected int getLayout() {
        // This layout must contain the two header ids and all fourteen item ids, or binding fails.
        return R.layout.fragment_transaction;
    }

    @Override
    protected TransactionPresenter createPresenter() {
        // Each call returns a new presenter; its goTransactionList decides where the buy, bid and
        // auction items lead.
        return new TransactionPresenter();
    }

    @Override
    protected void initData(View view) {
        content.setText("交易信息");
        back.setVisibility(View.GONE);
    }

    /**
     * Every id listed here has a case below. An id added to this list without a case would do
     * nothing on click.
     */
    @OnClick({R.id.fragment_transaction_lltoday1,R.id.fragment_transaction_lltoday2,
            R.id.fragment_transaction_lltoday3,R.id.fragment_transaction_llbid1,
            R.id.fragment_transaction_llbid2,R.id.fragment_transaction_llbid3,
            R.id.fragment_transaction_llbid4,R.id.fragment_transaction_llbid5,
            R.id.fragment_transaction_llbid6,R.id.fragment_transaction_llbuy1,
            R.id.fragment_transaction_llbuy2,R.id.fragment_transaction_llauction1,
            R.id.fragment_transaction_llauction2,R.id.fragment_transaction_llbuy3})
    public void onViewClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.fragment_transaction_lltoday1:
                // A fresh Bundle per branch holds only the type code, under the key "state".
                bundle = new Bundle();
                // JUMP_STATE_TODAY1 is the code that TodayModel sends as ggType "1" and
                // TodayPresenter routes to onToday.
                bundle.putInt("state", Constant.JUMP_STATE_TODAY1);
                ActivityUtil.goNextActivity(mContext, ToDayActivity.class, bundle);
                break;
            case R.id.fragment_transaction_lltoday2:
                bundle = new Bundle();
                // TODAY2 and TODAY3 both take the onTodayBuy path; they differ only in the ggType
                // sent.
                bundle.putInt("state", Constant.JUMP_STATE_TODAY2);
                ActivityUtil.goNextActivity(mContext, ToDayActivity.class, bundle);
                break;
            case R.id.fragment_transaction_lltoday3:
                bundle = new Bundle();
                bundle.putInt("state", Constant.JUMP_STATE_TODAY3);
                ActivityUtil.goNextActivity(mContext, ToDayActivity.class, bundle);
                break;
            case R.id.fragment_transaction_llbuy1:
                // These items build no Bundle here; the presenter receives the context and the
                // code and handles the navigation.
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BUY1);
                break;
            case R.id.fragment_transaction_llbuy2:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BUY2);
                break;
            case R.id.fragment_transaction_llbuy3:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BUY3);
                break;
            case R.id.fragment_transaction_llbid1:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BID1);
                break;
            case R.id.fragment_transaction_llbid2:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BID2);
                break;
            case R.id.fragment_transaction_llbid3:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BID3);
                break;
            case R.id.fragment_transaction_llbid4:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BID4);
                break;
            case R.id.fragment_transaction_llbid5:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BID5);
                break;
            case R.id.fragment_transaction_llbid6:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_BID6);
                break;
            case R.id.fragment_transaction_llauction1:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_AUCTION1);
                break;
            case R.id.fragment_transaction_llauction2:
                mPresenter.goTransactionList(mContext, Constant.JUMP_STATE_AUCTION2);
                break;
        }
    }
}
