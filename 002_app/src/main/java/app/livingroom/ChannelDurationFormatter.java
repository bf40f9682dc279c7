/*
 * Stores app resources and a monotonic clock in final fields. ChannelHeaderController takes an
 * instance of it, and this class adds no logic.
 */
package app.livingroom;

import android.content.res.Resources;
import app.livingroom.Clock.MonotonicClock;

public class ChannelDurationFormatter {
    public final Resources resources;
    public final MonotonicClock durationClock;

    public ChannelDurationFormatter(Resources resources, MonotonicClock durationClock) {
        this.resources = resources;
        this.durationClock = durationClock;
    }
}
