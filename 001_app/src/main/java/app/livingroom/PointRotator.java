package app.livingroom;

import android.graphics.PointF;

/** Turns points about a center. */
public final class PointRotator {
    private PointRotator() {
    }

    /** The point (x, y) turned about (centerX, centerY) by degrees, clockwise on screen. */
    public static PointF rotate(float x, float y, float centerX, float centerY, float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        float dx = x - centerX;
        float dy = y - centerY;
        return new PointF((float) (centerX + dx * cos - dy * sin), (float) (centerY + dx * sin + dy * cos));
    }
}
