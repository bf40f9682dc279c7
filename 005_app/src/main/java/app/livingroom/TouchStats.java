/*
 * Immutable snapshot of touch statistics. ConfigRequestTask writes its fields into the payload
 * under touch_ keys, and writes timestamp under ts.
 */
package app.livingroom;

public final class TouchStats {
    public final float deltaX;
    public final float maxPressure;
    public final float minPressure;
    public final float deltaY;
    public final int deviceType;
    public final int displayCounter;
    public final long deltaTime;
    public final long timestamp;
    public final int actions;

    /**
     * The arguments follow the payload key order: device type, actions, delta time, max and min
     * pressure, display counter, delta x and y, timestamp.
     */
    public TouchStats(int deviceType, int actions, long deltaTime, float maxPressure, float minPressure, int displayCounter, float deltaX, float deltaY, long timestamp) {
        this.deviceType = deviceType;
        this.actions = actions;
        this.deltaTime = deltaTime;
        this.maxPressure = maxPressure;
        this.minPressure = minPressure;
        this.displayCounter = displayCounter;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.timestamp = timestamp;
    }

}
