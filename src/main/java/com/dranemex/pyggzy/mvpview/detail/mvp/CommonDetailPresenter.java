/*
 * Forwards the state code, guid, title view, context and layout unchanged to a model created once
 * per presenter. The model does all address building and loading.
 */
package com.dranemex.pyggzy.mvpview.detail.mvp;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranemex.pyggzy.base.BasePresenter;

public class CommonDetailPresenter extends BasePresenter<CommonDetailView> {

    private CommonDetailModel model = new CommonDetailModel();

    public void setUrl(int state, TextView content, String guid, Context mContext, LinearLayout linearLayout) {
        model.setUrl(state, content, guid, mContext, linearLayout);
    }
}
