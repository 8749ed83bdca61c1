package com.ixnotix.dfcj.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String[] UNITS = {"天", "小时", "分钟", "秒", "毫秒"};
    private static final long[] UNIT_MILLIS = {86400000L, 3600000L, 60000L, 1000L, 1L};

    /**
     * As "yyyy-MM-dd HH:mm:ss".
     */
    public static String millis2String(long millis) {
        return millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * (millis - now) in the given unit of milliseconds, e.g. 1000 gives seconds; negative once past.
     */
    public static long getTimeSpanByNow(long millis, int unit) {
        return (millis - System.currentTimeMillis()) / unit;
    }

    /**
     * Time left until millis in the precision largest units, e.g. precision 3 gives
     * "2天3小时15分钟"; "0分钟" once it has passed.
     */
    public static String getFitTimeSpanByNow(long millis, int precision) {
        int n = Math.max(1, Math.min(precision, UNITS.length));
        long span = millis - System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n && span > 0; i++) {
            if (span >= UNIT_MILLIS[i]) {
                sb.append(span / UNIT_MILLIS[i]).append(UNITS[i]);
                span %= UNIT_MILLIS[i];
            }
        }
        return sb.length() == 0 ? "0" + UNITS[n - 1] : sb.toString();
    }
}
