package com.dranemex.pyggzy.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */

public class DateUtil {

    /**
     * Formats a millisecond timestamp in the device's time zone, e.g. "yyyy-MM-dd".
     */
    public static String getDateToPatternString(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(millis));
    }
}
