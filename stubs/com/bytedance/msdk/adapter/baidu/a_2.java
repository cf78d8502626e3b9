// Stand-in for an obfuscated time helper: the current time formatted by a pattern, via TimeUtils.
package com.bytedance.msdk.adapter.baidu;

import com.blankj.utilcode.util.TimeUtils;

public final class a_2 {
    public static String e(String pattern) {
        return TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern));
    }
}
