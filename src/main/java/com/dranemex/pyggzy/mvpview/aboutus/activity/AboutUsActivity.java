/*
 * Hosts a titled screen with a sliding tab bar over a ViewPager of three web-page fragments.
 * initData reads the int "state" extra from the launching intent and builds one AboutUsAllFragment
 * for each tab index 0 to 2. For JUMP_STATE_HOME1 or JUMP_STATE_HOME2 it then sets the header text
 * and an adapter with the matching three tab titles. The pager is passed to the presenter, and
 * onCurrentItem records the selected index. Each fragment's model reads justState back from this
 * activity, so justState must be set before the fragments load.
 */
package com.dranemex.pyggzy.mvpview.aboutus.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.mvpview.aboutus.adapter.AboutUsVpAdapter;
import com.dranemex.pyggzy.mvpview.aboutus.fragment.AboutUsAllFragment;
import com.dranemex.pyggzy.mvpview.aboutus.mvp.AboutUsPresenter;
import com.dranemex.pyggzy.mvpview.aboutus.mvp.AboutUsView;

import java.util.ArrayList;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView{

    @BindView(R.id.header_title_content)
    TextView content;

    @BindView(R.id.header_title_icon_right)
    ImageView search;

    @BindView(R.id.activity_aboutUs_tl)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.activity_aboutUs_vp)
    ViewPager vp;

    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private String[] mTitles1 = {"网络经营", "广告价位", "广告洽谈"};
    private String[] mTitles2 = {"公司简介", "平台资质", "平台简介"};
    /**
     * Public because AboutUsAllModel casts the host activity to this class and reads the field to
     * choose each tab's URL.
     */
    public int justState;
    private int[] mState = {0, 1, 2};
    private int state = 0;

    /**
     * Stores the selected page index delivered through the AboutUsView contract.
     */
    @Override
    public void onCurrentItem(int i) {
        state = i;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter();
    }

    @Override
    protected void initData() {
        // Needs the launching intent to carry extras; if the "state" key is absent, getInt returns
        // 0, which matches neither case below.
        justState = getIntent().getExtras().getInt("state");
        for(int tabState : mState) {
            mFragments.add(AboutUsAllFragment.getInstance(tabState));
        }
        // For any other state, no title and no adapter are set.
        switch (justState){
            case Constant.JUMP_STATE_HOME1:
                content.setText("增值服务");
                vp.setAdapter(new AboutUsVpAdapter(getSupportFragmentManager(),mFragments,mTitles1));
                break;
            case Constant.JUMP_STATE_HOME2:
                content.setText("关于我们");
                vp.setAdapter(new AboutUsVpAdapter(getSupportFragmentManager(),mFragments,mTitles2));
                break;
        }
        // Passes the pager to the presenter, which hands it, together with the presenter itself,
        // to AboutUsModel.getCurrentItem.
        mPresenter.getCurrentItem(vp);
        mTabLayout.setViewPager(vp);
    }

    /**
     * The left header button closes this screen.
     */
    @OnClick({R.id.header_title_left, R.id.header_title_icon_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.header_title_left:
                finish();
                break;
        }
    }
}
