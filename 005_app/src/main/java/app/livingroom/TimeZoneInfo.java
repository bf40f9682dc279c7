/*
 * Reports the app's package name plus the default time zone's long display name. It also reports
 * the zone's raw UTC offset in milliseconds without daylight saving, so UTC+1 gives 3600000.
 */
package app.livingroom;

import java.util.TimeZone;

public final class TimeZoneInfo implements SettingsReader {
    public final RuntimeState runtimeState;

    public TimeZoneInfo(RuntimeState runtimeState) {
        this.runtimeState = runtimeState;
    }

    @Override
    public final void collect() {
        Reporter.put("app_package_name", this.runtimeState.context.getPackageName());
        Reporter.put("time_zone_name", TimeZone.getDefault().getDisplayName());
        Reporter.put("time_zone", TimeZone.getDefault().getRawOffset());
    }
}
