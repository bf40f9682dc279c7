package app.livingroom;

/**
 * Called by PickerEventBus.notifyListeners with the current PickerState.selectedPageId.
 */
public interface SelectionListener2 {
    void onSelectionChanged(String selectedPageId);
}
