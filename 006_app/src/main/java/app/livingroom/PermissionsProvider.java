package app.livingroom;

/** Answers what the camera screen is doing, for permission checks. */
public interface PermissionsProvider {
    boolean isCameraModeActive();

    boolean isTimelyFontExcluded();

    boolean hasMedia();

    boolean isPreCapture();
}
