package app.livingroom;

/**
 * A performance event being built, as the performance logger's markEvent hands it out: values
 * are annotated under their keys, an int code sets the event's action (2 success, 3 fail, 4
 * cancel ...), and log (or report, or commit) sends it.
 */
public interface LoggerEventBuilder {
    LoggerEventBuilder annotate(String key, String value);

    LoggerEventBuilder annotate(String key, long value);

    LoggerEventBuilder annotate(String key, boolean value);

    LoggerEventBuilder annotate(String key, Object value);

    LoggerEventBuilder annotateInt(String key, int value);

    LoggerEventBuilder addAnnotation(String key, Object value);

    LoggerEventBuilder withTags(String key, Object value);

    LoggerEventBuilder putString(String key, String value);

    LoggerEventBuilder putInt(String key, int value);

    LoggerEventBuilder setAction(int action);

    LoggerEventBuilder setPriority(int action);

    LoggerEventBuilder setStatus(int action);

    LoggerEventBuilder setLevel(int action);

    LoggerEventBuilder setLogLevel(int action);

    LoggerEventBuilder setType(int action);

    void log();

    void report();

    void commit();
}
