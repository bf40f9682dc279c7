/*
 * Reports milliseconds since boot, counting time spent in deep sleep.
 */
package app.livingroom;

import android.os.SystemClock;

public final class RealUptime implements SettingsReader {
    @Override
    public final void collect() {
        Reporter.put("real_uptime", SystemClock.elapsedRealtime());
    }
}
