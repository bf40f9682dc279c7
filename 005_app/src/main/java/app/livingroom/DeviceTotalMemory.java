/*
 * Reports total device RAM in whole mebibytes from ActivityManager memory info.
 */
package app.livingroom;

import android.app.ActivityManager;

public final class DeviceTotalMemory implements SettingsReader {
    public final AppProcessInfo processInfo;

    public DeviceTotalMemory(AppProcessInfo appProcessInfo) {
        this.processInfo = appProcessInfo;
    }

    @Override
    public final void collect() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        this.processInfo.activityManager.getMemoryInfo(memoryInfo);
        // Integer division by 1048576 truncates, so 3221225472 bytes gives 3072.
        Reporter.put("device_total_memory", memoryInfo.totalMem / 1048576);
    }
}
