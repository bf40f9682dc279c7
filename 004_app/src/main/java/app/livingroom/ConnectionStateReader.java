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
}
