package app.livingroom;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Collector for this app's own package: its application info, read once at construction, stays
 * null when the package manager has none.
 */
public final class AppInfoSignalCollector extends SignalCollector {
    public final Context context;
    public final ApplicationInfo applicationInfo;

    public AppInfoSignalCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.context = context;
        this.applicationInfo = context.getApplicationInfo();
    }
}
