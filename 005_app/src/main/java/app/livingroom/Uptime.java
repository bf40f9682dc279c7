/*
 * Reports milliseconds since boot, not counting time spent in deep sleep.
 */
package app.livingroom;

import android.os.SystemClock;

public final class Uptime implements SettingsReader {
    @Override
    public final void collect() {
        Reporter.put("uptime", SystemClock.uptimeMillis());
    }
}
