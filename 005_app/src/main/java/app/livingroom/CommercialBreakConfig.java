/*
 * Lazily caches ad break settings from a gatekeeper store in one singleton. The constructor only
 * keeps the stores; each getter reads its value on the first call, stores it in a private field
 * and sets a matching Loaded flag so later calls skip the lookup. Some public value fields and
 * flags, such as visibilityThresholdPercent with visibilityLoaded, are filled by callers like
 * AdBreakTriggerChecker in the same flag-and-value pattern, so the first value any caller reads is
 * shared by all. No getter clears a flag, so each cached value stays fixed once read.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class CommercialBreakConfig {
    /**
     * Filled by AdBreakTriggerChecker.isGapExceeded on its first call, together with maxGapLoaded;
     * meaningful only once that flag is true.
     */
    public int maxGapSeconds;
    public String configLabel;
    /**
     * Percent of the player height that must be free below the player; filled with
     * visibilityLoaded by AdBreakTriggerChecker.
     */
    public double visibilityThresholdPercent;
    /**
     * Minimum seconds that must remain in the video for a trigger; filled with endThresholdLoaded
     * by AdBreakTriggerChecker.
     */
    public int endThresholdSeconds;
    public int resumeDelaySeconds;
    public int retryCount;
    private static volatile CommercialBreakConfig instance;
    public final GatekeeperStore gatekeeperStore;
    public final GatekeeperStore2 gatekeeperStore2;
    private double cachedMaxAspectRatio;
    private int cachedStartOffsetSeconds;
    private int cachedWindowOffsetSeconds;
    private int cachedWindowEndSeconds;
    private int cachedRetryDelayMs;
    private int cachedPollIntervalMs;
    private boolean cachedLiveAdsEnabled;
    private boolean cachedAdBreakEnabled;
    private boolean cachedCutOffEnabled;
    private boolean cachedStaticCountdownEnabled;
    private boolean cachedSkipEnabled;
    private boolean cachedPauseOnAdEnabled;
    private boolean cachedLoopEnabled;
    /**
     * Flags start false, and each getter below checks and sets its own; a true flag means the
     * paired value has been read and is returned from the cache.
     */
    public boolean adBreakLoaded = false;
    public boolean startOffsetLoaded = false;
    public boolean adBreakEnabledLoaded = false;
    public boolean pauseOnAdLoaded = false;
    public boolean skipLoaded = false;
    public boolean maxAspectRatioLoaded = false;
    public boolean stopOnSeekLoaded = false;
    public boolean delayedStartLoaded = false;
    public boolean liveAdsLoaded = false;
    public boolean cutOffLoadedFlag = false;
    public boolean autoPlayLoaded = false;
    public boolean mutedLoaded = false;
    public boolean staticCountdownLoaded = false;
    public boolean visibilityLoaded = false;
    public boolean windowOffsetLoaded = false;
    public boolean endThresholdLoaded = false;
    public boolean maxGapLoaded = false;
    public boolean cutOffLoaded = false;
    public boolean retryDelayLoaded = false;
    public boolean windowEndLoaded = false;
    public boolean overlayLoaded = false;
    public boolean countdownLoaded = false;
    public boolean progressLoaded = false;
    public boolean loopLoaded = false;
    public boolean pollIntervalLoaded = false;
    public boolean retryLoaded = false;
    public boolean resumeLoaded = false;
    public boolean endingTextLoadedFlag = false;
    public int startThresholdSeconds;
    public boolean liveAdsEnabled;
    public boolean endingTextEnabled;
    public boolean autoPlayEnabled;
    public boolean overlayEnabled;
    public boolean muteEnabled;
    public boolean progressEnabled;
    public boolean countdownEnabled;
    public boolean resumeEnabled;

    /**
     * No lookup happens here; values are read only when a getter or caller first needs them.
     */
    private CommercialBreakConfig(GatekeeperStore gatekeeperStore, GatekeeperStore2 gatekeeperStore2) {
        this.gatekeeperStore = gatekeeperStore;
        this.gatekeeperStore2 = gatekeeperStore2;
    }

    /**
     * Built from the application injector's stores. When ScopeGuard.enter returns null no instance
     * is built, and the current value, possibly still null, is returned; exit runs in finally
     * either way.
     */
    public static final CommercialBreakConfig getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CommercialBreakConfig.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new CommercialBreakConfig(
                                MobileConfigProvider.provide(applicationInjector),
                                GatekeeperProvider.provide(applicationInjector)
                        );
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * AdBreakTriggerChecker compares this with an image's width to height ratio to pick the taller
     * player height.
     */
    public final double getMaxAspectRatio() {
        if (!this.maxAspectRatioLoaded) {
            this.cachedMaxAspectRatio = ((Gatekeeper) this.gatekeeperStore).getDouble(1126329416220712L, ConfigDefaults.CACHED_LOOKUP);
            this.maxAspectRatioLoaded = true;
        }
        return this.cachedMaxAspectRatio;
    }

    public final int getStartOffsetSeconds() {
        if (!this.startOffsetLoaded) {
            // The stored long is narrowed to int, so a value outside the int range wraps; the same
            // holds for the other int getters here.
            this.cachedStartOffsetSeconds = (int) ((Gatekeeper) this.gatekeeperStore).getLong(563379459326270L, ConfigDefaults.CACHED_LOOKUP);
            this.startOffsetLoaded = true;
        }
        return this.cachedStartOffsetSeconds;
    }

    /**
     * AdBreakTriggerChecker multiplies this by 1000 for the upper bound of both of its trigger
     * windows.
     */
    public final int getWindowOffsetSeconds() {
        if (!this.windowOffsetLoaded) {
            this.cachedWindowOffsetSeconds = (int) ((Gatekeeper) this.gatekeeperStore).getLong(563379467518302L, ConfigDefaults.CACHED_LOOKUP);
            this.windowOffsetLoaded = true;
        }
        return this.cachedWindowOffsetSeconds;
    }

    public final int getWindowEndSeconds() {
        if (!this.windowEndLoaded) {
            this.cachedWindowEndSeconds = (int) ((Gatekeeper) this.gatekeeperStore).getLong(563379468960099L, ConfigDefaults.CACHED_LOOKUP);
            this.windowEndLoaded = true;
        }
        return this.cachedWindowEndSeconds;
    }

    public final int getRetryDelayMs() {
        if (!this.retryDelayLoaded) {
            this.cachedRetryDelayMs = (int) ((Gatekeeper) this.gatekeeperStore).getLong(563379468894562L, ConfigDefaults.CACHED_LOOKUP);
            this.retryDelayLoaded = true;
        }
        return this.cachedRetryDelayMs;
    }

    public final int getPollIntervalMs() {
        if (!this.pollIntervalLoaded) {
            this.cachedPollIntervalMs = (int) ((Gatekeeper) this.gatekeeperStore).getLong(563379471516005L, ConfigDefaults.CACHED_LOOKUP);
            this.pollIntervalLoaded = true;
        }
        return this.cachedPollIntervalMs;
    }

    /**
     * Boolean getters follow the same read-once pattern; because the flag is checked first, the
     * field's default false is never returned before the lookup.
     */
    public final boolean isLiveAdsEnabled() {
        if (!this.liveAdsLoaded) {
            this.cachedLiveAdsEnabled = ((Gatekeeper) this.gatekeeperStore).getBoolean(281904473506557L, ConfigDefaults.CACHED_LOOKUP);
            this.liveAdsLoaded = true;
        }
        return this.cachedLiveAdsEnabled;
    }

    public final boolean isAdBreakEnabled() {
        if (!this.adBreakLoaded) {
            this.cachedAdBreakEnabled = ((Gatekeeper) this.gatekeeperStore).getBoolean(281904482550627L, ConfigDefaults.CACHED_LOOKUP);
            this.adBreakLoaded = true;
        }
        return this.cachedAdBreakEnabled;
    }

    /**
     * Whether a non-interruptive ad break shows its supporting message under the video, read under
     * a key of its own; off until set.
     */
    public final boolean isSupportingMessageEnabled() {
        // Not cached: every call repeats the lookup, and the int hashCode of the key string is
        // widened to long.
        return ((Gatekeeper) this.gatekeeperStore).getBoolean("non_interruptive_supporting_message".hashCode(), ConfigDefaults.CACHED_LOOKUP);
    }

    public final boolean isCutOffEnabled() {
        if (!this.cutOffLoaded) {
            this.cachedCutOffEnabled = ((Gatekeeper) this.gatekeeperStore).getBoolean(281904492118985L, ConfigDefaults.CACHED_LOOKUP);
            this.cutOffLoaded = true;
        }
        return this.cachedCutOffEnabled;
    }

    public final boolean isStaticCountdownEnabled() {
        if (!this.staticCountdownLoaded) {
            this.cachedStaticCountdownEnabled = ((Gatekeeper) this.gatekeeperStore).getBoolean(281904490677176L, ConfigDefaults.CACHED_LOOKUP);
            this.staticCountdownLoaded = true;
        }
        return this.cachedStaticCountdownEnabled;
    }

    public final boolean isSkipEnabled() {
        if (!this.skipLoaded) {
            this.cachedSkipEnabled = ((Gatekeeper) this.gatekeeperStore).getBoolean(281904483009383L, ConfigDefaults.CACHED_LOOKUP);
            this.skipLoaded = true;
        }
        return this.cachedSkipEnabled;
    }

    public final boolean isPauseOnAdEnabled() {
        if (!this.pauseOnAdLoaded) {
            this.cachedPauseOnAdEnabled = ((Gatekeeper) this.gatekeeperStore).getBoolean(281904483074920L, ConfigDefaults.CACHED_LOOKUP);
            this.pauseOnAdLoaded = true;
        }
        return this.cachedPauseOnAdEnabled;
    }

    public final boolean isLoopEnabled() {
        if (!this.loopLoaded) {
            this.cachedLoopEnabled = ((Gatekeeper) this.gatekeeperStore).getBoolean(281904494216166L, ConfigDefaults.CACHED_LOOKUP);
            this.loopLoaded = true;
        }
        return this.cachedLoopEnabled;
    }

    /** Whether a video's extra cards are held back while an ad break plays; off until a caller sets it. */
    public boolean suppressCardsDuringBreak;
    /** Whether they are held back while an ad break counts down; off until a caller sets it. */
    public boolean suppressCardsBeforeBreak;

    /**
     * Returns the field as callers set it; false when never set.
     */
    public final boolean suppressDuringBreak() {
        return this.suppressCardsDuringBreak;
    }

    public final boolean suppressBeforeBreak() {
        return this.suppressCardsBeforeBreak;
    }
}
