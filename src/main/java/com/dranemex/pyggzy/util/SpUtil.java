package com.dranemex.pyggzy.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存储
 */

public class SpUtil {

    private static final String FILE_NAME = "pyggzy_sp";

    /**
     * Stores a String, Integer, Boolean, Long or Float under key. Any other value is stored as its
     * toString(); null is stored as a null String.
     */
    public static void put(Context mContext, String key, Object value) {
        SharedPreferences.Editor editor = getSp(mContext).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Reads key as the type of defaultValue, and returns defaultValue when the key is missing.
     */
    public static Object get(Context mContext, String key, Object defaultValue) {
        SharedPreferences sp = getSp(mContext);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else {
            return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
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
