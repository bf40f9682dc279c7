/*
 * Callback that receives each type string the user picks in LocalAlertTypePickerComponent.
 */
package app.livingroom;

public interface LocalAlertTypeSelectionListener {

    void onTypeSelected(String alertType);
}
