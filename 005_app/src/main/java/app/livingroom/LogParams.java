package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one logged player event, by key, in the order they were put.
 */
public final class LogParams {
    public final Map<Integer, Object> values = new LinkedHashMap<>();

    public static LogParams create() {
        return new LogParams();
    }

    public LogParams putInt(LogParamKey key, int value) {
        this.values.put(key.code, value);
        return this;
    }

    public LogParams putString(LogParamKey key, LogParamValue value) {
        this.values.put(key.code, value == null ? null : value.code);
        return this;
    }
}
