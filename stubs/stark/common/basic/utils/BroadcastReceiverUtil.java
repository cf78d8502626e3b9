// Stand-in for the maker's receiver helper: registers and unregisters on the application context.
package stark.common.basic.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.blankj.utilcode.util.Utils;

public class BroadcastReceiverUtil {
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Utils.getApp().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        Utils.getApp().unregisterReceiver(receiver);
    }
}
