/*
 * One tab page of AboutUsActivity that shows a web page inside its LinearLayout. getInstance
 * stores the tab index in a field and also in the arguments bundle. initData reloads the index
 * from the arguments and hands the activity, the index, the fragment and the container to the
 * presenter, which chooses and loads the URL.
 */
package com.dranemex.pyggzy.mvpview.aboutus.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseFragment;
import com.dranemex.pyggzy.mvpview.aboutus.mvp.AboutUsAllPresenter;
import com.dranemex.pyggzy.mvpview.aboutus.mvp.AboutUsAllView;

public class AboutUsAllFragment extends BaseFragment<AboutUsAllPresenter> implements AboutUsAllView{

    @BindView(R.id.aboutUsAll_ll)
    LinearLayout linearLayout;

    private int mState;

    public static AboutUsAllFragment getInstance(int state){
        AboutUsAllFragment nf = new AboutUsAllFragment();
        nf.mState = state;
        // The arguments also reach a fragment that the framework recreates.
        Bundle args = new Bundle();
        args.putInt("state", state);
        nf.setArguments(args);
        return nf;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_aboutusall;
    }

    @Override
    protected AboutUsAllPresenter createPresenter() {
        return new AboutUsAllPresenter();
    }

    @Override
    protected void initData(View view) {
        // Overwrites the field with the bundle value, which is present both for a fresh instance
        // and for a recreated one.
        mState = getArguments().getInt("state");
        // The model casts mActivity to AboutUsActivity, so this fragment only works inside that
        // activity.
        mPresenter.setUrl(mActivity, mState, this, linearLayout);
    }
}
