package app.livingroom;

/**
 * How the feed keeps the same ad from showing twice: whether dedup is on or bypassed, whether it
 * runs when an edge comes in, how long an ad seen on another surface counts as recent, and whether
 * lift-study ads are told apart.
 */
public final class AdConfig {
    public final boolean enabled;
    public final boolean bypassed;
    public final boolean eagerValidationEnabled;
    public final boolean liftExposureEnabled;
    public final long windowSeconds;

    public AdConfig(boolean enabled, boolean bypassed, boolean eagerValidationEnabled, boolean liftExposureEnabled, long windowSeconds) {
        this.enabled = enabled;
        this.bypassed = bypassed;
        this.eagerValidationEnabled = eagerValidationEnabled;
        this.liftExposureEnabled = liftExposureEnabled;
        this.windowSeconds = windowSeconds;
    }
}
