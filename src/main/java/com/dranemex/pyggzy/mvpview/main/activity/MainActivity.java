/*
 * Builds the main screen. It asks the presenter for permissions, creates three tab entries and
 * three fragments, adds all the fragments at once, and then shows only the one whose tab is
 * picked. Tab position i maps to mFragments.get(i), so mTitles and the fragment list must keep the
 * same order.
 */
package com.dranemex.pyggzy.mvpview.main.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.mvpview.home.fragment.HomeFragment;
import com.dranemex.pyggzy.mvpview.main.mvp.MainPresenter;
import com.dranemex.pyggzy.mvpview.main.mvp.MainView;
import com.dranemex.pyggzy.mvpview.me.fragment.MeFragment;
import com.dranemex.pyggzy.mvpview.transaction.fragment.TransactionFragment;

import java.util.ArrayList;

/**
 * Hosts the three tabs. All three fragments stay added and are switched with show/hide, so a
 * fragment learns it was switched to through onHiddenChanged (MeFragment relies on that).
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.activity_main_tl)
    public CommonTabLayout mTabLayout;

    /**
     * Position i gives the title for the fragment at index i in mFragments: home, transaction, me.
     */
    private String[] mTitles = {"首页", "交易", "我的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Filled once in initData; showOnly walks it by index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initData() {
        mPresenter.getPermissions(this);

        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title));
        }
        mFragments.add(new HomeFragment());
        mFragments.add(new TransactionFragment());
        mFragments.add(new MeFragment());

        // All fragments are added in one transaction, and only tab 0's is left visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.activity_main_fl, fragment);
        }
        // Index 0 shows HomeFragment and hides the other two, so the first screen is home.
        showOnly(transaction, 0);
        transaction.commit();

        // setTabData takes the three entries in the same order as mFragments, which is what lets
        // onTabSelect use position as an index.
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A fresh transaction is used for each selection, and each one touches all three
                // fragments: it hides two and shows one.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                showOnly(transaction, position);
                transaction.commit();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Shows the fragment at position and hides the others, within the given transaction.
     */
    private void showOnly(FragmentTransaction transaction, int position) {
        // A position outside 0..size-1 matches no index, and every fragment is hidden.
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == position) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
        }
    }

    /**
     * A tab with a title and no icons.
     */
    private static class TabEntity implements CustomTabEntity {
        private String title;

        TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
