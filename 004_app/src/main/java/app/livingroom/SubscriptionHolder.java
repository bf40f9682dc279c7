package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * The suggested groups surface's loading marker and the ids of the loads it still waits on.
 */
public final class SubscriptionHolder {
    private static volatile SubscriptionHolder instance;
    public PerformanceMarker marker;
    public final Set activeIds = new HashSet();

    public static SubscriptionHolder get(InjectorLike injector) {
        if (instance == null) {
            synchronized (SubscriptionHolder.class) {
                if (instance == null) {
                    instance = new SubscriptionHolder();
                }
            }
        }
        return instance;
    }
}
