/*
 * Keeps one process-wide scheduler, made lazily by getInstance, whose loggersByCategory map is
 * guarded by loggersLock. runCommunication copies the entries under that lock, then drains each
 * snapshot outside it on the calling thread and passes each finished event to the analytics
 * logger.
 */
package com.facebook.analytics.counterlogger;

import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsLogger;
import app.livingroom.Clock;
import app.livingroom.CounterSnapshot;
import app.livingroom.ExecutorProvider;
import app.livingroom.InjectorLike;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Sends the counters that the counter loggers gathered. Loggers register a snapshot per category
 * under a name; each communication drains every snapshot and logs one event per category that
 * recorded something.
 */
public final class CommunicationScheduler {
    public static final String TAG = "CommunicationScheduler";
    /**
     * Volatile, so a thread that sees the instance outside the synchronized block sees it fully
     * built.
     */
    private static volatile CommunicationScheduler sInstance;

    public final Object loggersLock = new Object();
    /** Snapshots by category, then by name. */
    public final Map loggersByCategory = new HashMap();
    public final Clock clock = Clock.SYSTEM;
    public final Executor executor;
    private final AnalyticsLogger analyticsLogger;

    private CommunicationScheduler(InjectorLike injector) {
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /**
     * Only the first call's injector is used; every later caller gets that same instance, whatever
     * it passes.
     */
    public static CommunicationScheduler getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CommunicationScheduler.class) {
                if (sInstance == null) {
                    sInstance = new CommunicationScheduler(injector);
                }
            }
        }
        return sInstance;
    }

    /**
     * Drains every registered snapshot and logs what it held, marked with whether the app was in
     * the foreground.
     */
    public static void runCommunication(CommunicationScheduler scheduler, boolean isForeground) {
        // Each category's entries are copied into a list while the lock is held. Loggers can then
        // register while draining runs without disturbing the loop, and the lock is not held while
        // counters are drained or logged.
        Map<String, List<Map.Entry>> snapshots = new HashMap<>();
        synchronized (scheduler.loggersLock) {
            for (Map.Entry entry : (Iterable<Map.Entry>) scheduler.loggersByCategory.entrySet()) {
                snapshots.put((String) entry.getKey(), new ArrayList<Map.Entry>(((Map) entry.getValue()).entrySet()));
            }
        }
        for (Map.Entry<String, List<Map.Entry>> category : snapshots.entrySet()) {
            AnalyticsEvent event = null;
            for (Map.Entry named : category.getValue()) {
                // A null result adds nothing for this name.
                JsonNode data = ((CounterSnapshot) named.getValue()).drainCounters(true);
                if (data != null) {
                    // The event is made at the first non-null drain. For example, with names a and
                    // b, where a returns null and b returns data, the event gets app_state plus
                    // one field, b.
                    if (event == null) {
                        event = new AnalyticsEvent(category.getKey());
                        event.addString("app_state", isForeground ? "foreground" : "background");
                    }
                    event.addObject((String) named.getKey(), data.toString());
                }
            }
            // A category whose snapshots all returned null, or that has no names, logs no event.
            if (event != null) {
                scheduler.analyticsLogger.logEvent(event);
            }
        }
    }
}
