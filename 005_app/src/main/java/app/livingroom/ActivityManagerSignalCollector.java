package app.livingroom;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The "activity" service may be null; every collector built on it reports UNAVAILABLE then.
 */
public final class ActivityManagerSignalCollector extends SignalCollector {
    public final ActivityManager activityManager;

    public ActivityManagerSignalCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.activityManager = (ActivityManager) context.getSystemService("activity");
    }
}
