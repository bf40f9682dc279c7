package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * Makes the one-entry maps that action payloads, log extras and options are passed as.
 */
public final class ActionPayloadBuilder {
    private ActionPayloadBuilder() {
    }

    /** A null value leaves the entry out: a reader of the key gets null either way. */
    public static ImmutableMap create(Object key, Object value) {
        return value == null ? ImmutableMap.of() : ImmutableMap.of(key, value);
    }
}
