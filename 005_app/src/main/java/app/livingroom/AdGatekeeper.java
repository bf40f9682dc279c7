/*
 * Reads the gates and timings of video ad breaks from a GatekeeperStore by numeric key, through
 * one process-wide instance that getInstance builds lazily. Six booleans are read once in the
 * constructor and kept in fields, so they hold for the instance's whole life. Every other getter
 * asks the store again on each call, either through flag and value or through the store's int,
 * double and string reads, so a changed store value shows up at the next call. The instance also
 * keeps the set of pending ad ids, which clearPendingAds and getPendingAdCount only touch while
 * holding its lock.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

/**
 * The gates and timings of video ad breaks, read from the experiment store. Each key's default is
 * what applies when the store holds no value for it.
 */
@Singleton
public final class AdGatekeeper {
    /**
     * Keys 1 to 31 are named here and passed to flag, value or the store's double read; keys from
     * 32 up appear as literals in the methods that use them.
     */
    private static final long FAST_PROGRESS_UPDATE = 1L;
    private static final long POSITION_CACHING = 2L;
    private static final long CUSTOM_LIVE_DELAY_ENABLED = 3L;
    private static final long CUSTOM_LIVE_DELAY_MS = 4L;
    private static final long BLOCKED = 5L;
    private static final long DISABLED = 6L;
    private static final long LOG_FUNNEL = 7L;
    private static final long CLEAR_PENDING_ADS = 8L;
    private static final long BREAK_EVENT_WINDOW_MS = 9L;
    private static final long SURFACE_RESOLUTION = 10L;
    private static final long FETCH_THROTTLED = 11L;
    private static final long FETCH_THROTTLE_MS = 12L;
    private static final long PORTRAIT_FULL_SCREEN = 13L;
    private static final long FULL_SCREEN_NON_INTERRUPTIVE = 14L;
    private static final long GAMES_HUB_NOTIFICATIONS = 15L;
    private static final long PERMALINK_NOTIFICATIONS = 16L;
    private static final long GAMES_FEED = 17L;
    private static final long GAMES_TAB = 18L;
    private static final long LEGACY_BREAKS = 19L;
    private static final long NON_INTERRUPTIVE_ADS = 20L;
    private static final long INLINE_FETCH_DELAY_MS = 21L;
    private static final long FIRST_BREAK_DELAY_MS = 22L;
    private static final long BREAK_SHOW_OFFSET_MS = 23L;
    private static final long BREAK_INTERVAL_MS = 24L;
    private static final long ENABLED = 25L;
    private static final long MID_ROLL = 26L;
    private static final long AD_BREAKS = 27L;
    private static final long LIVE_AD_BREAKS = 28L;
    private static final long VOD_AD_BREAKS = 29L;
    private static final long TEXT_SCALE = 30L;
    private static final long SQUEEZEBACK_MARGIN_RATIO = 31L;

    /**
     * Volatile, so the double-checked getInstance never hands another thread a reference to an
     * instance whose final fields that thread has not yet seen written.
     */
    private static volatile AdGatekeeper instance;
    /**
     * Every getter reads this store; the instance holds it for its whole life.
     */
    public final GatekeeperStore gatekeeperStore;
    /** Ad ids fetched for a break that has not started yet. */
    public final Set<String> pendingAds = new HashSet<>();
    /**
     * These six are filled from keys 32 to 37 once, at construction. A later change in the store
     * does not reach them, unlike the getters below, which read the store on each call.
     */
    public final boolean liveEnabled;
    public final boolean prerollEnabled;
    public final boolean textMatchEnabled;
    public final boolean updateImmediately;
    public final boolean useAsyncStateUpdate;
    public final boolean useImpressionIntegrationPoints;

