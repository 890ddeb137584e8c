/*
 * Gives the HTTP library's progress hook a factory whose getDialog builds a new NetWaitDialog,
 * styled with NetWaitDialogStyle, each time it is called, using the context passed to
 * createDialog.
 */
package com.dranemex.pyggzy.util;

import android.app.Dialog;
import android.content.Context;

import com.zhouyou.http.subsciber.IProgressDialog;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.view.NetWaitDialog;

/**
 * 网络请求框框
 */

public class NetWaitUtil {
    public static IProgressDialog createDialog(final Context mContext) {
        IProgressDialog mProgressDialog = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                //也可以替换为自己的Dialog
                NetWaitDialog dialog = new NetWaitDialog(mContext, R.style.NetWaitDialogStyle);
                return dialog;
            }
        };
        return mProgressDialog;
    }

}
