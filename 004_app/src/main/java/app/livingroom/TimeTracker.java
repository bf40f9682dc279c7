package app.livingroom;

/** Times the thread picker from the tap that opens it until its lists are shown. */
public final class TimeTracker {
    public final ScopeSnapshot injector;
    public long startTime;
    public boolean running;

    private TimeTracker(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    public static TimeTracker forScope(InjectorContext injectorContext) {
        return new TimeTracker(injectorContext);
    }

    public static void onStarted(TimeTracker tracker) {
        tracker.running = true;
    }

}
