/*
 * Presenter for MeView that creates and keeps one MeModel.
 */
package com.dranemex.pyggzy.mvpview.me.mvp;

import com.dranemex.pyggzy.base.BasePresenter;

public class MePresenter extends BasePresenter<MeView> {
   private MeModel model =new MeModel();
    
}
