/*
 * Looks up this app's package record once, in the constructor, and keeps it with the package
 * manager for later reads. After construction neither field changes.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Collector for this app's package record. packageInfo stays null when the package manager
 * can't give it.
 */
public final class PackageState extends SignalCollector {
    public final PackageManager packageManager;
    public final PackageInfo packageInfo;

    public PackageState(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.packageManager = context.getPackageManager();
        PackageInfo info = null;
        // With no package manager, the lookup is skipped instead of throwing, and the record stays
        // null.
        if (this.packageManager != null) {
            try {
                // Flag 0 asks only for the basic package record, without activities, permissions
                // or signatures.
                info = this.packageManager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                info = null;
            }
        }
        this.packageInfo = info;
    }
}
