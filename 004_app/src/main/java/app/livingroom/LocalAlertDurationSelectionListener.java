/*
 * Callback that receives each duration the user picks in LocalAlertSelectDurationComponent.
 */
package app.livingroom;

public interface LocalAlertDurationSelectionListener {

    void onDurationSelected(int duration);
}
