/*
 * Implements every LoggerEventBuilder method as a no-op. Each setter returns this, so chained
 * calls keep going on the same object, and log, report and commit drop everything.
 */
package app.livingroom;

/** A performance event that records nothing, for callers that put values and log without checks. */
public final class NoOpPerformanceMarker implements LoggerEventBuilder {
    /**
     * The single shared instance; it holds no state, so one object serves every caller.
     */
    public static final NoOpPerformanceMarker INSTANCE = new NoOpPerformanceMarker();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private NoOpPerformanceMarker() {
    }

    @Override
    public LoggerEventBuilder annotate(String key, String value) {
        // Returning this rather than a new builder keeps a chain such as
        // annotate(...).putInt(...).log() on the same no-op.
        return this;
    }

    @Override
    public LoggerEventBuilder annotate(String key, long value) {
        return this;
    }

    @Override
    public LoggerEventBuilder annotate(String key, boolean value) {
        return this;
    }

    @Override
    public LoggerEventBuilder annotate(String key, Object value) {
        return this;
    }

    @Override
    public LoggerEventBuilder annotateInt(String key, int value) {
        return this;
    }

    @Override
    public LoggerEventBuilder addAnnotation(String key, Object value) {
        return this;
    }

    @Override
    public LoggerEventBuilder withTags(String key, Object value) {
        return this;
    }

    @Override
    public LoggerEventBuilder putString(String key, String value) {
        return this;
    }

    @Override
    public LoggerEventBuilder putInt(String key, int value) {
        return this;
    }

    @Override
    public LoggerEventBuilder setAction(int action) {
        return this;
    }

    @Override
    public LoggerEventBuilder setPriority(int action) {
        return this;
    }

    @Override
    public LoggerEventBuilder setStatus(int action) {
        return this;
    }

    @Override
    public LoggerEventBuilder setLevel(int action) {
        return this;
    }

    @Override
    public LoggerEventBuilder setLogLevel(int action) {
        return this;
    }

    @Override
    public LoggerEventBuilder setType(int action) {
        return this;
    }

    /**
     * Ends a chain without sending anything, so nothing is queued or kept.
     */
    @Override
    public void log() {
    }

    @Override
    public void report() {
    }

    @Override
    public void commit() {
    }
}
