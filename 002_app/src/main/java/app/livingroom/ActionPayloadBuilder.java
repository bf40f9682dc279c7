package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * Makes the one-entry maps that action payloads, log extras and options are passed as.
 */
public final class ActionPayloadBuilder {
    private ActionPayloadBuilder() {
    }

    public static ImmutableMap create(Object key, Object value) {
        return ImmutableMap.of(key, value);
    }
}
