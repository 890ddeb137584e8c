/*
 * Empty view contract for an About Us tab that adds nothing to BaseView.
 */
package com.dranemex.pyggzy.mvpview.aboutus.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface AboutUsAllView extends BaseView{
}
