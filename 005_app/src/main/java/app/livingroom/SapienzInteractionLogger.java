package app.livingroom;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Logs the viewer's interactions for automated testing runs: the activities whose content was laid
 * out and, when key logging is on, the keys pressed. Both are off unless turned on.
 */
public final class SapienzInteractionLogger {
    public final ScopeSnapshot analyticsFactory;
    public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    public final String sessionId = UUID.randomUUID().toString();
    public final long startTimeMs = System.currentTimeMillis();
    public boolean enabled;
    public boolean keyLoggingEnabled;

    public SapienzInteractionLogger(InjectorLike injector) {
        this.analyticsFactory = new ScopeSnapshot(2, injector);
    }

    public static String getActivityName(Activity activity) {
        return activity.getClass().getName();
    }

    /** The activity's id for the run: its identity, as hex. */
    public static String getActivityId(Activity activity) {
        return Integer.toHexString(System.identityHashCode(activity));
    }
}
