package app.livingroom;

/**
 * A mobile config reader; every store is one.
 */
public interface ExperimentConfig extends GatekeeperStore {
}
