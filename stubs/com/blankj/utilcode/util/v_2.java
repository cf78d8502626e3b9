// Stand-in for an obfuscated utilcodex helper: asks the draw-overlays permission, then calls back.
package com.blankj.utilcode.util;

public final class v_2 {
    public static void f(PermissionUtils.SimpleCallback callback) {
        PermissionUtils.requestDrawOverlays(callback);
    }
}
