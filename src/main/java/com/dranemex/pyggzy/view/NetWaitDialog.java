package com.dranemex.pyggzy.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 网络请求等待框
 */

public class NetWaitDialog extends Dialog {

    public NetWaitDialog(Context context, int themeResId) {
        super(context, themeResId);
        // A plain spinning ProgressBar, built in code, is the whole content.
        setContentView(new ProgressBar(context));
    }
}
