package app.livingroom;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks impressions: the items whose tracking has started, with when it started, and the
 * impression id of each resumed activity.
 */
public final class ImpressionTracker {
    public final ScopeSnapshot scope;
    public final Map<String, ImpressionStatus> impressionStates = new HashMap<>();
    public final Map<String, Long> startTimes = new HashMap<>();
    public final Map<Activity, String> impressionIds = new WeakHashMap<>();

    public ImpressionTracker(InjectorLike injector) {
        this.scope = new ScopeSnapshot(9, injector);
    }

    public static ImpressionTracker get(InjectorLike injector) {
        return new ImpressionTracker(injector);
    }

    /** Starts timing the impression of the item with id. */
    public static void startTracking(ImpressionTracker tracker, String id) {
        synchronized (tracker.startTimes) {
            tracker.startTimes.put(id, System.currentTimeMillis());
        }
    }
}
