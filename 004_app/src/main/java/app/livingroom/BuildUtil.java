/*
 * Reports whether the running Android API level is at least the given one.
 */
package app.livingroom;

import android.os.Build;

public final class BuildUtil {

    public static boolean isSdkAtLeast(int i) {
        return Build.VERSION.SDK_INT >= i;
    }
}
