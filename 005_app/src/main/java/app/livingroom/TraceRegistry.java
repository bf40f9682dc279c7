package app.livingroom;

/** The listener that component layout sections are traced to; the last one set wins. */
public final class TraceRegistry {
    public static volatile TraceListener traceListener;
}
