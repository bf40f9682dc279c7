package com.facebook.feed.performance;

import app.livingroom.FeedTraceLogger;
import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import X.AKr;

/**
 * Follows what interrupts the feed's loading (a new session, a refresh, the app going away): the
 * last such event and when it came, each written to the feed's trace log.
 */
public final class InterruptionStateManager {
    public static volatile InterruptionStateManager A03;

    public final ScopeSnapshot injector;
    public final AKr kr;
    public String lastEvent;
    public String lastValue;
    public long lastEventTimeMs;

    public InterruptionStateManager(InjectorLike injector) {
        this(injector, null);
    }

    public InterruptionStateManager(InjectorLike injector, AKr kr) {
        this.injector = new ScopeSnapshot(1, injector);
        this.kr = kr;
    }

    public static InterruptionStateManager getInstance(InjectorLike injector) {
        if (A03 == null) {
            synchronized (InterruptionStateManager.class) {
                if (A03 == null) {
                    A03 = new InterruptionStateManager(injector);
                }
            }
        }
        return A03;
    }

    public static void logEvent(InterruptionStateManager manager, String event, String value) {
        synchronized (manager) {
            manager.lastEvent = event;
            manager.lastValue = value;
            manager.lastEventTimeMs = System.currentTimeMillis();
        }
        ((FeedTraceLogger) ServiceLocator.get(0, 27500, manager.injector)).logPair("InterruptionStateManager", event, "value", value);
    }
}
