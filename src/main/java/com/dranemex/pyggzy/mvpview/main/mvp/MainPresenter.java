/*
 * Presenter for MainView that passes the permission request for a MainActivity straight to its own
 * MainModel instance.
 */
package com.dranemex.pyggzy.mvpview.main.mvp;

import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.mvpview.main.activity.MainActivity;

public class MainPresenter extends BasePresenter<MainView> {

    private MainModel model =new MainModel();

    public void getPermissions(MainActivity mainActivity) {
        model.getPermissions(mainActivity);
    }
}
