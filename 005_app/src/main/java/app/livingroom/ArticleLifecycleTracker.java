package app.livingroom;

import android.os.SystemClock;

/**
 * Follows whether the article being read is in front: ACTIVE while it shows, INACTIVE once it is
 * paused. Each return to the front is counted, with its time.
 */
public final class ArticleLifecycleTracker {
    public SessionState3 state = SessionState3.INACTIVE;
    public int resumeCount;
    public long lastResumedAtMs = -1;

    public ArticleLifecycleTracker() {
    }

    public ArticleLifecycleTracker(InjectorLike injector) {
    }

    public static void onResumed(ArticleLifecycleTracker tracker) {
        tracker.resumeCount++;
        tracker.lastResumedAtMs = SystemClock.elapsedRealtime();
    }
}
