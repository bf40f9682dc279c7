package app.livingroom;

import android.content.Context;

/**
 * Collector for the device's locale settings, which are read afresh on every collection.
 */
public final class LocaleSignalCollector extends SignalCollector {
    public LocaleSignalCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
    }
}
