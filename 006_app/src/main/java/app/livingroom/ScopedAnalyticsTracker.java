/*
 * Per user scope, keeps an AnalyticsLogger from AnalyticsClientModule next to an initially empty
 * HashSet; both are public fields fixed for the life of the instance.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.userscope.UserScoped;

import java.util.HashSet;
import java.util.Set;

@UserScoped
public final class ScopedAnalyticsTracker {
    /**
     * Raw and unsynchronized; the class lock in getInstance does not guard later access to it.
     */
    public final Set seen = new HashSet();
    public final AnalyticsLogger tracker;

    private ScopedAnalyticsTracker(InjectorContext injectorContext) {
        this.tracker = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
    }

    private static UserScopedInjection instanceHolder;
    /**
     * Builds a tracker from the scope-aware injector only when enter returns true, and otherwise
     * returns the one already held; the holder is released whether or not construction throws.
     */
    public static final ScopedAnalyticsTracker getInstance(InjectorContext injectorContext) {
        synchronized (ScopedAnalyticsTracker.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ScopedAnalyticsTracker scopedAnalyticsTracker;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new ScopedAnalyticsTracker(scopedInjector);
                }
                current = instanceHolder;
                scopedAnalyticsTracker = (ScopedAnalyticsTracker) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return scopedAnalyticsTracker;
        }
    }
}
