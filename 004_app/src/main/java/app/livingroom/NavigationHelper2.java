/*
 * Pairs a scope snapshot of the injector context with the start-time tracker; the submit handler
 * reads both for lookups and timing.
 */
package app.livingroom;

public final class NavigationHelper2 {
    public final StartTimeTracker tracker;
    public ScopeSnapshot injector;

    public NavigationHelper2(InjectorContext injectorContext, StartTimeTracker startTimeTracker) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.tracker = startTimeTracker;
    }
}
