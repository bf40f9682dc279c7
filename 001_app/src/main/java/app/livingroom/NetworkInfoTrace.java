package app.livingroom;

/** The trace section of the network info restore. */
public final class NetworkInfoTrace {
    public static void begin(String name) {
        TraceSection.begin(name);
    }

    public static void end() {
        TraceSection.end();
    }
}
