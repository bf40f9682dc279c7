package app.livingroom;

/**
 * Told of the inputs that drive a capture: an input starting and ending, and the shutter and
 * secondary inputs.
 */
public interface CaptureInputListener {
    void onInputStart();

    void onInputEnd();

    void onShutterInput();

    void onSecondaryInput();
}
