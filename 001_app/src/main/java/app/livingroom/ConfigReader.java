package app.livingroom;

/**
 * A mobile config reader; every store is one.
 */
public interface ConfigReader extends GatekeeperStore {
    /** Reads a flag only so that its exposure is logged. */
    default boolean readFlag(long key) {
        return getBooleanFlag(key);
    }

    /** Reads the value ahead of its first use; the store holds every value here, so it is at hand. */
    default void prefetch(long key) {
        getString(key);
    }
}
