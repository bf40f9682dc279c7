package app.livingroom;

import com.facebook.common.time.AwakeTimeSinceBootClock;

/** Passes once the device has been awake at least the filter's number of seconds. */
public final class ElapsedSecondsFilter extends ContextualFilterPredicate {
    public final Clock4 uptimeSource;

    public ElapsedSecondsFilter() {
        this.uptimeSource = AwakeTimeSinceBootClock.INSTANCE;
    }
}