    public AdGatekeeper(GatekeeperStore gatekeeperStore) {
        this.gatekeeperStore = gatekeeperStore;
        // Preroll, key 33, is the only one of the six cached gates whose default is true.
        this.liveEnabled = gatekeeperStore.getBooleanOrDefault(32L, false);
        this.prerollEnabled = gatekeeperStore.getBooleanOrDefault(33L, true);
        this.textMatchEnabled = gatekeeperStore.getBooleanOrDefault(34L, false);
        this.updateImmediately = gatekeeperStore.getBooleanOrDefault(35L, false);
        this.useAsyncStateUpdate = gatekeeperStore.getBooleanOrDefault(36L, false);
        this.useImpressionIntegrationPoints = gatekeeperStore.getBooleanOrDefault(37L, false);
    }

    /**
     * The first call builds the instance from the application injector of the context it is given;
     * every later call returns that same instance, whatever context it passes.
     */
    public static AdGatekeeper getInstance(InjectorContext injectorContext) {
        // The unlocked check lets every call after the first skip the lock. The second check,
        // inside the lock, keeps two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (AdGatekeeper.class) {
                if (instance == null) {
                    instance = new AdGatekeeper(MobileConfigProvider.get(injectorContext.getApplicationInjector()));
                }
            }
        }
        return instance;
    }

    /**
     * Every boolean getter goes through here, so each call is a fresh store read and never a value
     * cached in this class.
     */
    private boolean flag(long key, boolean defaultValue) {
        return this.gatekeeperStore.getBooleanOrDefault(key, defaultValue);
    }

    /**
     * The long getters use this; int, double and string values go to the store's own typed reads
     * instead.
     */
    private long value(long key, long defaultValue) {
        return this.gatekeeperStore.getLongOrDefault(key, defaultValue);
    }

    /**
     * isEnabled, isBlocked and isDisabled each read their own key, and the class combines none of
     * them, so isEnabled can be true while isBlocked is true as well.
     */
    public final boolean isEnabled() {
        return flag(ENABLED, true);
    }

    public final boolean isBlocked() {
        return flag(BLOCKED, false);
    }

    public final boolean isDisabled() {
        return flag(DISABLED, false);
    }

    public final boolean isFastProgressUpdateEnabled() {
        return flag(FAST_PROGRESS_UPDATE, false);
    }

    public final boolean isPositionCachingEnabled() {
        return flag(POSITION_CACHING, false);
    }

    public final boolean isCustomLiveDelayEnabled() {
        return flag(CUSTOM_LIVE_DELAY_ENABLED, false);
    }

    /**
     * This value is read whether or not isCustomLiveDelayEnabled is true; with nothing stored it
     * is 0 ms.
     */
    public final long getCustomLiveDelay() {
        return value(CUSTOM_LIVE_DELAY_MS, 0L);
    }

    public final boolean shouldLogFunnel() {
        return flag(LOG_FUNNEL, true);
    }

    /**
     * This only reports the gate; the set is emptied by clearPendingAds, which this method does
     * not call.
     */
    public final boolean shouldClearPendingAds() {
        return flag(CLEAR_PENDING_ADS, false);
    }

    /**
     * Holds the instance's lock, as getPendingAdCount does, because the HashSet behind pendingAds
     * is not synchronized itself.
     */
    public final synchronized void clearPendingAds() {
        this.pendingAds.clear();
    }

    public final long getBreakEventWindowMs() {
        return value(BREAK_EVENT_WINDOW_MS, 0L);
    }

    public final boolean isSurfaceResolutionEnabled() {
        return flag(SURFACE_RESOLUTION, false);
    }

    public final boolean isFetchThrottled() {
        return flag(FETCH_THROTTLED, false);
    }

    /**
     * Read apart from isFetchThrottled; with nothing stored it gives 0 ms even while throttling is
     * on.
     */
    public final long getFetchThrottleMs() {
        return value(FETCH_THROTTLE_MS, 0L);
    }

    public final boolean allowsPortraitFullScreenAds() {
        return flag(PORTRAIT_FULL_SCREEN, false);
    }

    public final boolean allowsFullScreenNonInterruptiveAds() {
        return flag(FULL_SCREEN_NON_INTERRUPTIVE, false);
    }

    public final boolean enableForGamesHubNotifications() {
        return flag(GAMES_HUB_NOTIFICATIONS, false);
    }

    public final boolean enableForPermalinkNotifications() {
        return flag(PERMALINK_NOTIFICATIONS, false);
    }

    public final boolean enableForGamesFeed() {
        return flag(GAMES_FEED, false);
    }

    public final boolean enableForGamesTab() {
        return flag(GAMES_TAB, false);
    }

    public final boolean enableLegacyBreaks() {
        return flag(LEGACY_BREAKS, false);
    }

    public final boolean enableNonInterruptiveAds() {
        return flag(NON_INTERRUPTIVE_ADS, false);
    }

    /**
     * These three delays default to 0 ms and get no lower bound, unlike breakInterval, so a stored
     * negative value is returned unchanged.
     */
    public final long inlineFetchDelay() {
        return value(INLINE_FETCH_DELAY_MS, 0L);
    }

    public final long firstBreakDelay() {
        return value(FIRST_BREAK_DELAY_MS, 0L);
    }

    public final long breakShowOffset() {
        return value(BREAK_SHOW_OFFSET_MS, 0L);
    }

    /** At least a minute, so the live schedule of breaks always moves forward. */
    public final long breakInterval() {
        // For example, with nothing stored this gives 300000 ms; a stored 30000 is raised to
        // 60000, and a stored 600000 stays 600000.
        return Math.max(60000L, value(BREAK_INTERVAL_MS, 300000L));
    }

    public final boolean isMidRollEnabled() {
        return flag(MID_ROLL, true);
    }

    /**
     * Key 27 is separate from isAdBreakEnabled's key 44 and from isLiveAdBreaksEnabled and
     * isVodAdBreaksEnabled; nothing here makes one imply another.
     */
    public final boolean isAdBreaksEnabled() {
        return flag(AD_BREAKS, true);
    }

    public final boolean isLiveAdBreaksEnabled() {
        return flag(LIVE_AD_BREAKS, true);
    }

    public final boolean isVodAdBreaksEnabled() {
        return flag(VOD_AD_BREAKS, true);
    }

    /** How much larger than normal the ad break texts are drawn. */
    public final double getTextScale() {
        // The default of 1.0 leaves the text at normal size, while a stored 1.5 draws it half
        // again as large.
        return this.gatekeeperStore.getDoubleOrDefault(TEXT_SCALE, 1.0d);
    }

    /** The share of the player's size that a squeezeback ad takes at the side and bottom. */
    public final double getMarginRatio() {
        // With the default of 0.2, a player 1000 pixels wide gives the squeezeback 200 pixels at
        // the side.
        return this.gatekeeperStore.getDoubleOrDefault(SQUEEZEBACK_MARGIN_RATIO, 0.2d);
    }

    // The keys from 32 up number the gates and values below in the order they are declared; each
    // default is what applies while the store holds no value for the key.
    public final boolean alignOverlayToTop() {
        return flag(38L, false);
    }

    public final boolean allowMissingActionLink() {
        return flag(39L, false);
    }

    public final boolean areAdBreaksEnabledInNf() {
        return flag(40L, true);
    }

    public final boolean areAdBreaksEnabledInWarion() {
        return flag(41L, false);
    }

    public final boolean areAdBreaksEnabledInWatch() {
        return flag(42L, true);
    }

    /**
     * This reads a stored gate that defaults to true; it does not look at any player's or ad's
     * state.
     */
    public final boolean hasVisibilityCompleted() {
        return flag(43L, true);
    }

    /**
     * Key 44 is distinct from isAdBreaksEnabled's key 27, even though both default to true.
     */
    public final boolean isAdBreakEnabled() {
        return flag(44L, true);
    }

    public final boolean isAdBreakWindowEnabled() {
        return flag(45L, false);
    }

    /**
     * Key 46 is separate from isEnabled's key 25; both default to true and are not linked.
     */
    public final boolean isAdsEnabled() {
        return flag(46L, true);
    }

    public final boolean isAllSurfacesAdEnabled() {
        return flag(47L, false);
    }

    public final boolean isAlphaAdEnabled() {
        return flag(48L, false);
    }

    public final boolean isAltSqueezebackEnabled() {
        return flag(49L, false);
    }

    public final boolean isAutoCollapseEnabled() {
        return flag(50L, false);
    }

    public final boolean isAutoPlayAllowed() {
        return flag(51L, true);
    }

    public final boolean isAutoPlayEligible() {
        return flag(52L, true);
    }

    public final boolean isAutoPlayOnResume() {
        return flag(53L, true);
    }

    public final boolean isBetaAdEnabled() {
        return flag(54L, false);
    }

    public final boolean isBlockedOnHost() {
        return flag(55L, false);
    }

    public final boolean isBreakScheduled() {
        return flag(56L, true);
    }

    public final boolean isBreakVisibilityEnabled() {
        return flag(57L, false);
    }

    public final boolean isCompactLayout() {
        return flag(58L, false);
    }

    public final boolean isContextCardAdEnabled() {
        return flag(59L, false);
    }

    public final boolean isCountdownSuppressed() {
        return flag(60L, false);
    }

    public final boolean isCtaOverlayEnabled() {
        return flag(61L, true);
    }

    public final boolean isDefaultAdEnabled() {
        return flag(62L, true);
    }

    public final boolean isDelayEnabled() {
        return flag(63L, false);
    }

    public final boolean isDeltaAdEnabled() {
        return flag(64L, false);
    }

    public final boolean isDynamicAdAttachmentEnabled() {
        return flag(65L, false);
    }

    public final boolean isEpsilonAdEnabled() {
        return flag(66L, false);
    }

    public final boolean isFeedAdsEnabled() {
        return flag(67L, true);
    }

    public final boolean isFlaggedLongVideoCtaEnabled() {
        return flag(68L, false);
    }

    public final boolean isFlaggedShortVideoCtaEnabled() {
        return flag(69L, false);
    }

    public final boolean isFreshPreRollEnabled() {
        return flag(70L, false);
    }

    public final boolean isFullViewTrackingEnabled() {
        return flag(71L, true);
    }

    public final boolean isGammaAdEnabled() {
        return flag(72L, false);
    }

    public final boolean isGlobalPlayerEnabled() {
        return flag(73L, false);
    }

    public final boolean isHostReportEnabled() {
        return flag(74L, false);
    }

    public final boolean isHostSkipEnabled() {
        return flag(75L, false);
    }

    public final boolean isInlineAdEnabled() {
        return flag(76L, true);
    }

    public final boolean isInlineNonFocusedAdEnabled() {
        return flag(77L, false);
    }

    public final boolean isInstreamAdEnabled() {
        return flag(78L, true);
    }

    public final boolean isInstreamEligible() {
        return flag(79L, true);
    }

    public final boolean isLandscapeCardEnabled() {
        return flag(80L, true);
    }

    public final boolean isLegacyInjectionEnabled() {
        return flag(81L, false);
    }

    public final boolean isLiveCardEnabled() {
        return flag(82L, true);
    }

    public final boolean isLiveOnlyEnabled() {
        return flag(83L, false);
    }

    public final boolean isLoggingSuppressed() {
        return flag(84L, false);
    }

    public final boolean isLongAdTruncationEnabled() {
        return flag(85L, false);
    }

    public final boolean isLongFormEnabled() {
        return flag(86L, false);
    }

    public final boolean isLongFormWatchEnabled() {
        return flag(87L, false);
    }

    public final boolean isMidRollOptInEnabled() {
        return flag(88L, false);
    }

    public final boolean isNewsfeedAdEnabled() {
        return flag(89L, true);
    }

    public final boolean isNewsfeedInlineAdEnabled() {
        return flag(90L, true);
    }

    public final boolean isNonInterruptiveAdEnabled() {
        return flag(91L, false);
    }

    /**
     * This is a third non-interruptive gate, next to enableNonInterruptiveAds (key 20) and
     * isNonInterruptiveAdEnabled (key 91); each reads its own key.
     */
    public final boolean isNonInterruptiveEnabled() {
        return flag(92L, false);
    }

    public final boolean isNonLiveEnabled() {
        return flag(93L, false);
    }

    public final boolean isNotificationAdEnabled() {
        return flag(94L, false);
    }

    public final boolean isPlayerAdsEnabled() {
        return flag(95L, true);
    }

    public final boolean isPlayerAutoPlayEnabled() {
        return flag(96L, true);
    }

    public final boolean isPlayerOptInEnabled() {
        return flag(97L, false);
    }

    public final boolean isPlayerOptOutEnabled() {
        return flag(98L, false);
    }

    /**
     * Like hasVisibilityCompleted, this is a stored gate defaulting to true, not a check of a
     * player.
     */
    public final boolean isPlayerReady() {
        return flag(99L, true);
    }

    public final boolean isPortraitCardEnabled() {
        return flag(100L, true);
    }

    public final boolean isPortraitLayoutListenerEnabled() {
        return flag(101L, false);
    }

    public final boolean isPostClickSkipped() {
        return flag(102L, false);
    }

    public final boolean isPostRollEnabled() {
        return flag(103L, false);
    }

    /**
     * Defaults to true while isPostRollEnabled defaults to false, so with nothing stored, post
     * rolls read as off but skippable.
     */
    public final boolean isPostRollSkippable() {
        return flag(104L, true);
    }

    public final boolean isPreRollOnAdEnabled() {
        return flag(105L, false);
    }

    public final boolean isPrerollPlayable() {
        return flag(106L, false);
    }

    public final boolean isPrerollWindowEnabled() {
        return flag(107L, false);
    }

    public final boolean isPrimaryAdEnabled() {
        return flag(108L, true);
    }

    public final boolean isPrimaryOrSecondaryAdEnabled() {
        return flag(109L, true);
    }

    public final boolean isReportingEnabled() {
        return flag(110L, true);
    }

    public final boolean isResumePreRollEnabled() {
        return flag(111L, false);
    }

    public final boolean isSecondaryAdEnabled() {
        return flag(112L, false);
    }

    public final boolean isSerpVideosAdEnabled() {
        return flag(113L, false);
    }

    public final boolean isShortVideoCtaEnabled() {
        return flag(114L, false);
    }

    public final boolean isSimplified() {
        return flag(115L, false);
    }

    public final boolean isSkipAfterResume() {
        return flag(116L, false);
    }

    public final boolean isSkipEnabled() {
        return flag(117L, false);
    }

    public final boolean isSocialAdEnabled() {
        return flag(118L, false);
    }

    public final boolean isSocialPlayerAutoplayEnabled() {
        return flag(119L, false);
    }

    public final boolean isSocialPreRollEnabled() {
        return flag(120L, false);
    }

    public final boolean isSoundSettingsV2Enabled() {
        return flag(121L, false);
    }

    public final boolean isSoundToggleEnabled() {
        return flag(122L, true);
    }

    public final boolean isSponsorshipEnabled() {
        return flag(123L, false);
    }

    public final boolean isSqueezebackEnabled() {
        return flag(124L, false);
    }

    public final boolean isStaleBreakEnabled() {
        return flag(125L, false);
    }

    public final boolean isStandardAdCtaEnabled() {
        return flag(126L, true);
    }

    public final boolean isStandardEnabled() {
        return flag(127L, true);
    }

    public final boolean isStrictWindowEnabled() {
        return flag(128L, false);
    }

    public final boolean isSuppressed() {
        return flag(129L, false);
    }

    /**
     * Key 130 is read apart from isSuppressed's key 129 and isSuspended's key 131.
     */
    public final boolean isSuppressedByFlag() {
        return flag(130L, false);
    }

    public final boolean isSuspended() {
        return flag(131L, false);
    }

    public final boolean isTertiaryAdEnabled() {
        return flag(132L, false);
    }

    public final boolean isTextMatchStrict() {
        return flag(133L, false);
    }

    public final boolean isTrackingSkipped() {
        return flag(134L, false);
    }

    public final boolean isTransitionEnabled() {
        return flag(135L, true);
    }

    public final boolean isTruncationEnabled() {
        return flag(136L, false);
    }

    public final boolean isVerticalVideo() {
        return flag(137L, false);
    }

    public final boolean isVideoCarouselEnabled() {
        return flag(138L, false);
    }

    public final boolean isVideoHomeAdEnabled() {
        return flag(139L, true);
    }

    public final boolean isVisibilityHintEnabled() {
        return flag(140L, false);
    }

    /**
     * Also only a stored gate, defaulting to true; no threshold is measured here.
     */
    public final boolean isVisibilityThresholdMet() {
        return flag(141L, true);
    }

    public final boolean isVolumeAdjustmentEnabled() {
        return flag(142L, false);
    }

    public final boolean isVolumeCapEnabled() {
        return flag(143L, false);
    }

    public final boolean isWatchAdBreakEnabled() {
        return flag(144L, true);
    }

    public final boolean isWatchAdEnabled() {
        return flag(145L, true);
    }

    public final boolean isWatchNonFocusedAdEnabled() {
        return flag(146L, false);
    }

    public final boolean isWatchPartyEnabled() {
        return flag(147L, false);
    }

    public final boolean isWatchTabAdEnabled() {
        return flag(148L, true);
    }

    public final boolean shouldPostDeferred() {
        return flag(149L, false);
    }

    public final boolean shouldRefreshImpression() {
        return flag(150L, false);
    }

    public final boolean shouldShowActor() {
        return flag(151L, true);
    }

    public final boolean shouldShowCountdown() {
        return flag(152L, true);
    }

    public final boolean shouldShowLoading() {
        return flag(153L, true);
    }

    public final boolean showLinkTitle() {
        return flag(154L, true);
    }

    public final boolean showLinkTitleWithCtaButton() {
        return flag(155L, false);
    }

    public final boolean useAdBreakStart() {
        return flag(156L, false);
    }

    public final boolean useChevronInfoIcon() {
        return flag(157L, false);
    }

    public final boolean useOverlapComparator() {
        return flag(158L, false);
    }

    /**
     * The int getters call getIntOrDefault directly rather than go through flag or value; their
     * units are the ones their names give.
     */
    public final int getAutoCollapseDelaySeconds() {
        return this.gatekeeperStore.getIntOrDefault(159L, 5);
    }

    public final int getCounterWindow() {
        return this.gatekeeperStore.getIntOrDefault(160L, 20);
    }

    /**
     * Defaults to 3; getLimit also defaults to 3 but is a long under its own key, 174.
     */
    public final int getMaxBreaks() {
        return this.gatekeeperStore.getIntOrDefault(161L, 3);
    }

    public final int getMidRollDelaySeconds() {
        return this.gatekeeperStore.getIntOrDefault(162L, 0);
    }

    /**
     * With nothing stored, mid-roll waits 0 s and is limited to 30 s, while pre-roll and post-roll
     * below are limited to 15 s.
     */
    public final int getMidRollLimitSeconds() {
        return this.gatekeeperStore.getIntOrDefault(163L, 30);
    }

    public final int getMinDisplayCount() {
        return this.gatekeeperStore.getIntOrDefault(164L, 0);
    }

    public final int getMinMediaDurationSeconds() {
        return this.gatekeeperStore.getIntOrDefault(165L, 60);
    }

    /**
     * The default is 10000 ms, which is ten seconds.
     */
    public final int getMinRemainingMs() {
        return this.gatekeeperStore.getIntOrDefault(166L, 10000);
    }

    public final int getPostRollDelaySeconds() {
        return this.gatekeeperStore.getIntOrDefault(167L, 0);
    }

    public final int getPostRollLimitSeconds() {
        return this.gatekeeperStore.getIntOrDefault(168L, 15);
    }

    public final int getPreRollDelaySeconds() {
        return this.gatekeeperStore.getIntOrDefault(169L, 0);
    }

    public final int getPreRollLimitSeconds() {
        return this.gatekeeperStore.getIntOrDefault(170L, 15);
    }

    public final int getSocialPreRollMinViews() {
        return this.gatekeeperStore.getIntOrDefault(171L, 0);
    }

    public final long getDelayMs() {
        return value(172L, 500L);
    }

    /**
     * Defaults to 5000 ms, the same default as getSkipThresholdMs, though each reads its own key.
     */
    public final long getDurationMs() {
        return value(173L, 5000L);
    }

    public final long getLimit() {
        return value(174L, 3L);
    }

    /**
     * The default of 60000 ms is one minute; getMaxPositionMs below defaults to half that.
     */
    public final long getMaxDurationMs() {
        return value(175L, 60000L);
    }

    public final long getMaxPositionMs() {
        return value(176L, 30000L);
    }

    public final long getMinPositionMs() {
        return value(177L, 0L);
    }

    /**
     * The overlay lasts 3000 ms by default.
     */
    public final long getOverlayDurationMs() {
        return value(178L, 3000L);
    }

    public final long getSkipThresholdMs() {
        return value(179L, 5000L);
    }

    /**
     * Defaults to 180000 ms, which is three minutes.
     */
    public final long getThresholdMs() {
        return value(180L, 180000L);
    }

    /**
     * Defaults to 1800000 ms, which is thirty minutes.
     */
    public final long getTimerCacheOption() {
        return value(181L, 1800000L);
    }

    /** Null when the store names no style, which matches none. */
    public final String getMediaType() {
        return this.gatekeeperStore.getStringOrDefault(182L, null);
    }

    /** Null when the store names no style, which matches none. */
    public final String getOverlayStyle() {
        return this.gatekeeperStore.getStringOrDefault(183L, null);
    }

    /** Null when the store names no style, which matches none. */
    public final String getVideoType() {
        return this.gatekeeperStore.getStringOrDefault(184L, null);
    }

    /** The loudness, in dB, that ad audio is brought to. */
    public final double getVolumeCapDb() {
        // The default is −16 dB whenever nothing is stored.
        return this.gatekeeperStore.getDoubleOrDefault(185L, -16.0d);
    }

    /** Whether ad breaks run in players of the surface with the given key. */
    public final boolean isPlayerOriginEnabled(String surfaceKey) {
        // A key passes when it appears anywhere in the stored string, so a stored "feed,watch"
        // lets "watch" through. With the default empty string, every non-empty key is refused, and
        // a null key is refused before the store is read.
        return surfaceKey != null && this.gatekeeperStore.getStringOrDefault(186L, "").contains(surfaceKey);
    }

    /** Whether watch time of ad videos is tracked per video id. */
    public final boolean isTrackingEnabled() {
        // Defaults to true and is read fresh from the store on each call.
        return flag(187L, true);
    }

    /**
     * Holds the same lock as clearPendingAds, so the count is 0 right after a clear and never
     * reads the set while it is being cleared.
     */
    public final synchronized int getPendingAdCount() {
        return this.pendingAds.size();
    }
}
