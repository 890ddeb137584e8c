package com.dranemex.pyggzy.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.dranemex.pyggzy.app.MyApplication;

/**
 * Toast统一管理类
 */

@SuppressLint("ShowToast")
public class ToastUtils {

    /**
     * Lazily created singleton that is reused until destory() clears it.
     */
    private static ToastUtils mToastUtils;
    private Toast                  mToast;

    private ToastUtils(Context context) {
        // Uses the application context so no Activity is held. One Toast is reused, so new text
        // replaces the current message instead of queueing another.
        mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

    public static synchronized ToastUtils getInstance() {
        if (mToastUtils == null) {
            mToastUtils = new ToastUtils(MyApplication.getInstance());
        }
        return mToastUtils;
    }


    /**
     * 显示Toast信息
     *
     * @param toastMsg 需要显示的信息
     */
    public void showToast(int toastMsg) {
        // The number is shown as literal text, not looked up as a string resource.
        mToast.setText(String.valueOf(toastMsg));
        mToast.show();
    }

    /**
     * 显示Toast
     *
     * @param toastMsg 需要显示的信息
     */
    public void showToast(String toastMsg) {
        // An answer without a message (or none at all) has nothing to show, and a toast cannot
        // show without text.
        if (toastMsg == null) {
            return;
        }
        mToast.setText(toastMsg);
        mToast.show();
    }


    /**
     * 销毁Toast
     */
    public void destory() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        // The next getInstance() builds a fresh Toast. An old reference becomes unusable after
        // this.
        mToastUtils = null;
    }
}
