/*
 * Hosts a four-tab pager of list fragments under a header with fixed title text. initData builds
 * one ThinkTankAllFragment for each entry of mState and hands the fragments with mTitles to a
 * NoticeVpAdapter on the ViewPager. It then gives the pager to the presenter's getCurrentItem and
 * links the tab strip to it. Page positions come back through onCurrentItem, which stores them in
 * state.
 */
package com.dranemex.pyggzy.mvpview.thinktank.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.mvpview.notice.adapter.NoticeVpAdapter;
import com.dranemex.pyggzy.mvpview.thinktank.fragment.ThinkTankAllFragment;
import com.dranemex.pyggzy.mvpview.thinktank.mvp.ThinkTankPresenter;
import com.dranemex.pyggzy.mvpview.thinktank.mvp.ThinkTankView;

import java.util.ArrayList;

public class ThinkTankActivity extends BaseActivity<ThinkTankPresenter> implements ThinkTankView {
    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.header_title_icon_right)
    ImageView search;
    @BindView(R.id.activity_thinkTank_tl)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_thinkTank_vp)
    ViewPager vp;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * mTitles and mState are parallel arrays: index i gives the tab title and the state passed to
     * the fragment at that position, so both must keep the same length and order.
     */
    private String[] mTitles = new String[]{"专业词典", "示范文本", "评标办法", "招标案例"};
    private int[] mState = new int[]{0, 1, 2, 3};
    private int state = 0;//记录当前viewPager当前所在页

    @Override
    public void onCurrentItem(int position) {
        state = position;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_thinktank;
    }

    @Override
    protected ThinkTankPresenter createPresenter() {
        return new ThinkTankPresenter();
    }

    @Override
    protected void initData() {
        content.setText("交易智库");
        for (int tabState:mState) {
            mFragments.add(ThinkTankAllFragment.getInstance(tabState));
        }
        // Fragments are added in mState order, so tab i shows the fragment built with mState[i].
        NoticeVpAdapter adapter = new NoticeVpAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(adapter);
        mPresenter.getCurrentItem(vp);
        // SlidingTabLayout reads its tab titles from the pager's adapter, so this call has to come
        // after setAdapter.
        mTabLayout.setViewPager(vp);
    }

    @OnClick({R.id.header_title_left, R.id.header_title_right})
    public void onViewClick(View view) {
        // Only the left header control closes the screen; a click on the right control also
        // reaches this method but matches no branch.
        if (view.getId() == R.id.header_title_left) finish();
    }
}
