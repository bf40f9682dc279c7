/*
 * Holds the video player's feature switches and numeric settings as one lazily built instance.
 * getInstance creates it under a class lock inside a ScopeGuard, using the application injector.
 * The constructor reads most values once from the GatekeeperStore reached through contextHolder,
 * so those fields keep the value seen at construction. Methods such as isAutoplayEnabled,
 * isSeekEnabled and isCastEnabled query the store on every call, so their answers can change
 * between calls. isPlayerEnabled caches its store read after first use. Some answers also depend
 * on the app id or activity status held by ActivityState.
 */
package app.livingroom;

import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Singleton;

@Singleton
public final class VideoFeatureFlags2 extends VideoFeatureFlags {
    // Singleton instance
    private static volatile VideoFeatureFlags2 instance;

    /**
     * Null until isPlayerEnabled first runs while the status is not ACTIVE. After that it keeps
     * the value read then, and the key that was chosen at that moment fixes the answer from then
     * on.
     */
    private Boolean cachedInlineFlag;
    public final AtomicInteger sessionCounter = new AtomicInteger(0);
    public final AtomicBoolean firstLaunch = new AtomicBoolean(true);
    /**
     * Scope snapshot through which every service lookup in this class goes. The constructor
     * assigns it before any store read, so it must stay first there.
     */
    public ScopeSnapshot contextHolder;

    // Feature flags read once at construction
    private final boolean prefetchOverridden;
    /**
     * Read once from the same key that isPrefetchEnabled otherwise reads live on each call.
     */
    private final boolean prefetchOverrideValue;
    /** Turns autoplay off everywhere. */
    public final boolean killSwitch;                              // 288308270211384
    public final boolean isSeekLoggingEnabled;                    // 288303978061967
    public final boolean isAutoplayCapped;                        // 288303978782873
    public final boolean isBackgroundSafe;                        // 288303978848410
    public final boolean isLiveAllowed;                           // 288303979700390
    public final int videoCacheSize;                            // 569778955684212
    /**
     * Read from the second store type by a small integer key with default false, unlike the
     * long-keyed reads from GatekeeperStore.
     */
    public final boolean isGatekeeperEnabled;                     // 469 (GatekeeperStore2)
    public final boolean isLiveRewindAllowed;                     // 289553811711285
    public final int retryDelayMs;                              // 571028788480673
    public final int retryMaxAttempts;                          // 571028788546210
    public final boolean isPreloadEnabled;                        // 289553811907894
    public final boolean isSeekPrefetch;                          // 288308271587656
    public final boolean isMultiTrackEnabled;                     // 289553811973431
    public final boolean isHdPreferred;                           // 289553812038968
    public final int maxBitrate;                                // 571028788808355
    public final boolean isDrmEnabled;                            // 288308273226067
    public final boolean isAdaptiveBitrate;                       // 289553812170041
    public final boolean isThumbnailEnabled;                      // 289553812235578
    public final int bufferTimeoutMs;                           // 571028789004964
    public final boolean isTimeshiftEnabled;                      // 289553812366651
    public final int minBufferMs;                               // 571028789136037
    public final int maxBufferMs;                               // 571028789201574
    public final boolean isSpatialAudioEnabled;
    public final boolean isGrootEnabled;
    public final int sampleRate;
    public final boolean isCacheWarmup;
    public final boolean isLowLatencyEnabled;
    public final boolean isLiveRewindOnStart;
    public final boolean isPlaybackRetry;
    /**
     * Read with getDouble and kept as a double, while scaleMin and scaleMax below are narrowed to
     * float.
     */
    public final double playbackRateLimit;
    public final boolean isHdOnCellular;
    public final int qualityLevel;
    public final boolean isVerticalPreferred;
    public final boolean isAnalyticsEnabled;
    public final int queueLimit;
    public final boolean isAutoAdvance;
    public final int priorityLevel;
    public final boolean isDebugOverlay;
    public final boolean isSubtitleEnabled;
    public final boolean isAudioOnlyAllowed;
    public final boolean isPlaybackLogged;
    public final boolean isDataSaverEnabled;
    public final boolean isBitrateCapped;
    public final boolean isMediaCacheEnabled;
    public final float scaleMin;
    public final float scaleMax;
    // Placeholder ids of this config's own, for no file gives theirs: each reads false or 0 until
    // the store holds it.
    public final boolean searchRedirectedWatchEnabled;          // 288308277100000
    public final boolean searchVideoResultTabEnabled;           // 288308277100001
    public final boolean newsfeedAutoplayEnabled;               // 288308277100002
    public final boolean upstreamPlayerSourceEnabled;           // 288308277100003
    public final boolean videoHomeSocialEnabled;                // 288308277100004
    public final boolean videoHomeEnabled;                      // 288308277100005
    public final boolean firstLaunchCheckEnabled;               // 288308277100006
    public final boolean kototoroEnabled;                       // 288308277100007
    public final boolean warmupOnSurfaceEnabled;                // 288308277100008
    public final boolean storiesDefaultQualityEnabled;          // 288308277100009
    public final boolean asyncAttachEnabled;                    // 288308277100010
    public final int autoplayAttemptLimit;                    // 571028789300000
    public final int threadPriorityLimit;                     // 571028789300001
    public final int firstLaunchWatermarkMs;                  // 571028789300002
    public final int kototoroWatermarkMs;                     // 571028789300003
    public final int newsfeedWatermarkMs;                     // 571028789300004
    public final int videoHomeWatermarkMs;                    // 571028789300005
    public final int videoHomeSocialWatermarkMs;              // 571028789300006
    public final int searchRedirectedWatchWatermarkMs;        // 571028789300007
    public final int searchVideoResultTabWatermarkMs;         // 571028789300008
    public final int upstreamWatermarkMs;                     // 571028789300009
    public final boolean extendedPlaybackEnabled; // 288308277100011
    public final boolean logFlagA;               // 288308277100012
    public final boolean logHost;                // 288308277100013
    public final boolean logPath;                // 288308277100014
    public final boolean logSink;                // 288308277100015
    public final boolean logSinkA;               // 288308277100016
    public final boolean logSinkB;               // 288308277100017
    public final boolean logTag;                 // 288308277100018
    public final boolean playerEnabledFlag;      // 288308277100019
    private final boolean networkFlag;           // 288308277100020
    private final boolean seekFlag;              // 288308277100021
    private final boolean seekFlag2;             // 288308277100022
    private final boolean autoplayFlag;          // 288308277100023
    /** Who and on what device the player plays: the signed-in user, this process's session. */
    public final String userId;
    /**
     * A fresh random UUID for each instance, so it differs every time the singleton is built in a
     * new process.
     */
    public final String sessionId;
    /**
     * Null when no application context is available; otherwise the Settings.Secure ANDROID_ID read
     * through that context's content resolver.
     */
    public final String deviceId;

