/*
 * Empty view contract for the home screen, implemented by HomeFragment.
 */
package com.dranemex.pyggzy.mvpview.home.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface HomeView extends BaseView {

}
