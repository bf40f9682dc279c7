/*
 * Holds the ActivityManager and one reused RunningAppProcessInfo, which AppImportance,
 * DeviceTotalMemory and GlesConfiguration read through.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class AppProcessInfo extends Reporter {
    public final ActivityManager activityManager;
    private final ActivityManager.RunningAppProcessInfo runningInfo = new ActivityManager.RunningAppProcessInfo();

    public AppProcessInfo(Context context) {
        this.activityManager = (ActivityManager) context.getSystemService("activity");
    }

    public static Integer readImportance(AppProcessInfo appProcessInfo) {
        if (Build.VERSION.SDK_INT < 16 || appProcessInfo.runningInfo == null) {
            return null;
        }
        // getMyMemoryState overwrites the shared runningInfo on every call, so the importance is
        // boxed at once as a snapshot of this call.
        ActivityManager.getMyMemoryState(appProcessInfo.runningInfo);
        return Integer.valueOf(appProcessInfo.runningInfo.importance);
    }
}
