/*
 * Immutable holder for a single double value.
 */
package app.livingroom;

public final class DoubleValue {
    public final double value;

    public DoubleValue(double d) {
        this.value = d;
    }
}
