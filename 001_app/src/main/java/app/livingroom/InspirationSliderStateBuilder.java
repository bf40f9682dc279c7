/*
 * Mutable holder of a slider's value, zero until set.
 */
package app.livingroom;

public final class InspirationSliderStateBuilder {
    public float value;
}
