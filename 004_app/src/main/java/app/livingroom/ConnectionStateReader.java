package app.livingroom;

/**
 * Read-only view of connectivity flags and the time they were last updated.
 */
public interface ConnectionStateReader {
    boolean isAirplaneMode();
    long getLastUpdateTime();
    boolean isConnected();
    boolean isMetered();
    boolean isRoaming();

    /** Whether template images are built by the image factory rather than as image components. */
    default boolean isImageFactoryEnabled() {
        return false;
    }

    /** Whether templates that have an alternate variant of a component build that variant. */
    default boolean isAlternateVariantEnabled() {
        return false;
    }
}
