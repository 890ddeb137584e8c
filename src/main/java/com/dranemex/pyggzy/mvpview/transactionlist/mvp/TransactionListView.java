/*
 * Callbacks through which the model and presenter give the screen its selected codes and each
 * fetched page of results.
 */
package com.dranemex.pyggzy.mvpview.transactionlist.mvp;

import com.dranemex.pyggzy.base.BaseView;
import com.dranemex.pyggzy.beans.responsebeans.TransactionListBean;

public interface TransactionListView extends BaseView {
    void onBackTransactionTypeCode(int transactionCode);
    void onBackTypeCode(int typeCode);
    void onBackDateCode(int dateCode);
    void onTransactionList(TransactionListBean bean);
}
