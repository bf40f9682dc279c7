/*
 * Reports the raw screen_brightness system setting. When the setting does not exist,
 * Settings.SettingNotFoundException propagates out of collect to the caller.
 */
package app.livingroom;

import android.provider.Settings;

public final class CurrentBrightness implements SettingsReader {
    public final RuntimeState runtimeState;

    public CurrentBrightness(RuntimeState runtimeState) {
        this.runtimeState = runtimeState;
    }

    @Override
    public final void collect() throws Settings.SettingNotFoundException {
        Reporter.put("current_brightness", Settings.System.getInt(this.runtimeState.context.getContentResolver(), "screen_brightness"));
    }
}
