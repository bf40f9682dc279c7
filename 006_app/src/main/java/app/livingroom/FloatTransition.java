package app.livingroom;

/**
 * A float that the camera roll's scrubber changes while it is dragged (a translation or an alpha);
 * the views bound to it read the current value.
 */
public final class FloatTransition {
    private float value;

    public FloatTransition(Float initialValue) {
        this.value = initialValue;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
