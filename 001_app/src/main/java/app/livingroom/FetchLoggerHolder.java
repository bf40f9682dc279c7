/*
 * Sends the story tray's fetch events to the analytics logger, one event per call, each under the
 * same event name and tagged with the current session id and freshness flag. startSession sets the
 * session id that later events carry, setFresh sets the flag they report, and beginFetch stamps
 * the start time that endFetch measures against. reset clears all three without logging. Every
 * public method is synchronized, so these shared fields are read and written under one lock.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

/**
 * Logs the story tray's fetches: the session they belong to, each fetch's start and end, how
 * fresh it was and what it brought back.
 */
public class FetchLoggerHolder {
    /**
     * Events differ only by their action value, so every event shares this name.
     */
    private static final String EVENT = "story_tray_fetch";

    /**
     * All three context fields hold the same object, and log reads only scope.
     */
    public final InjectorContext scope;
    public final InjectorContext injectionScope;
    public final InjectorContext serviceHolder;
    private String sessionId;
    private boolean fresh;
    private long fetchStartNanos;

    public FetchLoggerHolder(InjectorContext scope) {
        this.scope = scope;
        this.injectionScope = scope;
        this.serviceHolder = scope;
    }

    public synchronized void startSession(String sessionId) {
        this.sessionId = sessionId;
        log("session_start");
    }

    public synchronized void setFresh(boolean fresh) {
        this.fresh = fresh;
    }

    /**
     * The argument goes out as complete_fresh, and the stored fresh flag stays as it was.
     */
    public synchronized void setComplete(boolean fresh) {
        log("complete", "complete_fresh", fresh);
    }

    public synchronized void beginFetch(boolean network) {
        fetchStartNanos = System.nanoTime();
        log("fetch_start", "network", network);
    }

    public synchronized void endFetch(boolean network) {
        // The duration runs from the latest beginFetch; for example, a start at 1,000,000,000 ns
        // and an end at 1,250,000,000 ns log 250 ms.
        log("fetch_end", "network", network, "duration_ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - fetchStartNanos));
    }

    public synchronized void recordResult(Object source, Object summary) {
        log("result", "source", String.valueOf(source), "summary", String.valueOf(summary));
    }

    public synchronized void recordFetch(String source, int size) {
        log("fetch", "source", source, "size", size);
    }

    public synchronized void setBucketCount(String fetchSessionId, int pageCount) {
        log("bucket_count", "fetch_session_id", fetchSessionId, "page_count", pageCount);
    }

    public synchronized void onEmptyResult() {
        log("empty_result");
    }

    /**
     * Nothing is logged here, so the next event carries a null session id until startSession runs
     * again.
     */
    public synchronized void reset() {
        sessionId = null;
        fresh = false;
        fetchStartNanos = 0;
    }

    /** Logs action in this session with the given key and value pairs. */
    private void log(String action, Object... keyValues) {
        AnalyticsLogger logger = AnalyticsLogger.getInstance(scope);
        AnalyticsEvent3 event = logger.newEvent(EVENT);
        event.put("action", action);
        event.put("session_id", sessionId);
        event.put("fresh", fresh);
        // keyValues alternates keys and values, so it needs an even length with a String at each
        // even index; an odd length throws on reading index i + 1.
        for (int i = 0; i < keyValues.length; i += 2) {
            event.put((String) keyValues[i], keyValues[i + 1]);
        }
        logger.logEvent(event);
    }
}
