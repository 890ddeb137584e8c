/*
 * Hosts three tabbed list pages in a ViewPager, each a NoticeAllFragment built for one state
 * value. initData creates the pages and attaches them with their titles through NoticeVpAdapter.
 * It then hands the pager to the presenter and binds the tab layout. onCurrentItem stores the page
 * number it is given in state.
 */
package com.dranemex.pyggzy.mvpview.notice.activity;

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
import com.dranemex.pyggzy.mvpview.notice.fragment.NoticeAllFragment;
import com.dranemex.pyggzy.mvpview.notice.mvp.NoticePresenter;
import com.dranemex.pyggzy.mvpview.notice.mvp.NoticeView;

import java.util.ArrayList;

public class NoticeActivity extends BaseActivity<NoticePresenter> implements NoticeView {

    @BindView(R.id.header_title_content)
    TextView content;
    @BindView(R.id.header_title_icon_right)
    ImageView search;//搜索
    @BindView(R.id.activity_notice_tl)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_notice_vp)
    ViewPager vp;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles and states are matched by index, so title i labels the page built for state i; both
     * arrays must keep the same length and order.
     */
    private String[] mTitles = {"通知公告", "图片新闻", "工作动态"};
    private int[] mState = {0, 1, 2};
    private int state = 0;

    @Override
    public void onCurrentItem(int page) {
        state = page;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    protected void initData() {
        content.setText("通知公告");

        for (int tabState : mState) {
            mFragments.add(NoticeAllFragment.getInstance(tabState));
        }
        NoticeVpAdapter adapter = new NoticeVpAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(adapter);
        mPresenter.getCurrentItem(vp);
        // The adapter is set before the tab layout is bound, so the tab layout finds the pages
        // when it attaches.
        mTabLayout.setViewPager(vp);
    }

    @OnClick({R.id.header_title_left, R.id.header_title_icon_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.header_title_left:
                finish();
                break;
        }
    }
}
