package app.livingroom;

/**
 * Hears the continue button of a step that moves the flow on.
 */
public interface ContinueListener {
    void onContinueClicked();
}
