package app.livingroom;

/** What a photo controller is built with: where its render errors go. */
public final class PhotoControllerParams {
    public final ErrorCallback errorCallback;
    /** The session the controller's edits are logged under; null for none. */
    public PhotoLoggingSession loggingSession;

    public PhotoControllerParams(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }
}
