package app.livingroom;

/**
 * What an overlay burn did: whether one is running, and which paths it took, for the media
 * post-processing marker's annotations.
 */
public final class BurnState {
    public boolean inProgress;
    public boolean burnedInGradient;
    public boolean usedCameraCore;
    public boolean usedImageHelper;
}
