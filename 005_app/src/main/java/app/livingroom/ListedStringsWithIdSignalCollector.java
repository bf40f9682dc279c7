package app.livingroom;

import android.content.Context;

/**
 * Collects the listed global settings of a SIM subscription as signals.
 */
public final class ListedStringsWithIdSignalCollector extends SignalCollector {
    public final Context context;

    public ListedStringsWithIdSignalCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.context = context;
    }
}
