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

    private static volatile AdGatekeeper instance;
    public final GatekeeperStore gatekeeperStore;
    /** Ad ids fetched for a break that has not started yet. */
    public final Set<String> pendingAds = new HashSet<>();

    public AdGatekeeper(GatekeeperStore gatekeeperStore) {
        this.gatekeeperStore = gatekeeperStore;
    }

    public static AdGatekeeper getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (AdGatekeeper.class) {
                if (instance == null) {
                    instance = new AdGatekeeper(MobileConfigProvider.get(injectorContext.getApplicationInjector()));
                }
            }
        }
        return instance;
    }

    private boolean flag(long key, boolean defaultValue) {
        return this.gatekeeperStore.getBooleanOrDefault(key, defaultValue);
    }

    private long value(long key, long defaultValue) {
        return this.gatekeeperStore.getLongOrDefault(key, defaultValue);
    }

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

    public final long getCustomLiveDelay() {
        return value(CUSTOM_LIVE_DELAY_MS, 0L);
    }

    public final boolean shouldLogFunnel() {
        return flag(LOG_FUNNEL, true);
    }

    public final boolean shouldClearPendingAds() {
        return flag(CLEAR_PENDING_ADS, false);
    }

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
        return Math.max(60000L, value(BREAK_INTERVAL_MS, 300000L));
    }

    public final boolean isMidRollEnabled() {
        return flag(MID_ROLL, true);
    }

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
        return this.gatekeeperStore.getDoubleOrDefault(TEXT_SCALE, 1.0d);
    }

    /** The share of the player's size that a squeezeback ad takes at the side and bottom. */
    public final double getMarginRatio() {
        return this.gatekeeperStore.getDoubleOrDefault(SQUEEZEBACK_MARGIN_RATIO, 0.2d);
    }
}
