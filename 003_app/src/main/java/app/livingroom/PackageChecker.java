/*
 * Tells whether a package is installed: a successful info lookup means yes, and
 * NameNotFoundException means no.
 */
package app.livingroom;

import android.content.pm.PackageManager;

/**
 * Whether another app is installed on the device.
 */
public final class PackageChecker {
    private PackageChecker() {
    }

    public static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            // Flags 0 asks for the bare info only.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
