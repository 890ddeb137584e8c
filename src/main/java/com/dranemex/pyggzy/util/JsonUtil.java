package com.dranemex.pyggzy.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Json解析
 */

public class JsonUtil {

    private static Gson gson = new Gson();

    /**
     * Returns null when the text is null, empty or not json of that shape, so callers can fall
     * back to an empty bean.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
