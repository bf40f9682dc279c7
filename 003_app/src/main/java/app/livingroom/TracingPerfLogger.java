package app.livingroom;

/**
 * Wraps another logger, adding trace markers before each call is delegated.
 */
public final class TracingPerfLogger extends PerfLogger {
    public final PerfLogger delegate;

    public TracingPerfLogger(PerfLogger perfLogger) {
        this.delegate = perfLogger;
    }

    public static void traceEvent(TracingPerfLogger tracingPerfLogger, int i) {
        boolean z;
        if (i >= -1 && i <= 21) {
            z = true;
        } else {
            z = false;
        }
        // Tags -1 to 21 mark a synchronous trace event; others an async one, named by a key that
        // throws for unknown tags.
        if (z) {
            PerfMarker.markEvent(536870912L, PerfAnnotationKeys.annotationKey(i));
            return;
        }
        String annotationKey = PerfAnnotationKeys.annotationKey(i);
        PerfMarker.markAsyncEvent(536870912L, annotationKey, System.identityHashCode(tracingPerfLogger));
    }
}
