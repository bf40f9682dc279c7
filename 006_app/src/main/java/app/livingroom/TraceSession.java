package app.livingroom;

/**
 * The time-to-render trace of one ticket flow launch; a trace id of -1 means the launch carried
 * none.
 */
public final class TraceSession {
    public final long traceId;

    public TraceSession(long traceId) {
        this.traceId = traceId;
    }

    public final boolean isTraced() {
        return this.traceId != -1L;
    }
}
