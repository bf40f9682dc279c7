/*
 * Receives a toggle's new on/off state and notice of dismissal.
 */
package app.livingroom;

public interface ToggleStateListener {
    void onDismissed();

    void onToggled(boolean bl);
}
