package com.dranemex.pyggzy.mvpview.main.mvp;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranemex.pyggzy.mvpview.main.activity.MainActivity;

import io.reactivex.functions.Consumer;

public class MainModel {

    /**
     * Asks for the storage permissions up front (the PDF folder needs them). MainView has no
     * callback, so the answer is not used; ShowPDFModel asks again before each download.
     */
    public void getPermissions(MainActivity mainActivity) {
        RxPermissions rxPermissions = new RxPermissions(mainActivity);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {

                    }
                });
    }
}
