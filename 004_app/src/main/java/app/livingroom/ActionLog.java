/*
 * Holds the fields an ActionLogBuilder collected, copied into an ImmutableMap so later builder
 * calls cannot change a built record. The static starters all return a fresh builder.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

/** One events-logger record: what was done (type, target), where (surface, mechanism), and extras. */
public final class ActionLog {
    public final ImmutableMap<String, Object> fields;

    ActionLog(Map<String, Object> fields) {
        // copyOf keeps the builder's insertion order; it rejects null values, which the builder
        // never stores.
        this.fields = ImmutableMap.copyOf(fields);
    }

    public static ActionLogBuilder newBuilder() {
        return new ActionLogBuilder();
    }

    public static ActionLogBuilder builder() {
        return newBuilder();
    }

    public static ActionLogBuilder create() {
        return newBuilder();
    }

    /**
     * An unset field reads as null.
     */
    public Object get(String field) {
        return fields.get(field);
    }

    @Override
    public String toString() {
        // Prints fields in the order they were first set.
        return fields.toString();
    }
}
