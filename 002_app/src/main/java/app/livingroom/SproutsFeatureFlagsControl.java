/*
 * Alternative SproutsExperimentGate that reads the same kinds of settings from the mobile config
 * store, mostly under different keys than SproutsFeatureFlags. Its active flag is read once in the
 * constructor, so every gated getter uses the value from when the singleton was built.
 * isGifPickerEnabled returns false where the other implementation reads a key.
 * isStickerSuggestionsEnabled reads a key where the other returns false.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SproutsFeatureFlagsControl implements SproutsExperimentGate {
    public static volatile SproutsFeatureFlagsControl instance;

    private final GatekeeperStore experiments;
    
    /**
     * Assigned once in the constructor and never reassigned in this class.
     */
    private Boolean active;

    public SproutsFeatureFlagsControl(InjectorContext context) {
        new ScopeSnapshot(1, context);
        this.experiments = MobileConfigProvider.getInstance(context);
        GatekeeperProvider.getInstance(context);
        // This key is read at construction, not lazily, so later changes to it are not seen by
        // this instance.
        this.active = experiments.getBoolean(2306130372593261756L);
    }

    /**
     * As in SproutsFeatureFlags, the (int) cast keeps only the low 32 bits of the long config
     * value.
     */
    public final int getMaxRetryCount() { return (int) experiments.getLong(568838353586270L); }
    public final int getRetryDelay() { return (int) experiments.getLong(568838354241631L); }
    public final int getBatchSize() { return (int) experiments.getLong(568838354634848L); }
    public final int getTimeoutSeconds() { return (int) experiments.getLong(568838354700385L); }
    public final int getPollIntervalSeconds() { return (int) experiments.getLong(568838354896994L); }
    public final boolean isStickerPreviewEnabled() { return active && experiments.getBoolean(287363378322609L); }
    public final boolean isStickerSearchEnabled() { return active && experiments.getBoolean(287363377667242L); }
    @Override public final boolean isStickerSuggestionsEnabled() { return experiments.getBoolean(287363377208484L); }
    @Override public final boolean isAnimatedStickersEnabled() { return experiments.getBoolean(2306130372592540854L); }
    /**
     * This is gated by active here but ungated in SproutsFeatureFlags, so the two gates can
     * disagree even when their own keys read true.
     */
    public final boolean isDrawerAutoExpandEnabled() { return active && experiments.getBoolean(2306130372593196219L); }
    public final boolean isSproutsEnabled() { return experiments.getBoolean(2306130372591295657L); }
    public final boolean isGatekeeperActive() { return active; }
    @Override public final boolean isCommentSproutsEnabled() { return active && experiments.getBoolean(287363378125999L); }
    /**
     * Uses the same two keys as SproutsFeatureFlags, so drawer enablement does not depend on which
     * gate the module selects.
     */
    @Override public final boolean isSproutsDrawerEnabled() { return isSproutsCompatible() && experiments.getBoolean(287376266566902L); }
    public final boolean isSproutsCompatible() { return experiments.getBoolean(287376266501365L); }
    public final boolean isLinkPreviewEnabled() { return isGatekeeperActive() && experiments.getBoolean(287363376946336L); }
    public final boolean isVideoSproutsEnabled() { return isGatekeeperActive() && experiments.getBoolean(2306130372590705825L); }
    public final boolean isPhotoSproutsEnabled() { return isGatekeeperActive() && experiments.getBoolean(287363377077410L); }
    public final boolean isInlineComposerEnabled() { return experiments.getBoolean(287363378781365L); }
    @Override public final boolean isStickerPickerEnabled() { return experiments.getBoolean(2306130372592999608L); }
    @Override public final boolean isGifPickerEnabled() { return false; }
    public final boolean isEmojiSproutsEnabled() { return active && experiments.getBoolean(287363377798316L); }
    public final boolean isHandleAnimationEnabled() { return experiments.getBoolean(2306130372590836899L); }
    public final boolean isDrawerShadowEnabled() { return experiments.getBoolean(287363379764415L); }
    public final boolean isDrawerBlurEnabled() { return experiments.getBoolean(287363379698878L); }
    public final boolean isNewLayoutEnabled() { return experiments.getBoolean(2306130372593523904L); }
    public final boolean isNewAnimationEnabled() { return experiments.getBoolean(2306130372593589441L); }
    public final boolean isNewGestureEnabled() { return experiments.getBoolean(2306130372593654978L); }
    public final boolean isSproutsPreloadEnabled() { return active && experiments.getBoolean(287363378257072L); }
    public final boolean isLegacyRenderingEnabled() { return experiments.getBoolean(2306130372592409780L); }
    public final boolean isTypingIndicatorEnabled() { return experiments.getBoolean(287363379371193L); }
    
}
