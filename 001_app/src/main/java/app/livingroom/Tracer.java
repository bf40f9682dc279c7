package app.livingroom;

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
}
