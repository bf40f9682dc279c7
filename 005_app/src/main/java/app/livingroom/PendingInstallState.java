/*
 * Static readers for pending-install preferences. Each returns null when the stored string is
 * missing or empty, so callers only need to test for null.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PendingInstallState {
    public static Integer getPreviousVersionCode(FbSharedPreferences fbSharedPreferences) {
        String value = fbSharedPreferences.getString(UpdatePrefKeys.PREVIOUS_VERSION_CODE, null);
        if (!TextUtils.isEmpty(value)) {
            try {
                // "250" gives 250, while a non-numeric value such as "abc" is swallowed and gives
                // null, the same as a missing value.
                return Integer.valueOf(Integer.parseInt(value));
            } catch (NumberFormatException unused) {
            }
        }
        return null;
    }

    public static String getPreviousVersionName(FbSharedPreferences fbSharedPreferences) {
        String value = fbSharedPreferences.getString(UpdatePrefKeys.PREVIOUS_VERSION_NAME, null);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return null;
    }

    /** The package the pending install is for, or null when none is stored. */
    public static String getStoredPackageName(FbSharedPreferences fbSharedPreferences) {
        String value = fbSharedPreferences.getString(UpdatePrefKeys.PENDING_PACKAGE_NAME, null);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return null;
    }
}
