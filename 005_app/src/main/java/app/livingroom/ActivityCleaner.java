package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the last callback each activity class got (0 create, 1 start, 2 new intent, 3 pause, 4 user
 * leave hint) and the start time it was given; closed, it takes no more pauses.
 */
public final class ActivityCleaner {
    public final Clock4 clock = Clock.SYSTEM;
    public boolean closed;
    public final Map<String, Integer> lastCallbacks = new LinkedHashMap<>();
    public final Map<String, Long> startTimes = new LinkedHashMap<>();

    public ActivityCleaner(InjectorLike injector) {
    }
}
