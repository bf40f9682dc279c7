package com.facebook.common.dextricks.classtracing.logger;

/** Class-load tracing; on in tracing builds only, where preloading would spoil the trace. */
public final class ClassTracingLogger {
    private static volatile boolean sEnabled;

    private ClassTracingLogger() {
    }

    public static boolean isEnabled() {
        return sEnabled;
    }
}
