package app.livingroom;

/** How a photo with effects is taken. */
public final class EffectsCaptureConfig {
    /** The overlays drawn over the effects are in the photo too. */
    public final boolean includeOverlays;

    public EffectsCaptureConfig(boolean includeOverlays) {
        this.includeOverlays = includeOverlays;
    }
}
