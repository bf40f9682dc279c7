/*
 * Tracker whose static start time is shared by all instances and is zero until set; the submit
 * handler subtracts it from the clock to get time spent.
 */
package app.livingroom;

public final class StartTimeTracker {
    public static long startTimeMs = 0;
    public ScopeSnapshot injector;

    private StartTimeTracker(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final StartTimeTracker create(InjectorContext injectorContext) {
        return new StartTimeTracker(injectorContext);
    }
}
