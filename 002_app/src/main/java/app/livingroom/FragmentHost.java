package app.livingroom;

/**
 * The fragment that hosts a media picker card: told when the user is done choosing or cancels.
 */
public interface FragmentHost {
    void onDone();

    void onCancel();

    /** Makes the intents that ask the camera for the media to choose. */
    default CaptureIntentFactory getCaptureIntentFactory() {
        return new CaptureIntentFactory();
    }
}
