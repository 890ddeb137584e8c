/*
 * Passes every argument, including caiGouType and xxSource, to a model created with the presenter.
 * It neither checks nor alters them and returns nothing.
 */
package com.dranemex.pyggzy.mvpview.detail.mvp;

import android.content.Context;
import android.widget.LinearLayout;

import com.dranemex.pyggzy.base.BasePresenter;

public class TransactionDetailPresenter extends BasePresenter<TransactionDetailView> {

    private TransactionDetailModel model = new TransactionDetailModel();

    public void setUrl(int transactionType, int typeCode, String guid, int caiGouType, Context mContext, LinearLayout linearLayout, int xxSource) {
        model.setUrl(transactionType, typeCode, guid,caiGouType, mContext, linearLayout, xxSource);
    }


}
