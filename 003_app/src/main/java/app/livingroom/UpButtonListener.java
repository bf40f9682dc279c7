package app.livingroom;

/** Hears the up (home) button of a title bar. */
public interface UpButtonListener {
    void onUpPressed();
}
