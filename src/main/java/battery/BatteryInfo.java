/*
 * Keeps the battery percentage in a static field that refresh updates on demand.
 */
package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Battery charge in percent, read from the sticky battery broadcast.
 */
public final class BatteryInfo {
    public static int level;

    public static void refresh(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Without a sticky intent, level keeps its last value, which is 0 before any successful
        // read.
        if (intent != null) {
            // Integer division scales to percent: level 45 of scale 100 gives 45, and level 90 of
            // scale 200 also gives 45; a missing scale counts as 100.
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        }
    }
}
