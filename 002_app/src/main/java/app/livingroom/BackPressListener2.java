package app.livingroom;

/**
 * Told when the user presses Back on the screen it was registered with.
 */
public interface BackPressListener2 {
    void onBackPressed();
}
