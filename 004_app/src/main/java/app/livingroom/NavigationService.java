package app.livingroom;

import android.os.SystemClock;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times navigations (service 16394): launch marks when the navigation known by a key set off
 * towards its targets, and finish tells how long it took to get there.
 */
public final class NavigationService {
    private final Map<String, Long> startTimes = new ConcurrentHashMap<>();
    private final Map<String, Set<NavigationTarget>> targets = new ConcurrentHashMap<>();

    public NavigationService(InjectorLike injector) {
    }

    public void launch(String key, Set<NavigationTarget> navigationTargets) {
        this.startTimes.put(key, SystemClock.uptimeMillis());
        this.targets.put(key, navigationTargets);
    }

    /** How long the navigation under key took, in milliseconds; -1 for one not launched. */
    public long finish(String key) {
        Long start = this.startTimes.remove(key);
        this.targets.remove(key);
        return start == null ? -1 : SystemClock.uptimeMillis() - start;
    }
}
