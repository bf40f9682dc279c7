package app.livingroom;

/**
 * The capture flow's settings, read from the experiment store or from string values handed over.
 */
public interface ScpConfig {
    int getMidEndYearClassThreshold();

    boolean isManualFallbackEnabled();

    boolean isOnboardingFlowEnabled();

    boolean isOnboardingSkipEnabled();

    boolean isPostCaptureCvValidationEnabled();

    FeatureLevel getFeatureLevel();
}
