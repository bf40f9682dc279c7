/*
 * Keeps a RelativeTimeFormatter and a monotonic clock in final fields, set once.
 * ChannelHeaderController holds an instance of it.
 */
package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

public class ChannelTimeFormatter {
    public final RelativeTimeFormatter relativeTimeFormatter;
    public final MonotonicClock clock;

    public ChannelTimeFormatter(RelativeTimeFormatter relativeTimeFormatter, MonotonicClock clock) {
        this.relativeTimeFormatter = relativeTimeFormatter;
        this.clock = clock;
    }
}
