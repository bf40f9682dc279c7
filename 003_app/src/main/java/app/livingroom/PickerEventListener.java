package app.livingroom;

/**
 * Told when the picker's selection is cleared.
 */
public interface PickerEventListener {
    void onClear();
}
