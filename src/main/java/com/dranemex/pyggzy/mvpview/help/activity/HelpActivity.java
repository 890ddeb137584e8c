/*
 * Shows the help center as five swipeable tabs, each holding a list fragment built for one state
 * index. initData sets the header title and creates one fragment for each entry of mState. It then
 * sets the pager adapter, passes the pager to the presenter, and finally links the tab strip to
 * the pager. onCurrentItem, the view callback, only records the page number it is given in state.
 */
package com.dranemex.pyggzy.mvpview.help.activity;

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
import com.dranemex.pyggzy.mvpview.help.fragment.HelpAllFragment;
import com.dranemex.pyggzy.mvpview.help.mvp.HelpPresenter;
import com.dranemex.pyggzy.mvpview.help.mvp.HelpView;
import com.dranemex.pyggzy.mvpview.notice.adapter.NoticeVpAdapter;

import java.util.ArrayList;

/**
 * 帮助中心
 */
public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpView {
    @BindView(R.id.header_title_icon_right)
    ImageView search;
    @BindView(R.id.header_title_content)
    TextView content;

    @BindView(R.id.activity_help_tl)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_help_vp)
    ViewPager vp;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles follow the same order as mState, so title i labels the fragment built for state i.
     */
    private String[] mTitles = {"中心指南", "办事流程", "管理规定", "数字证书办理", "下载专区"};

    private int[] mState = {0, 1, 2, 3, 4};
    private int state;

    @Override
    public void onCurrentItem(int page) {
        state = page;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenter();
    }

    @Override
    protected void initData() {
        content.setText("帮助中心");

        // Fragments are added in mState order, so each pager position equals the state value its
        // fragment was given.
        for (int tabState : mState) {
            mFragments.add(HelpAllFragment.getInstance(tabState));
        }

        NoticeVpAdapter adapter = new NoticeVpAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(adapter);
        mPresenter.getCurrentItem(vp);
        // This runs after setAdapter because the tab layout builds its tabs from the pager's
        // adapter.
        mTabLayout.setViewPager(vp);
    }

    @OnClick({R.id.header_title_icon_right, R.id.header_title_left})
    public void onViewClick(View v) {
        if (v.getId() == R.id.header_title_left) {
            finish();
        }
    }
}
