package app.livingroom;

import android.content.Context;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

/**
 * How long the article being read was in view and took to load, with what the report on it
 * names: the article, where it was opened from, its subscription type and paywall. Viewing is
 * timed from viewStartTime while ACTIVE; pauseTiming adds the interval to the aggregate.
 */
public final class ArticleTimeTracker {
    public final ScopeSnapshot scope;
    public final Clock4 clock;
    public final GatekeeperStore2 config;
    public final ArticleEventReporter eventReporter;
    public SessionState3 state = SessionState3.INACTIVE;
    public long viewStartTime;
    public long aggregateViewTime;
    public long aggregateLoadTime;
    public long loadStartTime;
    /** How long the load took; 0 while it has not finished. */
    public long loadDuration;
    /** Until when the article counts as breaking news; 0 when it never did. */
    public long breakingExpiryTime;
    public Context context;
    public RichDocumentSessionTracker sessionTracker;
    public ArticleActivityTracker activityTracker;
    public String articleId;
    public String url;
    public String clickSource;
    public String stonehengeType;
    public String paywall;

    public ArticleTimeTracker(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
        this.clock = RealtimeSinceBootClock.INSTANCE;
        this.config = GatekeeperCache.getInstance(injector);
        this.eventReporter = new ArticleEventReporter(AnalyticsLogger.getInstance(injector));
    }

    /** Adds the time in view since viewStartTime, and holds timing until the article shows again. */
    public final void pauseTiming() {
        if (state == SessionState3.ACTIVE) {
            aggregateViewTime += clock.now() - viewStartTime;
            state = SessionState3.SUSPENDED;
        }
    }
}
