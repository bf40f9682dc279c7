/*
 * Reports whether the screen is interactive, choosing the PowerManager call by platform level, or
 * "error" when PowerManager is missing.
 */
package app.livingroom;

import android.os.Build;

public final class DisplayActive implements SettingsReader {
    public final PowerState powerState;

    public DisplayActive(PowerState powerState) {
        this.powerState = powerState;
    }

    @Override
    public final void collect() {
        if (this.powerState.powerManager == null) {
            Reporter.putFallback("display_active", "error");
        } else if (Build.VERSION.SDK_INT < 20) {
            // Below API 20 only isScreenOn is available; from 20 onward isInteractive replaces it.
            Reporter.put("display_active", this.powerState.powerManager.isScreenOn());
        } else {
            Reporter.put("display_active", this.powerState.powerManager.isInteractive());
        }
    }
}
