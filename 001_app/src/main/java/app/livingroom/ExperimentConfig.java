package app.livingroom;

/**
 * A mobile config reader; every store is one.
 */
public interface ExperimentConfig extends GatekeeperStore {
    /** The gate at key; the number only tells the reading site apart in reports. */
    default boolean getBoolean(long key, int site) {
        return getBoolean(key);
    }

    /** Whether the experiment's variant, read under a key of its own, is the given one. */
    default boolean isEnabledFor(int variant) {
        return getLong("experiment_variant".hashCode()) == variant;
    }
}
