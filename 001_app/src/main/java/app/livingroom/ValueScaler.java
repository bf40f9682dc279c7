/*
 * Maps a value linearly as (v − 8) × 3 + 25, so 30 gives 91.
 */
package app.livingroom;

public abstract class ValueScaler {
    public static double convertValue(double value) {
        return ((value - 8.0d) * 3.0d) + 25.0d;
    }
}
