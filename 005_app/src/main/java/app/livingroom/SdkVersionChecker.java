package app.livingroom;

import android.os.Build;

/** Whether the device runs at least a given Android API level. */
public final class SdkVersionChecker {
    private SdkVersionChecker() {
    }

    public static boolean isAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }
}