    // Factory method
    public static final VideoFeatureFlags2 getInstance(InjectorContext context) {
        // The field is volatile, so this unlocked check sees a fully built instance once another
        // thread has published one.
        if (instance == null) {
            synchronized (VideoFeatureFlags2.class) {
                // When the guard comes back null, nothing is built and the method returns whatever
                // instance holds, which may still be null.
                ScopeGuard guard = ScopeGuard.enter(instance, context);
                if (guard != null) {
                    try {
                        // Built with the application injector rather than the caller's, so the
                        // shared instance is not tied to the caller's scope.
                        InjectorContext appContext = context.getApplicationInjector();
                        instance = new VideoFeatureFlags2(appContext);
                    } finally {
                        // The guard is exited in finally, so it is left even when construction
                        // throws.
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    // Constructor - initializes all feature flags
    private VideoFeatureFlags2(InjectorContext context) {
        super(context);
        // Initialize scope-aware dependencies
        this.contextHolder = new ScopeSnapshot(5, context);

        // Each field below is one store lookup done here, once. A store change after construction
        // does not reach these final fields; only the methods that read the store on call see it.
        this.prefetchOverridden = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308270276921L);
        this.prefetchOverrideValue = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(284146447879788L);
        this.isSeekLoggingEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303978061967L);
        this.killSwitch = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308270211384L);
        this.isAutoplayCapped = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303978782873L);
        this.isBackgroundSafe = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303978848410L);
        this.isLiveAllowed = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303979700390L);
        // The long is narrowed to int, so a value outside int range wraps; for example 4294967297
        // becomes 1.
        this.videoCacheSize = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(569778955684212L);
        // Uses the second store with key 469 and default false.
        this.isGatekeeperEnabled = ((GatekeeperStore2) ServiceLocator.getService(2, 49377, this.contextHolder)).getBoolean(469, false);
        this.isLiveRewindAllowed = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289553811711285L);
        this.retryDelayMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028788480673L);
        this.retryMaxAttempts = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028788546210L);
        this.isPreloadEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289553811907894L);
        this.isSeekPrefetch = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308271587656L);
        this.isMultiTrackEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289553811973431L);
        this.isHdPreferred = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289553812038968L);
        this.maxBitrate = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028788808355L);
        this.isDrmEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308273226067L);
        this.isAdaptiveBitrate = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289553812170041L);
        this.isThumbnailEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289553812235578L);
        this.bufferTimeoutMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789004964L);
        this.isTimeshiftEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289553812366651L);
        this.minBufferMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789136037L);
        this.maxBufferMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789201574L);
        this.isSpatialAudioEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288291091718184L);
        this.isGrootEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(286680477080145L);
        this.sampleRate = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(568155453851606L);
        this.isCacheWarmup = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(286680477211218L);
        this.isLowLatencyEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(286680477276755L);
        this.isLiveRewindOnStart = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(286680477342292L);
        this.isPlaybackRetry = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(286680477407829L);
        // A double value kept at full precision.
        this.playbackRateLimit = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getDouble(1131105407598897L);
        this.isHdOnCellular = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308276830581L);
        this.qualityLevel = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(568155454572503L);
        this.isVerticalPreferred = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303982977239L);
        this.isAnalyticsEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(2306129616676461027L);
        this.queueLimit = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(568082439538605L);
        this.isAutoAdvance = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303984484590L);
        this.priorityLevel = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(569778961254774L);
        this.isDebugOverlay = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303985795329L);
        // True if the first key is true; otherwise the second key decides, with
        // ConfigDefaults.defaultValue as its default. Because of short-circuiting, the second key
        // is read only when the first is false.
        this.isSubtitleEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303985926403L) ||
                ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBooleanWithDefault(288226666815421L, ConfigDefaults.defaultValue);
        this.isAudioOnlyAllowed = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277027192L);
        this.isPlaybackLogged = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303986516236L);
        this.isDataSaverEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288303986581773L);
        this.isBitrateCapped = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(286680478325338L);
        this.isMediaCacheEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(286680478390875L);
        // Doubles from the store are narrowed to float for both scale bounds.
        this.scaleMin = (float) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getDouble(1131105408581938L);
        this.scaleMax = (float) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getDouble(1131105408647475L);
        // Like the reads above, these are taken once at construction, so a value added to the
        // store later is seen only by a new instance.
        this.searchRedirectedWatchEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100000L);
        this.searchVideoResultTabEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100001L);
        this.newsfeedAutoplayEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100002L);
        this.upstreamPlayerSourceEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100003L);
        this.videoHomeSocialEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100004L);
        this.videoHomeEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100005L);
        this.firstLaunchCheckEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100006L);
        this.kototoroEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100007L);
        this.warmupOnSurfaceEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100008L);
        this.storiesDefaultQualityEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100009L);
        this.asyncAttachEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100010L);
        // Integer limits and watermarks are narrowed from long in the same way as the earlier
        // ints.
        this.autoplayAttemptLimit = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300000L);
        this.threadPriorityLimit = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300001L);
        this.firstLaunchWatermarkMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300002L);
        this.kototoroWatermarkMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300003L);
        this.newsfeedWatermarkMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300004L);
        this.videoHomeWatermarkMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300005L);
        this.videoHomeSocialWatermarkMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300006L);
        this.searchRedirectedWatchWatermarkMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300007L);
        this.searchVideoResultTabWatermarkMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300008L);
        this.upstreamWatermarkMs = (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getLong(571028789300009L);
        this.extendedPlaybackEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100011L);
        this.logFlagA = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100012L);
        this.logHost = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100013L);
        this.logPath = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100014L);
        this.logSink = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100015L);
        this.logSinkA = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100016L);
        this.logSinkB = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100017L);
        this.logTag = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100018L);
        this.playerEnabledFlag = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100019L);
        this.networkFlag = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100020L);
        this.seekFlag = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100021L);
        this.seekFlag2 = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100022L);
        this.autoplayFlag = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308277100023L);
        // The signed-in user's id as given by UserIdProvider for this injector context.
        this.userId = UserIdProvider.getUserId(context);
        this.sessionId = java.util.UUID.randomUUID().toString();
        android.content.Context appContext = ContextProvider.getAppContext(context);
        // ANDROID_ID is read only when the application context exists, which avoids calling
        // getContentResolver on null.
        this.deviceId = appContext == null ? null : android.provider.Settings.Secure.getString(appContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * The four private flags are exposed only through these plain getters.
     */
    public final boolean getNetworkFlag() {
        return this.networkFlag;
    }

    public final boolean getSeekFlag() {
        return this.seekFlag;
    }

    public final boolean getSeekFlag2() {
        return this.seekFlag2;
    }

    public final boolean getAutoplayFlag() {
        return this.autoplayFlag;
    }

    // Device capability check - false on Android API level 18-19
    public static boolean isDeviceSupported() {
        // False only for API levels 18 and 19: level 19 gives false, while 17 and 21 give true.
        int apiLevel = Build.VERSION.SDK_INT;
        boolean unsupported = apiLevel >= 18 && apiLevel <= 19;
        return !unsupported;
    }

    // Special app detection - specific app ID
    public static boolean isSpecialAppA(VideoFeatureFlags2 flags) {
        // Calling equals on the literal means a null app id gives false instead of throwing.
        String appId = ((ActivityState) ServiceLocator.getService(0, 25001, flags.contextHolder)).appId;
        return "YOUR_APP_ID_1".equals(appId);
    }

    // Special app detection - multiple app IDs
    public static boolean isSpecialAppB(VideoFeatureFlags2 flags) {
        String appId = ((ActivityState) ServiceLocator.getService(0, 25001, flags.contextHolder)).appId;
        // A null app id is checked first and counts as no match.
        if (appId != null) {
            return appId.equals("YOUR_APP_ID_2") || appId.equals("YOUR_APP_ID_3") || appId.equals("YOUR_APP_ID_4");
        }
        return false;
    }

    // Main player enable logic - caches the flag on first use
    public static final boolean isPlayerEnabled(VideoFeatureFlags2 flags) {
        ScopeSnapshot context = flags.contextHolder;
        // Status is read fresh on every call, and ACTIVE returns true before any cached value is
        // used or filled.
        ActivityStatus status = ((ActivityState) ServiceLocator.getService(0, 25001, context)).status;
        if (status == ActivityStatus.ACTIVE) {
            return true;
        }
        // Filled only once. The key depends on the status at that first non-ACTIVE call: OTHER
        // picks one key and any other status picks the other.
        if (flags.cachedInlineFlag == null) {
            ActivityStatus other = ActivityStatus.OTHER;
            GatekeeperStore config = (GatekeeperStore) ServiceLocator.getService(1, 41425, context);
            Boolean inlinePlayback = status == other ? config.getBoolean(289914587457289L) : config.getBoolean(288269614981121L);
            flags.cachedInlineFlag = inlinePlayback;
        }
        Boolean cachedFlag = flags.cachedInlineFlag;
        // Falls back to false if the cached value is null.
        return cachedFlag != null ? cachedFlag : false;
    }

    // Autoplay check - with special app handling
    public final boolean isAutoplayEnabled() {
        // The special app reads its own key; every other app reads the general key. Both are read
        // live on each call.
        if (isSpecialAppA(this)) {
            return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(286607463160294L);
        }
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288291089948689L);
    }

    // Prefetch check - with override logic
    public final boolean isPrefetchEnabled() {
        // An override fixed at construction wins over the live read below.
        if (this.prefetchOverridden) {
            return this.prefetchOverrideValue;
        }
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(284146447879788L);
    }

    public final boolean isLiveEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(2306131360434037180L);
    }

    public final boolean isOfflineEnabled() {
        // Reads key 449 of the second store with default false, live on each call.
        return ((GatekeeperStore2) ServiceLocator.getService(2, 49377, this.contextHolder)).getBoolean(449, false);
    }

    public final boolean isBackgroundPlayEnabled() {
        // The listed app ids always get background play, without reading the store.
        if (isSpecialAppB(this)) {
            return true;
        }
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289553810728238L);
    }

    public final boolean isAudioFocusEnabled() {
        // True only when the first key is true and the second is false; for example, true and true
        // gives false.
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288308274733406L) &&
                !((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289420666217644L);
    }

    // Seek enable check - with special app handling
    public final boolean isSeekEnabled() {
        // The special app reads a single key; other apps get true if either of two keys is true.
        if (isSpecialAppA(this)) {
            return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(2306129616676788709L);
        }
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(287853003349633L) ||
                ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(289553810335016L);
    }

    public final boolean isStoriesDefaultQualityEnabled() {
        // Returns the value fixed at construction, not a live store read.
        return storiesDefaultQualityEnabled;
    }

    public final boolean isCastEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(288321154589070L);
    }

    // Checks whether the configured list contains the given value
    public final boolean isUrlAllowed(String url) {
        // A null or empty url returns false without reading the store.
        if (url != null && !url.isEmpty()) {
            // The allowed list is one comma-separated string with default "". Each entry is
            // trimmed and compared exactly, case included. For example, with the list "a.com,
            // b.com", "b.com" matches but "B.com" does not. The empty default splits into one
            // empty entry, which never equals a non-empty url.
            String allowedUrls = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getString(850802957878085L, "");
            for (String allowed : allowedUrls.split(",")) {
                if (url.equals(allowed.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Generic feature check with enable gate
    public final boolean isEnabledFor(boolean param1) {
        // The store is read even when param1 is false; the result is true only when both the store
        // flag and param1 are true.
        boolean enableGate = ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.contextHolder)).getBoolean(286680477997656L);
        return enableGate && param1;
    }
}
