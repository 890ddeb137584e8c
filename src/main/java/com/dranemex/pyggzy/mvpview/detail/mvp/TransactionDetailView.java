/*
 * Declares nothing beyond BaseView, and the model never calls the view.
 */
package com.dranemex.pyggzy.mvpview.detail.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface TransactionDetailView extends BaseView {
}
