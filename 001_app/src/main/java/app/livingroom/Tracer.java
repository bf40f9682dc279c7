package app.livingroom;

import android.os.Looper;

/**
 * Marks sections of work in the system trace, nested per thread.
 */
public final class Tracer {
    public static void beginSection(String name) {
        TraceSection.begin(name);
    }

    public static void beginSectionFormat(String format, Object... args) {
        TraceSection.begin(format, args);
    }

    public static void start(String name, int level) {
        TraceSection.begin(name);
    }

    public static void endSection() {
        TraceSection.end();
    }

    /** Throws unless called on the main thread, which owns the map objects named by tag. */
    public static void checkThread(String tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(tag + " is accessed from thread " + Thread.currentThread().getName() + ", not the main thread");
        }
    }
}
