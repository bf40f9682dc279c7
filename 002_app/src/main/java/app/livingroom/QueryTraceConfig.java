package app.livingroom;

/** The query a trace follows and how many seconds it may take before the trace times out. */
public final class QueryTraceConfig {
    public final String queryName;
    public final long timeoutSeconds;

    private QueryTraceConfig(String queryName, long timeoutSeconds) {
        this.queryName = queryName;
        this.timeoutSeconds = timeoutSeconds;
    }

    public static QueryTraceConfig create(String queryName, long timeoutSeconds) {
        return new QueryTraceConfig(queryName, timeoutSeconds);
    }
}
