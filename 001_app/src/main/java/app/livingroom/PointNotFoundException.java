/*
 * Runtime exception for marker points that were not found; the constructor adds the marker id,
 * instance key and points to the message, so "x" becomes "x (marker 7:2, points [a, b])".
 */
package app.livingroom;

import java.util.Arrays;

public final class PointNotFoundException extends RuntimeException {
    public final String[] points;
    public final int markerId;
    public final int instanceKey;

    public PointNotFoundException(String message, String[] points, int markerId, int instanceKey) {
        super(message + " (marker " + markerId + ":" + instanceKey + ", points " + Arrays.toString(points) + ")");
        this.points = points;
        this.markerId = markerId;
        this.instanceKey = instanceKey;
    }
}
