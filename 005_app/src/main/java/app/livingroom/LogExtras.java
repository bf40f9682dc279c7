/*
 * Immutable holder of extra logging pairs: EMPTY stands for no extras, and of makes a holder with
 * exactly one pair.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

/** Extra name and value pairs logged with an event. */
public final class LogExtras {
    public static final LogExtras EMPTY = new LogExtras(ImmutableMap.<String, String>of());

    public final ImmutableMap<String, String> values;

    private LogExtras(ImmutableMap<String, String> values) {
        this.values = values;
    }

    public static LogExtras of(String name, String value) {
        // Guava's ImmutableMap.of throws NullPointerException for a null name or value.
        return new LogExtras(ImmutableMap.of(name, value));
    }
}
