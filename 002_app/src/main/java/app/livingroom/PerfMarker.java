package app.livingroom;

/**
 * Sections of work in the system trace, each under a trace tag (a bit of the tag mask). The system
 * trace records every tag while it runs.
 */
public final class PerfMarker {
    private PerfMarker() {
    }

    public static boolean isEnabled(long tag) {
        return TraceSection.isTracingEnabled();
    }

    public static void beginSection(long tag, String name) {
        if (isEnabled(tag)) {
            TraceSection.begin(name);
        }
    }

    public static void start(long tag, String name) {
        beginSection(tag, name);
    }

    public static void endSection(long tag) {
        if (isEnabled(tag)) {
            TraceSection.end();
        }
    }

    public static void stop(long tag) {
        endSection(tag);
    }

    public static void end(long tag) {
        endSection(tag);
    }

    /** A point in time in the trace: a section that ends where it begins. */
    public static void markEvent(long tag, String name) {
        if (isEnabled(tag)) {
            TraceSection.begin(name);
            TraceSection.end();
        }
    }

    /** A point in time on the async track of cookie, for events that do not nest on this thread. */
    public static void markAsyncEvent(long tag, String name, int cookie) {
        if (isEnabled(tag)) {
            android.os.Trace.beginAsyncSection(name, cookie);
            android.os.Trace.endAsyncSection(name, cookie);
        }
    }

    /** Opens the marker name on the async track of cookie; markerEnd closes it. */
    public static void markerStart(long tag, String name, int cookie) {
        beginAsyncSection(tag, name, cookie);
    }

    /** A named point inside the open marker name of cookie. */
    public static void markerPoint(long tag, String name, int cookie, String point) {
        markAsyncEvent(tag, name + "/" + point, cookie);
    }

    public static void markerEnd(long tag, String name, int cookie) {
        if (isEnabled(tag)) {
            android.os.Trace.endAsyncSection(name, cookie);
        }
    }

    /** Opens a section on the async track of cookie; it may close on another thread. */
    public static void beginAsyncSection(long tag, String name, int cookie) {
        if (isEnabled(tag)) {
            android.os.Trace.beginAsyncSection(name, cookie);
        }
    }
}
