package app.livingroom;

import android.content.Context;

/**
 * Collects the device's connection signals; its providers read the sticky broadcasts through the
 * context it keeps.
 */
public final class ConnectionSignalCollector extends SignalCollector {
    public final Context context;

    public ConnectionSignalCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.context = context;
    }
}
