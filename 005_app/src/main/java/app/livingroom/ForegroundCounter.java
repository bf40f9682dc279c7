package app.livingroom;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Counts the app's started activities, and tells its listeners when another activity comes to the
 * front.
 */
public final class ForegroundCounter {
    public final ScopeSnapshot injector;
    public final Set<ActivityChangeListener> listeners = Collections.synchronizedSet(new LinkedHashSet<ActivityChangeListener>());
    public int activityCount;

    public ForegroundCounter(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
