package app.livingroom;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * The "keyguard" service may be null; every lock-screen collector reports UNAVAILABLE then.
 */
public final class KeyguardSignalCollector extends SignalCollector {
    public final KeyguardManager keyguardManager;

    public KeyguardSignalCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
    }
}
