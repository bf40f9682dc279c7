package app.livingroom;

/**
 * What the composer supports for one tray type: whether the inspiration camera may be open over
 * it, and whether an inspiration mode may run with it.
 */
public interface FeatureConfig {
    boolean supportsInspirationOpen();

    boolean supportsInspirationMode();
}
