package app.livingroom;

/**
 * A mobile config reader; every store is one.
 */
public interface ExperimentConfig extends GatekeeperStore {
    /** The gate at key; the number only tells the reading site apart in reports. */
    default boolean getBoolean(long key, int site) {
        return getBoolean(key);
    }
}
