package app.livingroom;

/**
 * A mobile config reader; every store is one.
 */
public interface ExperimentConfig3 extends GatekeeperStore {
    default long getNumber(long key) {
        return getLong(key);
    }
}
