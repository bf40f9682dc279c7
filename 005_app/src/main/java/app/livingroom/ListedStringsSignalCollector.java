package app.livingroom;

import android.content.Context;

/**
 * Collects the listed runtime strings as signals.
 */
public final class ListedStringsSignalCollector extends SignalCollector {

    public ListedStringsSignalCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
    }
}
