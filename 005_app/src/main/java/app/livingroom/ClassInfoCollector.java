/*
 * Collector that captures the target class from the settings at construction, for
 * ClassInfoProvider to describe.
 */
package app.livingroom;

import android.content.Context;

public final class ClassInfoCollector extends SignalCollector {
    public final Class clazz;

    public ClassInfoCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.clazz = settingsProvider.targetClass;
    }
}
