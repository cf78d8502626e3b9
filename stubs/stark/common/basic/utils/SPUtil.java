// Stand-in for the maker's prefs helper: reads the app's default utilcodex SPUtils prefs.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

public class SPUtil {
    public static String getString(Context context, String key, String def) {
        return SPUtils.getInstance().getString(key, def);
    }
}
