/*
 * Marker view contract for the transaction screen that adds nothing beyond BaseView.
 */
package com.dranemex.pyggzy.mvpview.transaction.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface TransactionView extends BaseView {

}
