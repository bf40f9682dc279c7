/*
 * Reports the app process importance and two flags derived from it, reading the value through
 * AppProcessInfo.readImportance. When no value can be had, all three keys get the same fallback
 * string instead.
 */
package app.livingroom;

import android.os.Build;

public final class AppImportance implements SettingsReader {
    public final AppProcessInfo processInfo;

    public AppImportance(AppProcessInfo appProcessInfo) {
        this.processInfo = appProcessInfo;
    }

    @Override
    public final void collect() {
        String str;
        if (Build.VERSION.SDK_INT < 16) {
            str = "unknown";
        } else {
            Integer readImportance = AppProcessInfo.readImportance(this.processInfo);
            if (readImportance != null) {
                Reporter.put("app_importance", readImportance);
                boolean z = false;
                // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND and 200 is
                // IMPORTANCE_VISIBLE. So 200 gives visible true and foreground false, while 100
                // sets both true.
                Reporter.put("app_visible", readImportance.intValue() == 100 || readImportance.intValue() == 200);
                String str2 = "app_foreground";
                if (readImportance.intValue() == 100) {
                    z = true;
                }
                Reporter.put(str2, z);
                return;
            }
            // On API 16 or later a null from readImportance means the read itself failed, so
            // "error" rather than "unknown".
            str = "error";
        }
        Reporter.putFallback("app_importance", str);
        Reporter.putFallback("app_visible", str);
        Reporter.putFallback("app_foreground", str);
    }
}
