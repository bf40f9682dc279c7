/*
 * Linearly maps a value from one range to another without clamping; a zero-width source range
 * yields dstMin.
 */
package app.livingroom;

public final class Interpolations {
    public static double mapRange(double value, double srcMin, double srcMax, double dstMin, double dstMax) {
        double srcRange = srcMax - srcMin;
        double normalizedT = srcRange == 0.0d ? 0.0d : (value - srcMin) / srcRange;
        return (normalizedT * (dstMax - dstMin)) + dstMin;
    }
}
