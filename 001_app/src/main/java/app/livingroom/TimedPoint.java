package app.livingroom;

import java.io.Serializable;

/**
 * Pairs a mutable x, y position with the fixed time it was created; serializable.
 */
public final class TimedPoint implements Serializable {

    public final long creationTime;
    public float xCoord;
    public float yCoord;

    public TimedPoint(float xCoord, float yCoord, long creationTime) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.creationTime = creationTime;
    }
}
