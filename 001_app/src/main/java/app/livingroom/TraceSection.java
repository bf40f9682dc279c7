package app.livingroom;

import android.os.Trace;

/**
 * Marks sections of work in the system trace. Sections nest; each begin is closed by an end on
 * the same thread. Names are cut to the trace's limit.
 */
public final class TraceSection implements AutoCloseable {
    private static final int MAX_NAME = 127;
    private static final TraceSection SECTION = new TraceSection();

    private TraceSection() {
    }

    /** Begins a section named after the point; closing the returned section ends it. */
    public static TraceSection begin(TracePoint point) {
        begin(point.name());
        return SECTION;
    }

    @Override
    public void close() {
        end();
    }

    public static void begin(String name) {
        Trace.beginSection(name.length() > MAX_NAME ? name.substring(0, MAX_NAME) : name);
    }

    public static void begin(String format, Object... args) {
        begin(String.format(format, args));
    }

    public static void end() {
        Trace.endSection();
    }

    /** Whether the system trace is recording, so callers can skip building section names. */
    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    public static void beginSection(String name) {
        begin(name);
    }

    public static void beginSection(String format, Object... args) {
        begin(format, args);
    }

    public static void beginFormatted(String format, Object... args) {
        begin(format, args);
    }

    public static void beginSectionFormatted(String format, Object... args) {
        begin(format, args);
    }

    public static void beginSectionWithName(String name) {
        begin(name);
    }

    public static void beginSectionWithName(String format, Object... args) {
        begin(format, args);
    }

    public static void beginTraceSection(String name) {
        begin(name);
    }

    public static void start(String name) {
        begin(name);
    }

    public static void startFormatted(String format, Object... args) {
        begin(format, args);
    }

    public static void endSection() {
        end();
    }
}
