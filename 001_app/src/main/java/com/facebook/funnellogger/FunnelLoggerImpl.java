/*
 * Keeps one funnel logger for the process, built lazily. It logs app background and foreground
 * transitions as actions on every key of the inherited starts collection.
 */
package com.facebook.funnellogger;

import app.livingroom.FunnelLogger;
import app.livingroom.InjectorLike;

/**
 * The app's one funnel logger. It also hears when the app goes to the background and comes back,
 * and writes that into every open funnel.
 */
public class FunnelLoggerImpl extends FunnelLogger {
    private static volatile FunnelLoggerImpl sInstance;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside it stops two racing first callers from building two loggers. The injector is
     * not used.
     */
    public static FunnelLoggerImpl A01(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FunnelLoggerImpl.class) {
                if (sInstance == null) {
                    sInstance = new FunnelLoggerImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * All four accessors return the same instance that A01 builds.
     */
    public static FunnelLoggerImpl getInstance(InjectorLike injector) {
        return A01(injector);
    }

    public static FunnelLoggerImpl create(InjectorLike injector) {
        return A01(injector);
    }

    public static FunnelLoggerImpl get(InjectorLike injector) {
        return A01(injector);
    }

    public static FunnelLoggerImpl getFunnelLogger(InjectorLike injector) {
        return A01(injector);
    }

    public void sendAppBackground() {
        for (Object funnel : this.starts.keySet()) {
            logAction(funnel, "app_backgrounded");
        }
    }

    public void sendAppForeground() {
        for (Object funnel : this.starts.keySet()) {
            logAction(funnel, "app_foregrounded");
        }
    }
}
