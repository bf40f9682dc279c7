package app.livingroom;

/**
 * A tab of the feelings and activities picker; it gets the state the tabs share.
 */
public interface PickerFragment {
    void setPickerState(MinutiaePickerState pickerState);
}
