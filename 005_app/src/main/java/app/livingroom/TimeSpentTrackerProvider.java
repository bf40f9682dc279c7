package app.livingroom;

/** The app's one stopwatch per video, shared by all its players, adding up the time each video plays. */
public final class TimeSpentTrackerProvider {
    private static final int MAX_VIDEOS = 100;
    private static final long ENTRY_TTL_MS = 24L * 60 * 60 * 1000;
    private static volatile TimeSpentTrackerProvider instance;

    public final TimerCache timerCache;

    public TimeSpentTrackerProvider(Clock4 clock) {
        this.timerCache = new TimerCache(clock, MAX_VIDEOS, ENTRY_TTL_MS);
    }

    public static TimeSpentTrackerProvider getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (TimeSpentTrackerProvider.class) {
                if (instance == null) {
                    instance = new TimeSpentTrackerProvider(ClockFactory.get(injector));
                }
            }
        }
        return instance;
    }
}
