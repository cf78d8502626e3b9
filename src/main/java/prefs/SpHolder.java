package prefs;

import com.blankj.utilcode.util.x_2;

public abstract class SpHolder {

    /**
     * Shared instance from x_2.a("appSp"), created once when this class loads.
     */
    public static final x_2 sp = x_2.a("appSp");
}
