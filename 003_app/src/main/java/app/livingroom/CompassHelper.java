package app.livingroom;

/** Turns raw compass readings into a heading in degrees, 0 to 360. */
public final class CompassHelper {
    public static float normalize(float degrees) {
        float heading = degrees % 360.0f;
        return heading < 0 ? heading + 360.0f : heading;
    }
}
