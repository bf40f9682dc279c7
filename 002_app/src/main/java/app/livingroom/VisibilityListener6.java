package app.livingroom;

/**
 * Told when a notification is toggled on or off and when it is dismissed.
 */
public interface VisibilityListener6 {
    void onToggled(boolean visible);

    void onDismissed();
}
