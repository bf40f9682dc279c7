/*
 * Lazily builds a single logger per process from the application injector. A flush runs a
 * CrashLoopLogger over the logger's context, event logger and clock.
 */
package com.facebook.messaging.analytics.reliability;

import android.content.Context;

import app.livingroom.AnalyticsLogger;
import app.livingroom.Clock;
import app.livingroom.ContextProvider;
import app.livingroom.CrashLoopLogger;
import app.livingroom.InjectorContext;
import app.livingroom.ScopeGuard;

import javax.inject.Singleton;

/**
 * Reports, when the reliability worker flushes it, what earlier runs of the app left behind: a
 * crash-loop marker becomes an insta_crash_loop event stamped with the clock's time.
 */
@Singleton
public final class AggregatedReliabilityLogger {
    private static volatile AggregatedReliabilityLogger instance;
    public final Context context;
    public final AnalyticsLogger eventLogger;
    public final Clock clock;

    private AggregatedReliabilityLogger(InjectorContext injectorContext) {
        this.context = ContextProvider.get(injectorContext);
        this.eventLogger = AnalyticsLogger.getInstance(injectorContext);
        this.clock = Clock.SYSTEM;
    }

    /**
     * This is double-checked creation: the volatile field lets the unlocked null check see a
     * finished instance, and creation happens under the class lock.
     */
    public static final AggregatedReliabilityLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (AggregatedReliabilityLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                // When enter returns null, nothing is built here and the current value of the
                // field is returned.
                if (guard != null) {
                    try {
                        // Built from the application-level injector rather than the caller's
                        // injector.
                        instance = new AggregatedReliabilityLogger(injectorContext.getApplicationInjector());
                    } finally {
                        // Inside finally, so the guard is exited even when the constructor throws.
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final void flush() {
        // Each flush makes a new CrashLoopLogger over this instance and runs it synchronously on
        // the calling thread.
        new CrashLoopLogger(this).run();
    }
}
