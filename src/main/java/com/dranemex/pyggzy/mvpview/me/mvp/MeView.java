/*
 * Empty view interface implemented by MeFragment, extending only BaseView.
 */
package com.dranemex.pyggzy.mvpview.me.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface MeView extends BaseView{
    
}
