package app.livingroom;

/**
 * The camera composer's experiment flags, as the composer, sprout and preview code read them.
 */
public interface InspirationFeatureGate {
    boolean isConfigFlagThree();

    boolean isConfigFlagSix();

    boolean isConfigFlagNine();

    boolean isConfigFlagSixteen();

    boolean isConfigFlagTwentyFour();

    int getConfigIntTwo();

    boolean isInspirationEntryEnabled(ConfigurationSupplier model);

    boolean isCameraFlavorEnabled(boolean defaultValue);

    /** Whether text posts start from the base text style rather than the text modes. */
    boolean useTextBase(boolean defaultValue);

    boolean isSproutListOverrideEnabled(boolean defaultValue);

    boolean isSproutFeatureEnabled(boolean photo);

    boolean shouldEnableInspirationViews(boolean defaultValue);

    int getPreferredStyleIndex();

    int getStyleSeed();
}
