package app.livingroom;

/** What a photo controller is built with: where its render errors go. */
public final class PhotoControllerParams {
    public final ErrorCallback errorCallback;

    public PhotoControllerParams(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }
}
