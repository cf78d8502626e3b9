// Stand-in for the maker's click guard: a click within 500 ms of the last accepted one is fast.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long lastClick = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 500) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
