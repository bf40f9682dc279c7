package app.livingroom;

/** Hears when its container is set up to move above the soft keyboard, and when it moved there. */
public interface KeyboardReparentCallback {
    void onReparentControllerCreated();

    void onMovedAboveKeyboard();
}
