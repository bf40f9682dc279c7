/*
 * Returns the screen_brightness setting as a fraction of 255, so 128 gives about 0.502. A missing
 * setting yields the default -1, which gives about -0.0039.
 */
package app.livingroom;

import android.provider.Settings;

public final class ScreenBrightness implements SignalProvider {
    public final BrightnessSource brightnessSource;

    public ScreenBrightness(BrightnessSource brightnessSource) {
        this.brightnessSource = brightnessSource;
    }

    @Override
    public final Signal2 collect() {
        return this.brightnessSource.createFloatSignal(((float) Settings.System.getInt(this.brightnessSource.context, "screen_brightness", -1)) / 255.0f);
    }
}
