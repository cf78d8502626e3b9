package prefs;

import com.blankj.utilcode.util.SPUtils;

public abstract class SpHolder {

    /**
     * Shared instance from SPUtils.getInstance("appSp"), created once when this class loads.
     */
    public static final SPUtils sp = SPUtils.getInstance("appSp");
}
