package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * How device signals are collected: not at all, on a period, or never while disabled. BY_VALUE
 * finds the mode for a risk level's value.
 */
public enum CollectionMode {
    NONE(0),
    PERIODIC(1),
    DISABLED(2);

    public static final Map<Integer, CollectionMode> BY_VALUE = new HashMap<>();

    static {
        for (CollectionMode mode : values()) {
            BY_VALUE.put(mode.value, mode);
        }
    }

    public final int value;

    CollectionMode(int value) {
        this.value = value;
    }
}
