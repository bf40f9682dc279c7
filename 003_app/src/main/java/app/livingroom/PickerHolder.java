package app.livingroom;

/**
 * Holds the picker screen a picker data manager serves.
 */
public final class PickerHolder {
    public PickerHostFragment picker;

    public PickerHolder(PickerHostFragment picker) {
        this.picker = picker;
    }
}
