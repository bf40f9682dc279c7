/*
 * Holds one attitude reading as a float array, with axis labels x, y, z and w.
 */
package app.livingroom;

public final class AttitudeValues {
    public static final String[] axisNames = new String[]{"x", "y", "z", "w"};
    public final float[] values;

    public AttitudeValues(float[] arrf) {
        this.values = arrf;
    }
}
