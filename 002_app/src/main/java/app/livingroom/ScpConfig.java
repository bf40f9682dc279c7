package app.livingroom;

/**
 * The settings of the selfie capture flow, whether from the experiment store or from the values
 * a server handed over.
 */
public interface ScpConfig {
    int getMidEndYearClassThreshold();

    boolean isManualFallbackEnabled();

    boolean isOnboardingFlowEnabled();

    boolean isOnboardingSkipEnabled();

    boolean isPostCaptureCvValidationEnabled();

    FeatureLevel getFeatureLevel();
}
