package app.livingroom;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * How many split APKs are installed beside the base APK.
 */
public final class InstalledSplitsCounter {
    private InstalledSplitsCounter() {
    }

    public static int count(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null || info.splitSourceDirs == null ? 0 : info.splitSourceDirs.length;
    }
}
