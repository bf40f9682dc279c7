package app.livingroom;

/** The trace section of the Liger data source setup. */
public final class LigerConfigTrace {
    public static void begin(String name) {
        TraceSection.begin(name);
    }

    public static void end() {
        TraceSection.end();
    }
}
