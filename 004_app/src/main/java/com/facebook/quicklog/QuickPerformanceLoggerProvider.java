package com.facebook.quicklog;

import app.livingroom.QuickPerformanceLoggerModule;

/**
 * Hands the process-wide QuickPerformanceLogger to code that has no injector at hand: null until
 * the injector has built it, and callers then skip their markers.
 */
public final class QuickPerformanceLoggerProvider {
    private QuickPerformanceLoggerProvider() {
    }

    public static QuickPerformanceLogger getQPLInstance() {
        return QuickPerformanceLoggerModule.getBuiltInstance();
    }
}
