package com.dranemex.pyggzy.mvpview.aboutus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dranemex.pyggzy.mvpview.notice.adapter.NoticeVpAdapter;

import java.util.ArrayList;

/**
 * Same pager adapter as the notice screen's.
 */
public class AboutUsVpAdapter extends NoticeVpAdapter {

    public AboutUsVpAdapter(FragmentManager fm, ArrayList<Fragment> mFragments, String[] mTitles) {
        super(fm, mFragments, mTitles);
    }
}
