package app.livingroom;

/**
 * A value that changes while the camera runs.
 */
public final class LiveValue {
    private volatile Object value;

    public LiveValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
