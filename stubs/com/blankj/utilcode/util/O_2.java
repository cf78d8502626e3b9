// Stand-in for an obfuscated utilcodex helper: time strings and date formats through TimeUtils.
package com.blankj.utilcode.util;

import java.text.DateFormat;

public final class O_2 {
    public static String b(DateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static DateFormat c(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }

    public static String d(long millis, DateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }
}
