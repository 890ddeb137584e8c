/*
 * Starts an activity of a given class from any context, either with no extras or with the entries
 * of a bundle.
 */
package com.dranemex.pyggzy.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */

public class ActivityUtil {

    public static void goNextActivity(Context mContext, Class<?> cls) {
        // An explicit intent, so only the class named by cls is started.
        Intent intent = new Intent(mContext, cls);
        mContext.startActivity(intent);
    }

    /**
     * The bundle's entries become the new activity's intent extras.
     */
    public static void goNextActivity(Context mContext, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
