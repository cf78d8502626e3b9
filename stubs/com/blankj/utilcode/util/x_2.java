// Stand-in for an obfuscated utilcodex helper: the app's SharedPreferences of a given name.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class x_2 {
    public final SharedPreferences preferences;

    private x_2(String name) {
        preferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static x_2 a(String name) {
        return new x_2(name);
    }
}
