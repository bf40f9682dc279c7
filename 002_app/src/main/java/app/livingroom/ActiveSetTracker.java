/*
 * Holds shared, mutable tracking state: a pending counter, a set of active keys and a scope
 * snapshot taken at construction.
 */
package app.livingroom;

import java.util.HashSet;

import javax.inject.Singleton;

@Singleton
public final class ActiveSetTracker {
    public static volatile ActiveSetTracker instance;
    public int pendingCount;
    public final HashSet activeKeys = new HashSet<>();
    public ScopeSnapshot injector;

    public ActiveSetTracker(InjectorLike lp) {
        this.injector = new ScopeSnapshot(2, lp);
    }
}
