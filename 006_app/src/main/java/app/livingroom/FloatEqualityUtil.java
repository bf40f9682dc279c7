/*
 * Tests two floats for equality within an absolute tolerance of 1e-5, treating NaN as equal only
 * to another NaN.
 */
package app.livingroom;

public final class FloatEqualityUtil {
    public static boolean approxEquals(float f, float f2) {
        boolean isNaN = Float.isNaN(f);
        boolean isNaN2 = Float.isNaN(f2);
        if (isNaN || isNaN2) {
            return isNaN && isNaN2;
        }
        return Math.abs(f2 - f) < 1.0E-5f;
    }
}
