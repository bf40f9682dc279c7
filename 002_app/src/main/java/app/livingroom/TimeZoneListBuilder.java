package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.TimeZone;

/**
 * The time zone of a page's first location, read from the location's time zone id; the device's
 * zone when the list is empty or the id is missing.
 */
public final class TimeZoneListBuilder {
    public static final int TIME_ZONE_KEY = "time_zone".hashCode();

    private TimeZoneListBuilder() {
    }

    public static TimeZone build(Context context, ImmutableList locations) {
        if (locations == null || locations.isEmpty() || locations.get(0) == null) {
            return TimeZone.getDefault();
        }
        String timeZoneId = GSTModelShape1S0000000.A3O(locations.get(0), TIME_ZONE_KEY);
        return timeZoneId == null || timeZoneId.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
    }
}
