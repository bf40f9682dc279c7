/*
 * Callbacks for the picker view being dismissed or shown; PickerActionListener calls onDismissed.
 */
package app.livingroom;

public interface PickerViewCallbacks {
    void onDismissed();

    void onShown();
}
