package app.livingroom;

import android.content.Context;

/**
 * Base for the sensor readers: a signal collector, so the samples they take are stamped like every
 * other signal.
 */
public abstract class BaseSensorSource extends SignalCollector {
    public BaseSensorSource(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
    }
}
