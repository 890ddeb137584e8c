package com.dranemex.pyggzy.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存储
 */

public class SpUtil {

    private static final String FILE_NAME = "pyggzy_sp";

    /**
     * Stores value as text under key (every caller stores text).
     */
    public static void put(Context mContext, String key, Object value) {
        getSp(mContext).edit().putString(key, value == null ? null : value.toString()).apply();
    }

    /**
     * Reads the text under key, or defaultValue when the key is missing.
     */
    public static Object get(Context mContext, String key, Object defaultValue) {
        return getSp(mContext).getString(key, (String) defaultValue);
    }

    /**
     * 清除全部数据
     */
    public static void clear(Context mContext) {
        getSp(mContext).edit().clear().apply();
    }

    private static SharedPreferences getSp(Context mContext) {
        return mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
