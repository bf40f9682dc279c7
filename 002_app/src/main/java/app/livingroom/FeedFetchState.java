package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * How the feed's fetches went this session (binding 27462): whether stories reached the screen,
 * whether an empty result or the first stories were seen, and the load's state.
 */
public final class FeedFetchState {
    public final FeedStateTracker stateTracker = new FeedStateTracker();
    public final Object markerLock = new Object();
    public boolean deliveredToUi;
    public boolean firstDeliveryDone;
    public boolean emptyResultSeen;
    public boolean firstStoriesReported;
    /** Whether the feed was told its first stories are ready. */
    public boolean readyNotified;
    public boolean firstStoryFromCache;
    /** 1 from the cache, 2 seen before, 3 unseen; 0 until the first stories are reported. */
    public int firstStoryType;
    public final FeedStartupState startupState = new FeedStartupState();
    /** Set until the first load of the run ends one way or the other. */
    public final AtomicBoolean coldStartPending = new AtomicBoolean(true);
    public boolean isColdStart = true;
    public ErrorReporter7 errorReporter;
    public QuickPerformanceLogger performanceLogger;

    public FeedFetchState() {
    }

    public FeedFetchState(InjectorLike injector) {
        this.errorReporter = (ErrorReporter7) ServiceLocator.get(16967, injector);
        this.performanceLogger = (QuickPerformanceLogger) ServiceLocator.get(41587, injector);
    }

    /** The first stories of the session's first load reached the screen. */
    public final synchronized void onFirstDelivery() {
        this.firstDeliveryDone = true;
    }

    public final synchronized void onCachedFirstStory() {
        this.firstStoryFromCache = true;
    }

    public final synchronized void setFirstStoryType(int type) {
        this.firstStoryType = type;
        this.firstStoriesReported = true;
    }
}
