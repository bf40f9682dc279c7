/*
 * Pairs the application context with the settings provider.
 */
package app.livingroom;

import android.content.Context;

public final class SignalContext {
    public final Context appContext;
    public final SettingsProvider config;

    public SignalContext(Context context, SettingsProvider settingsProvider) {
        this.appContext = context;
        this.config = settingsProvider;
    }
}
