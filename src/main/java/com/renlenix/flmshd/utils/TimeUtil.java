package com.renlenix.flmshd.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date patterns and conversions. Times are in milliseconds; the server's second timestamps are
 * multiplied by 1000 by the callers.
 */
public class TimeUtil {
    public static final String ALL = "yyyy-MM-dd HH:mm:ss";
    public static final String ALL_HM = "yyyy-MM-dd HH:mm";
    public static final String YMDH = "yyyy-MM-dd HH:mm";
    public static final String YMD = "yyyy-MM-dd";
    public static final String MDS = "MM-dd HH:mm";
    public static final String HM = "HH:mm";

    public static long getCurrentLong() {
        return System.currentTimeMillis();
    }

    public static String getDateFormat(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern).format(milliseconds);
    }

    /**
     * Parses the text with the pattern; 0 if it does not match.
     */
    public static long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
