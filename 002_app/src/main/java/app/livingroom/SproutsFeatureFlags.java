/*
 * One SproutsExperimentGate implementation, answering feature questions from the mobile config
 * store with fixed keys. Integer getters narrow long config values to int. Boolean getters either
 * read a single key or also require isGatekeeperActive, which reads its own key once and caches
 * the result. isStickerSuggestionsEnabled returns false unconditionally. SproutsFeatureModule
 * hands out either this instance or SproutsFeatureFlagsControl, depending on a gatekeeper.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SproutsFeatureFlags implements SproutsExperimentGate {
    public static volatile SproutsFeatureFlags instance;

    private final GatekeeperStore experiments;
    
    private Boolean cachedActive;

    /**
     * Only the mobile config store is kept. The ScopeSnapshot and gatekeeper provider created here
     * are not stored.
     */
    public SproutsFeatureFlags(InjectorContext context) {
        new ScopeSnapshot(1, context);
        GatekeeperProvider.getInstance(context);
        this.experiments = MobileConfigProvider.getInstance(context);
    }

    /**
     * The (int) cast keeps only the low 32 bits, so a config value of 2^31 becomes -2147483648.
     * The same narrowing applies to the other four integer getters.
     */
    public final int getMaxRetryCount() { return (int) experiments.getLong(568851238553703L); }
    public final int getRetryDelay() { return (int) experiments.getLong(568851239209064L); }
    public final int getBatchSize() { return (int) experiments.getLong(568851239733354L); }
    public final int getTimeoutSeconds() { return (int) experiments.getLong(568851239798891L); }
    public final int getPollIntervalSeconds() { return (int) experiments.getLong(568851239995500L); }
    /**
     * The && short-circuits, so when isGatekeeperActive is false the second key is never read.
     * This holds for every getter here that starts with isGatekeeperActive().
     */
    public final boolean isStickerPreviewEnabled() { return isGatekeeperActive() && experiments.getBoolean(2306130385477115100L); }
    public final boolean isStickerSearchEnabled() { return isGatekeeperActive() && experiments.getBoolean(2306130385476328660L); }
    @Override public final boolean isStickerSuggestionsEnabled() { return false; }
    @Override public final boolean isAnimatedStickersEnabled() { return experiments.getBoolean(2306130385477639393L); }
    public final boolean isDrawerAutoExpandEnabled() { return experiments.getBoolean(287376264797412L); }
    public final boolean isSproutsEnabled() { return experiments.getBoolean(2306130385476263123L); }
    // Read once and cached for the lifetime of this singleton
    public final boolean isGatekeeperActive() {
        Boolean active = cachedActive;
        if (active == null) {
            active = experiments.getBoolean(287376264994023L);
            cachedActive = active;
        }
        return active;
    }
    @Override public final boolean isCommentSproutsEnabled() { return isGatekeeperActive() && experiments.getBoolean(287376263224538L); }
    /**
     * Both keys used here and in isSproutsCompatible are the same as in
     * SproutsFeatureFlagsControl. Drawer enablement therefore gives the same answer whichever gate
     * the module returns.
     */
    @Override public final boolean isSproutsDrawerEnabled() { return isSproutsCompatible() && experiments.getBoolean(287376266566902L); }
    public final boolean isSproutsCompatible() { return experiments.getBoolean(287376266501365L); }
    public final boolean isLinkPreviewEnabled() { return isGatekeeperActive() && experiments.getBoolean(287376261913802L); }
    public final boolean isVideoSproutsEnabled() { return isGatekeeperActive() && experiments.getBoolean(2306130385475673291L); }
    public final boolean isPhotoSproutsEnabled() { return isGatekeeperActive() && experiments.getBoolean(287376262044876L); }
    public final boolean isInlineComposerEnabled() { return experiments.getBoolean(287376263879904L); }
    @Override public final boolean isStickerPickerEnabled() { return experiments.getBoolean(287376264731875L); }
    @Override public final boolean isGifPickerEnabled() { return experiments.getBoolean(287376265059560L); }
    public final boolean isEmojiSproutsEnabled() { return isGatekeeperActive() && experiments.getBoolean(287376262831318L); }
    public final boolean isHandleAnimationEnabled() { return experiments.getBoolean(287376262110413L); }
    public final boolean isDrawerShadowEnabled() { return experiments.getBoolean(287376265256171L); }
    public final boolean isDrawerBlurEnabled() { return experiments.getBoolean(287376265190634L); }
    public final boolean isNewLayoutEnabled() { return experiments.getBoolean(2306130385479015660L); }
    public final boolean isNewAnimationEnabled() { return experiments.getBoolean(2306130385479081197L); }
    public final boolean isNewGestureEnabled() { return experiments.getBoolean(2306130385479146734L); }
    public final boolean isSproutsPreloadEnabled() { return isGatekeeperActive() && experiments.getBoolean(287376263355611L); }
    public final boolean isLegacyRenderingEnabled() { return experiments.getBoolean(2306130385477508319L); }
    public final boolean isTypingIndicatorEnabled() { return experiments.getBoolean(282209417036964L); }
    
}
