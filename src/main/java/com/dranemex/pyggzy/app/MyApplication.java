package com.dranemex.pyggzy.app;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * The running application, set in onCreate. ToastUtils builds its Toast from it.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //日志
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
