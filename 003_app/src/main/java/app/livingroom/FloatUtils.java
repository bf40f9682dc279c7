/*
 * Float helpers: a NaN check and an equality test that accepts differences below 0.0001.
 */
package app.livingroom;

public final class FloatUtils {
    public static boolean isNaN(float f) {
        return Float.compare(f, Float.NaN) == 0;
    }

    public static boolean approximatelyEquals(float a, float b) {
        return Math.abs(a - b) < 0.0001F;
    }
}
