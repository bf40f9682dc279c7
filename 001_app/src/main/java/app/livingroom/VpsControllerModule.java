/*
 * Builds one video-playback controller for the process on the first call and returns the same
 * controller on later calls. getVpsController checks the static controllerInstance first. On a
 * miss it locks, obtains a ScopeGuard and resolves many application-scope dependencies. Along the
 * way it creates several lazily held singletons with the same check, lock, guard and release
 * pattern. It then copies a large number of config-store values into a HeroPlayerSettingBuilder
 * with its nested builders and into a string-keyed settings map. These go, with the resolved
 * dependencies, into the FbVpsController constructor, and the result is written to
 * controllerInstance only as the final step before the guard is released in a finally block.
 */
package app.livingroom;

import android.content.Context;
import android.util.Pair;

import app.livingroom.commercialbreak.HeroPlayerSettingBuilder;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.iopri.IoPriority;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.util.TriState;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.inject.InjectorModule;
import com.facebook.video.exoserviceclient.FbHeroServiceEventReceiver;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.facebook.video.exoserviceclient.VideoLicenseListenerImpl;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.facebook.video.videoprotocol.PlaybackSettings;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Injector module whose state is static. The controller, its server executor and the shared error
 * handler live for the whole process rather than per instance. Every caller of getVpsController
 * therefore sees the same objects once they exist.
 */
@InjectorModule
public final class VpsControllerModule extends InjectorModuleBase {
    /**
     * Executor created lazily inside getVpsController under controllerLock, with Integer.MAX_VALUE
     * as its size argument, background priority and the thread name "VideoServerThread". It is
     * volatile so the unlocked null check before the lock sees a fully published reference.
     * Because it is public, code outside this class can also read it.
     */
    public static volatile ExecutorService videoServerExecutor;
    /**
     * The single controller handed out by getVpsController. It is volatile because the method
     * reads it without a lock on the fast path. It is assigned in exactly one place, as the last
     * statement of the build, so a build that throws part way leaves it null and the next call
     * tries again.
     */
    private static volatile FbVpsController controllerInstance;
    /**
     * Monitor used only for creating videoServerExecutor. controllerInstance is guarded by the
     * FbVpsController class monitor instead, so the two locks nest with the controller lock held
     * outside.
     */
    public static final Object controllerLock = new Object();
    /**
     * One ErrorHandler created when the class loads and passed unchanged into the controller
     * constructor as its error-handling argument.
     */
    public static final ErrorHandler sharedHelper = new ErrorHandler();

    // Lazily builds the process-wide FbVpsController together with its player settings.
    public static final FbVpsController getVpsController(InjectorContext injectorContext) {
        // Fast path for the double-checked pattern: once controllerInstance is non-null, every
        // call returns it without taking any lock.
        if (controllerInstance == null) {
            // Inside the lock there is no second explicit null test. Instead the current
            // controllerInstance is handed to ScopeGuard.getInstance, and the build runs only when
            // that call returns a guard.
            synchronized (FbVpsController.class) {
                ScopeGuard guard = ScopeGuard.getInstance(controllerInstance, injectorContext);
                // A null guard skips the whole build, and the method returns controllerInstance as
                // it stands, which stays null if no earlier call created it.
                if (guard != null) {
                    // The try/finally pairs every obtained guard with exactly one release,
                    // including when a lookup or constructor below throws.
                    try {
                        // All dependencies come from the application injector rather than the
                        // caller's injector, so the controller is tied to application scope
                        // whatever context requested it.
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        Context context = ContextProvider.getInstance(applicationInjector);
                        DeviceConfig deviceConfig = DeviceConfig.getInstance(applicationInjector);

                        // Lazily creates the shared VideoCacheConfig with the same check, class
                        // lock, guard and release pattern as the outer method. This lock is taken
                        // while the FbVpsController class lock is already held, so the lock order
                        // is outer controller first, then this type.
                        if (VideoCacheConfig.instance == null) {
                            synchronized (VideoCacheConfig.class) {
                                ScopeGuard cacheGuard = ScopeGuard.getInstance(VideoCacheConfig.instance, applicationInjector);
                                if (cacheGuard != null) {
                                    try {
                                        InjectorContext cacheInjector = applicationInjector.getApplicationInjector();
                                        // The instance gets the application injector of the
                                        // application injector, the same two-step lookup the outer
                                        // method uses for its own dependencies.
                                        VideoCacheConfig.instance = new VideoCacheConfig(cacheInjector);
                                    } finally {
                                        cacheGuard.release();
                                    }
                                }
                            }
                        }
                        // Read back from the static field after the block, so it holds whichever
                        // instance this call or an earlier one stored there. It is used near the
                        // end for the two trace entries of the string map.
                        VideoCacheConfig videoCacheConfig = VideoCacheConfig.instance;

                        // videoFlags and the gatekeeper store are the main config sources below.
                        // Most hero-player settings are read through videoFlags.contextHolder, and
                        // gatekeeper is both read directly for several map entries and passed to
                        // the controller.
                        VideoFeatureFlags2 videoFlags = VideoFeatureFlags2.getInstance(applicationInjector);
                        PlayerProvider playerProvider = PlayerProvider.getInstance(applicationInjector);
                        GatekeeperStore gatekeeper = MobileConfigProvider.getInstance(applicationInjector);
                        // adaptiveConfig supplies the SegmentConfig and ProgressConfig fields. It
                        // also feeds many string-map entries and several hero flags, and is passed
                        // whole to the controller.
                        AdaptiveStreamingConfig adaptiveConfig = AdaptiveStreamingConfig.getInstance(applicationInjector);

                        // Creates PlaybackConfig if absent, from a GatekeeperStore2 and a
                        // GatekeeperStore looked up on the inner injector. The qeSource declared
                        // inside this block is block-scoped and is distinct from the qeSource
                        // local declared after it.
                        if (PlaybackConfig.instance == null) {
                            synchronized (PlaybackConfig.class) {
                                ScopeGuard playbackGuard = ScopeGuard.getInstance(PlaybackConfig.instance, applicationInjector);
                                if (playbackGuard != null) {
                                    try {
                                        InjectorContext playbackInjector = applicationInjector.getApplicationInjector();
                                        GatekeeperStore2 qeSource = GatekeeperProvider.getInstance(playbackInjector);
                                        GatekeeperStore gatekeeperStore = MobileConfigProvider.getInstance(playbackInjector);
                                        PlaybackConfig.instance = new PlaybackConfig(qeSource, gatekeeperStore);
                                    } finally {
                                        playbackGuard.release();
                                    }
                                }
                            }
                        }
                        // playbackConfig provides most of the networking entries in the string
                        // map, such as the pipeline, window, probe and HTTP/2 values, plus
                        // enableFlagFU.
                        PlaybackConfig playbackConfig = PlaybackConfig.instance;

                        // The returned holder is not stored here. Only the lookup itself takes
                        // place at this point, and the ABR section later fetches an
                        // ExperimentHolder again through ServiceLocator on streamConfig.scope.
                        ExperimentHolder.getInstance(applicationInjector);
                        BroadcastProvider broadcastProvider = BroadcastProvider.getInstance(applicationInjector);
                        FbNetworkManager networkManager = FbNetworkManager.getInstance(applicationInjector);
                        // These ProviderLookup objects are not resolved here. They are passed as
                        // provider objects straight into the FbVpsController constructor, which
                        // decides when to call them.
                        ProviderLookup retryPolicyProvider = ProviderLookup.get(27483, applicationInjector);
                        EventBus eventBus = EventBus.getInstance(applicationInjector);
                        VideoServiceProvider videoServiceProvider = VideoServiceProvider.getInstance(applicationInjector);
                        ServiceFactory2.warmUp(applicationInjector);
                        // This qeSource is read once, near the end, through getBool(476, false)
                        // for enableFlagFY.
                        GatekeeperStore2 qeSource = GatekeeperProvider.getInstance(applicationInjector);
                        ProviderLookup hostResolverProvider = ProviderLookup.get(33319, applicationInjector);
                        ProviderLookup connectionQualityProvider = ProviderLookup.get(33131, applicationInjector);
                        ProviderLookup logCollectorProvider = ProviderLookup.get(33260, applicationInjector);
                        // prefetchPriority is used only through PrefetchPriority.applyPriority
                        // just before the two prefetch io-pri map entries are stored.
                        PrefetchPriority prefetchPriority = PrefetchPriority.getInstance(applicationInjector);

                        // Creates the shared LicenseQueryLogger if absent, from a
                        // GraphServiceClient and a clock looked up on the inner injector. The
                        // AnalyticsClientModule lookup in this block keeps no result.
                        if (LicenseQueryLogger.instance == null) {
                            synchronized (LicenseQueryLogger.class) {
                                ScopeGuard loggerGuard = ScopeGuard.getInstance(LicenseQueryLogger.instance, applicationInjector);
                                if (loggerGuard != null) {
                                    try {
                                        InjectorContext loggerInjector = applicationInjector.getApplicationInjector();
                                        GraphServiceClient graphClient = GraphServiceClient.getInstance(loggerInjector);
                                        Clock4 clock = ClockProvider.get(loggerInjector);
                                        AnalyticsClientModule.getInstance(loggerInjector);
                                        LicenseQueryLogger.instance = new LicenseQueryLogger(loggerInjector, graphClient, clock);
                                    } finally {
                                        loggerGuard.release();
                                    }
                                }
                            }
                        }
                        // The logger is wrapped in a VideoLicenseListenerImpl just before the
                        // controller is built, and the listener is what the controller receives.
                        LicenseQueryLogger licenseQueryLogger = LicenseQueryLogger.instance;

                        // Provider whose get() result is cast to String and used as the hero
                        // setting sourceName. A value that is not a String would throw
                        // ClassCastException at that cast.
                        Provider viewerContextProvider = ViewerContextProvider.get(27552, applicationInjector);
                        ProviderLookup logBusProvider = ProviderLookup.get(34061, applicationInjector);

                        // Creates the shared ConnectionQualityEstimator if absent. The estimator
                        // is passed to the controller as is.
                        if (ConnectionQualityEstimator.instance == null) {
                            synchronized (ConnectionQualityEstimator.class) {
                                ScopeGuard estimatorGuard = ScopeGuard.getInstance(ConnectionQualityEstimator.instance, applicationInjector);
                                if (estimatorGuard != null) {
                                    try {
                                        InjectorContext estimatorInjector = applicationInjector.getApplicationInjector();
                                        ConnectionQualityEstimator.instance = new ConnectionQualityEstimator(estimatorInjector);
                                    } finally {
                                        estimatorGuard.release();
                                    }
                                }
                            }
                        }
                        ConnectionQualityEstimator connectionQualityEstimator = ConnectionQualityEstimator.instance;

                        // streamConfig supplies the ABR host values and, through its scope field,
                        // the injection scope from which nearly all ABR store lookups are made.
                        StreamConfig streamConfig = StreamConfig.getInstance(applicationInjector);

                        // Creates the shared DownloadConfig if absent. Its gatekeeper later fills
                        // every field of BufferConfigBuilder except the fixed bufferC.
                        if (DownloadConfig.instance == null) {
                            synchronized (DownloadConfig.class) {
                                ScopeGuard downloadGuard = ScopeGuard.getInstance(DownloadConfig.instance, applicationInjector);
                                if (downloadGuard != null) {
                                    try {
                                        InjectorContext downloadInjector = applicationInjector.getApplicationInjector();
                                        DownloadConfig.instance = new DownloadConfig(downloadInjector);
                                    } finally {
                                        downloadGuard.release();
                                    }
                                }
                            }
                        }
                        DownloadConfig downloadConfig = DownloadConfig.instance;

                        // A fresh ExperimentSource is made on each build. Its gatekeeper, cast to
                        // MobileConfig, supplies the four PrefetchConfig values.
                        ExperimentSource experimentSource = new ExperimentSource(applicationInjector);
                        FbHttpRequestProcessor httpRequestProcessor = FbHttpRequestProcessor.getInstance(applicationInjector);
                        CacheService backgroundExecutor = PrefetchModule.provideCacheSingleton(applicationInjector);

                        // Lazily creates the shared server executor. This block locks
                        // controllerLock rather than a class monitor, but otherwise follows the
                        // same check, guard and release pattern as the other lazy singletons.
                        if (videoServerExecutor == null) {
                            synchronized (controllerLock) {
                                ScopeGuard executorGuard = ScopeGuard.getInstance(videoServerExecutor, applicationInjector);
                                if (executorGuard != null) {
                                    try {
                                        InjectorContext executorInjector = applicationInjector.getApplicationInjector();
                                        MobileConfigProvider.getInstance(executorInjector);
                                        // Integer.MAX_VALUE is passed as the executor's size
                                        // argument together with background priority and the
                                        // thread name "VideoServerThread".
                                        videoServerExecutor = ExecutorProvider2.getInstance(executorInjector)
                                                .createExecutor(Integer.MAX_VALUE, ThreadPriorityLevel.BACKGROUND, "VideoServerThread");
                                    } finally {
                                        executorGuard.release();
                                    }
                                }
                            }
                        }
                        // A local copy of the volatile field, so the constructor receives the
                        // value seen at this moment even if the field changes later.
                        ExecutorService serverExecutor = videoServerExecutor;
                        ScheduledExecutorService scheduledExecutorService = ExecutorProvider.getScheduledExecutor(applicationInjector);

                        // Creates the shared StoreSettings if absent. Its gatekeeper and tlsStore
                        // fill the BufferSettingsBuilder further down.
                        if (StoreSettings.instance == null) {
                            synchronized (StoreSettings.class) {
                                ScopeGuard storeGuard = ScopeGuard.getInstance(StoreSettings.instance, applicationInjector);
                                if (storeGuard != null) {
                                    try {
                                        InjectorContext storeInjector = applicationInjector.getApplicationInjector();
                                        StoreSettings.instance = new StoreSettings(storeInjector);
                                    } finally {
                                        storeGuard.release();
                                    }
                                }
                            }
                        }
                        StoreSettings storeSettings = StoreSettings.instance;

                        // PlaybackDefaults and RuntimeSettings are constructed new on each build.
                        // The first feeds PlaybackSettingsBuilder, and the second's contextHolder
                        // is the scope for the LocalCacheConfig lookups.
                        PlaybackDefaults playbackDefaults = new PlaybackDefaults(applicationInjector);
                        PowerSaveChecker powerSaveChecker = PowerSaveChecker.getInstance(applicationInjector);
                        ServiceHandle serviceFactory = ServiceFactory2.get(applicationInjector);
                        RuntimeSettings runtimeSettings = new RuntimeSettings(applicationInjector);
                        ProviderLookup serverStateProvider = ProviderLookup.get(41255, applicationInjector);
                        // Makes sure ServerState.instance exists before the controller is created.
                        // The controller itself receives serverStateProvider rather than this
                        // instance.
                        if (ServerState.instance == null) {
                            synchronized (ServerState.class) {
                                ScopeGuard serverGuard = ScopeGuard.getInstance(ServerState.instance, applicationInjector);
                                if (serverGuard != null) {
                                    try {
                                        InjectorContext serverInjector = applicationInjector.getApplicationInjector();
                                        ServerState.instance = new ServerState(serverInjector);
                                    } finally {
                                        serverGuard.release();
                                    }
                                }
                            }
                        }

                        // The provider is resolved here, inside the build, so the string reflects
                        // its state at first construction and is not re-read on later calls.
                        String userAgent = (String) viewerContextProvider.get();

                        // The ten values below are copied from adaptiveConfig into locals and
                        // passed positionally to SegmentConfig. Any reordering of these arguments
                        // must match that constructor's parameter order.
                        AdaptiveStreamingConfig adaptiveStreamingConfig = adaptiveConfig;
                        int maxBufferBytes = adaptiveStreamingConfig.maxBufferBytes;
                        int chunkSizeBytes = adaptiveStreamingConfig.chunkSizeBytes;
                        int minChunkBytes = adaptiveStreamingConfig.minChunkBytes;
                        int maxChunkBytes = adaptiveStreamingConfig.maxChunkBytes;
                        int queueSize = adaptiveStreamingConfig.queueSize;
                        boolean verboseLogging = adaptiveStreamingConfig.verboseLogging;
                        boolean strictMode = adaptiveStreamingConfig.strictMode;
                        boolean preloadEnabled = adaptiveStreamingConfig.preloadEnabled;
                        int retryCount = adaptiveStreamingConfig.retryCount;
                        boolean keepAliveEnabled = adaptiveStreamingConfig.keepAliveEnabled;

                        // strictMode is also reused as the second argument of ProgressConfig
                        // below.
                        SegmentConfig segmentConfig = new SegmentConfig(maxBufferBytes, chunkSizeBytes, minChunkBytes, maxChunkBytes, queueSize, verboseLogging, strictMode, preloadEnabled, retryCount, keepAliveEnabled);

                        AdaptiveStreamingConfig adaptiveStreamingConfig2 = adaptiveConfig;
                        // These three adaptiveConfig flags go into ProgressConfig next to two
                        // literal false values and the leading -1L.
                        boolean dropFramesEnabled = adaptiveStreamingConfig2.dropFramesEnabled;
                        boolean mutedStartEnabled = adaptiveStreamingConfig2.mutedStartEnabled;
                        boolean fallbackEnabled = adaptiveStreamingConfig2.fallbackEnabled;

                        // ProgressConfig takes -1L, strictMode, false, dropFramesEnabled,
                        // mutedStartEnabled, false and fallbackEnabled, in that order.
                        ProgressConfig progressConfig = new ProgressConfig(
                                -1L,
                                strictMode,
                                false,
                                dropFramesEnabled,
                                mutedStartEnabled,
                                false,
                                fallbackEnabled);

                        VideoFeatureFlags2 videoFlagsRef = videoFlags;
                        Context context2 = context;

                        // A blank ConfigDefaults is passed through withDefaults and then has
                        // useDefaults switched on before it is handed to getBooleanWith as the
                        // lookup options.
                        ConfigDefaults configDefaults = new ConfigDefaults();
                        ConfigDefaults configDefaultsWithDefaults = ConfigDefaults.withDefaults(configDefaults);
                        configDefaultsWithDefaults.useDefaults = true;

                        // The result is a Boolean object rather than a primitive. It is later
                        // negated for enableFlagAC, and unboxing there throws NullPointerException
                        // if the value is null.
                        Boolean keepAliveDefault = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBooleanWith(288308271522119L, configDefaultsWithDefaults);

                        // params is converted to a string only after getBooleanWith has run, so
                        // the string reflects the params object as it stands after that call. It
                        // becomes the hero setting sourceTag.
                        String cacheConfigStr = configDefaultsWithDefaults.params.toString();
                        Pair keepAliveEnabledPair = new Pair<>(keepAliveDefault, cacheConfigStr);

                        // The two directory paths swap with isPlayerEnabled. When it is true,
                        // cacheDir receives the app cache directory and filesDir receives the
                        // files directory, and when it is false the assignments are reversed.
                        String cacheDirForPipeline = VideoFeatureFlags2.isPlayerEnabled(videoFlagsRef) ?
                                context2.getCacheDir().toString() :
                                context2.getFilesDir().toString();

                        String cacheDirForCache = VideoFeatureFlags2.isPlayerEnabled(videoFlagsRef) ?
                                context2.getFilesDir().toString() :
                                context2.getCacheDir().toString();

                        // The session builder is filled from videoFlagsRef's store. Each read
                        // fetches the store again through ServiceLocator.get(1, 41425,
                        // contextHolder) instead of reusing a local reference.
                        VideoSessionConfigBuilder sessionBuilder = new VideoSessionConfigBuilder();
                        sessionBuilder.cacheDir = cacheDirForPipeline;
                        sessionBuilder.filesDir = cacheDirForCache;

                        sessionBuilder.maxSessions = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131278828871683L);
                        sessionBuilder.tempDir = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288269615636487L);
                        // getLong returns a long that is narrowed with an int cast. Values outside
                        // the int range wrap, for example 4294967297L becomes 1.
                        sessionBuilder.sessionTimeout = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569744591751515L);
                        // sessionRetry keeps the double from getDouble without narrowing.
                        sessionBuilder.sessionRetry = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1132694545826159L);
                        sessionBuilder.sessionLimit = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569744592144732L);

                        // secureMode defaults to false. Only when isSpecialAppB is true is the
                        // store flag read, and then that flag decides the value.
                        boolean enableFlags = false;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            boolean specialFlag = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(287853003742855L);
                            enableFlags = specialFlag;
                        }
                        sessionBuilder.secureMode = enableFlags;

                        // logEnabled is true when the first flag is true. Otherwise it takes the
                        // second flag, which is read with ConfigDefaults.defaultParams as its
                        // options, so the second lookup happens only on the false branch.
                        boolean logEnabled = false;
                        if (!((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288269615112194L)) {
                            boolean secondaryLogFlag = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBooleanWith(286023347083067L, ConfigDefaults.defaultParams);
                            logEnabled = secondaryLogFlag;
                        } else {
                            logEnabled = true;
                        }
                        sessionBuilder.logEnabled = logEnabled;

                        // These four session options are fixed to true and do not depend on any
                        // store value.
                        sessionBuilder.useCache = true;
                        sessionBuilder.retryEnabled = true;
                        sessionBuilder.prefetchEnabled = true;
                        sessionBuilder.offlineEnabled = true;
                        sessionBuilder.debugEnabled = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288269615570950L);

                        // The built session config is attached to the hero builder as
                        // playbackSettings. It is separate from the PlaybackSettings object later
                        // stored as playbackSettings2.
                        VideoSessionConfig videoSessionConfig = sessionBuilder.build();

                        // VideoContext copies userId, sessionId and deviceId from videoFlagsRef at
                        // build time. It becomes the hero setting videoSource.
                        VideoContextBuilder videoContextBuilder = new VideoContextBuilder();
                        videoContextBuilder.userId = videoFlagsRef.userId;
                        videoContextBuilder.sessionId = videoFlagsRef.sessionId;
                        videoContextBuilder.deviceId = videoFlagsRef.deviceId;
                        VideoContext videoContext = new VideoContext(videoContextBuilder);

                        // isHighEnd is true only for a year class of 2011, 2012 or 2013. For
                        // example 2012 gives true through the else branch, 2013 gives true through
                        // the inner test, and 2014 or 2010 give false. The result selects the
                        // requestSize key and the enableFlagEY key and is stored as logFlag.
                        int deviceYearClass = DeviceYearClass.get(context2);
                        boolean isHighEnd = false;
                        if (!(deviceYearClass == 2011 || deviceYearClass == 2012)) {
                            if (deviceYearClass == 2013) {
                                isHighEnd = true;
                            }
                        } else {
                            isHighEnd = true;
                        }

                        // Collects every hero-player value. It is turned into a HeroPlayerSetting
                        // only after the last field is set, just before the controller is created,
                        // so any new field must be assigned before that step.
                        HeroPlayerSettingBuilder heroSettingsBuilder = new HeroPlayerSettingBuilder();

                        // bufferSizeA comes from one of two keys depending on isSpecialAppB and is
                        // narrowed to int, so an out-of-range long wraps.
                        long bufferSizeRaw = 0;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            bufferSizeRaw = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(569327982217426L);
                        } else {
                            bufferSizeRaw = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(569783251241369L);
                        }
                        heroSettingsBuilder.bufferSizeA = (int) bufferSizeRaw;

                        long bufferSizeRawB = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783251700122L);
                        heroSettingsBuilder.bufferSizeB = (int) bufferSizeRawB;

                        // sourceName takes the string obtained from viewerContextProvider above.
                        heroSettingsBuilder.sourceName = userAgent;
                        heroSettingsBuilder.enableTrace = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131317489738090L);
                        heroSettingsBuilder.traceLevel = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783248882048L);
                        heroSettingsBuilder.traceTag = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308276371823L);
                        heroSettingsBuilder.traceHost = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131317485478219L);

                        // The three prefetch values are read into locals first and then copied to
                        // the builder, so each key is looked up exactly once.
                        int prefetchMin = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783247440253L);
                        int prefetchMax = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783247374716L);
                        int prefetchStep = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783247309179L);

                        heroSettingsBuilder.prefetchMin = prefetchMin;
                        heroSettingsBuilder.prefetchMax = prefetchMax;
                        heroSettingsBuilder.prefetchStep = prefetchStep;

                        heroSettingsBuilder.enableLogging = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308270932286L);
                        heroSettingsBuilder.enableCache = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308271980878L);
                        heroSettingsBuilder.enableMetrics = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131317485740367L);
                        heroSettingsBuilder.metricsWindow = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783251831196L);
                        heroSettingsBuilder.metricsTag = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131317489475944L);

                        boolean useFastPath = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308275650918L);
                        heroSettingsBuilder.useFastPath = useFastPath;

                        // The session config built earlier is stored here, so it must already be
                        // built when this line runs.
                        heroSettingsBuilder.playbackSettings = videoSessionConfig;
                        heroSettingsBuilder.cacheLimit = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783252027805L);
                        heroSettingsBuilder.cacheMax = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783252617631L);

                        // Twelve store values, eight of them narrowed to int and four to float, go
                        // into ScaleConfig. The double-to-float casts can lose precision.
                        int scaleA = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569791837374886L);
                        int scaleB = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569791837309349L);
                        float scaleC = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1132741790663031L);
                        int scaleD = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569791837178276L);
                        int scaleE = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569791836588451L);
                        int scaleF = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569791836522914L);
                        float scaleG = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1132741789876594L);
                        int scaleH = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569791836391841L);
                        float scaleI = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1132741790400884L);
                        float scaleJ = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1132741790335347L);
                        float scaleK = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1132741790531958L);
                        float scaleL = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1132741790466421L);

                        // Arguments are positional. Note that scaleL is passed before scaleK, so
                        // the eleventh parameter receives scaleL and the twelfth receives scaleK.
                        heroSettingsBuilder.abrParams = new ScaleConfig(
                                scaleA, scaleB, scaleC, scaleD, scaleE, scaleF,
                                scaleG, scaleH, scaleI, scaleJ, scaleL, scaleK);

                        // Which key supplies requestSize depends on
                        // videoFlagsRef.isEnabledFor(isHighEnd). The chosen long is narrowed to
                        // int.
                        int requestSize;
                        if (videoFlagsRef.isEnabledFor(isHighEnd)) {
                            requestSize = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(568155454769112L);
                        } else {
                            requestSize = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(569783247571327L);
                        }
                        heroSettingsBuilder.requestSize = requestSize;

                        heroSettingsBuilder.enableHttp2 = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308275192162L);

                        // ABR settings come from stores looked up on streamConfig.scope, unlike
                        // the hero settings around them, which use videoFlagsRef.contextHolder.
                        AbrConfigBuilder abrConfigBuilder = new AbrConfigBuilder();
                        // primaryHost and fallbackHost come from StreamConfig methods rather than
                        // from a store.
                        abrConfigBuilder.primaryHost = streamConfig.getPrimaryHost();
                        abrConfigBuilder.fallbackHost = streamConfig.getFallbackHost();
                        // getIntOr is given 720 and 480 as fallback arguments for maxWidth and
                        // maxHeight, and 100000 and 50000 for minBitrate and bitrateLimit.
                        abrConfigBuilder.maxWidth = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getIntOr(565535523931262L, 720);
                        abrConfigBuilder.maxHeight = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getIntOr(565535523865725L, 480);
                        abrConfigBuilder.minBitrate = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getIntOr(565410969683034L, 100000);
                        abrConfigBuilder.bitrateLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getIntOr(565535527273615L, 50000);
                        abrConfigBuilder.enableProbe = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060552072433L);
                        // Double values from getDouble are narrowed to float for the ABR builder's
                        // float fields. ewmaBeta in between is an int read with 25000 as its
                        // fallback argument.
                        abrConfigBuilder.ewmaAlpha = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485482266760L);
                        abrConfigBuilder.ewmaBeta = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getIntOr(565535527208078L, 25000);
                        abrConfigBuilder.ewmaGamma = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485478137978L);
                        abrConfigBuilder.bandwidthFactor = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485478072441L);
                        abrConfigBuilder.bandwidthSmoothing = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485479776383L);
                        abrConfigBuilder.switchDelayMs = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485479710846L);
                        abrConfigBuilder.retryLimit = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535526945930L);
                        abrConfigBuilder.minSamples = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535525897348L);
                        abrConfigBuilder.windowSize = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535527601298L);
                        abrConfigBuilder.sampleCount = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535527666835L);
                        abrConfigBuilder.sliceA = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485482922121L);
                        abrConfigBuilder.sliceB = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485482987658L);
                        abrConfigBuilder.sliceC = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485483053195L);
                        abrConfigBuilder.defaultWeight = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485483118732L);
                        abrConfigBuilder.liveBufferMs = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485480956035L);
                        // qualityLevel comes from streamConfig.getPlaybackScheme() rather than
                        // from a store key.
                        abrConfigBuilder.qualityLevel = streamConfig.getPlaybackScheme();
                        // maxConnections and maxRequests are ints with 7000 and 10000 as their
                        // getIntOr fallback arguments.
                        abrConfigBuilder.maxConnections = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getIntOr(565535528125588L, 7000);
                        abrConfigBuilder.maxRequests = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getIntOr(565535526421637L, 10000);
                        abrConfigBuilder.probeTimeout = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(2306127069762030810L);
                        abrConfigBuilder.probeFactor = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485481808006L);
                        abrConfigBuilder.probeHost = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(2306127069761768662L);
                        abrConfigBuilder.probePath = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060551875824L);
                        abrConfigBuilder.probeToken = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(2306127069762424032L);

                        // networkCheck is 0 when appId is null. It is 1 when appId equals
                        // StringTable entry 9 or 142, or equals entry 143, and 0 for any other
                        // value. It only chooses which key supplies probeEnabled.
                        int networkCheck = 0;
                        InjectionScope activityScope = streamConfig.scope;
                        // appId is read from the ActivityState resolved on streamConfig.scope, the
                        // same scope captured in activityScope.
                        String networkType = ((ActivityState) ServiceLocator.get(0, 25001, activityScope)).appId;
                        if (networkType != null) {
                            if (!networkType.equals(StringTable.get(9)) && !networkType.equals(StringTable.get(142))) {
                                boolean equals = networkType.equals(StringTable.get(143));
                                networkCheck = 0;
                                if (equals) {
                                    networkCheck = 1;
                                }
                            } else {
                                networkCheck = 1;
                            }
                        }
                        // A nonzero networkCheck reads the first key and zero reads the second,
                        // both from the store on activityScope.
                        abrConfigBuilder.probeEnabled = networkCheck != 0
                                ? ((GatekeeperStore) ServiceLocator.get(1, 41425, activityScope)).getBoolean(2306130862219861662L)
                                : ((GatekeeperStore) ServiceLocator.get(1, 41425, activityScope)).getBoolean(2306127069764979946L);

                        // This builder field networkCheck has nothing to do with the local
                        // networkCheck computed above. It comes from PlaybackConfig's configSource
                        // with false as the fallback argument.
                        abrConfigBuilder.networkCheck = ((PlaybackConfig) ServiceLocator.get(3, 33134, streamConfig.scope))
                                .configSource.getBool(446, false);
                        // These three values come from the ExperimentHolder's experiment cast to
                        // MobileConfig, with 0.5, 0.75 and 3 as the fallback arguments.
                        // targetScore and targetScoreMax are narrowed to float.
                        abrConfigBuilder.targetScore = (float) ((MobileConfig) ((ExperimentHolder) ServiceLocator.get(2, 32971, streamConfig.scope))
                                .experiment).getDoubleOr(1128558491992235L, 0.5);
                        abrConfigBuilder.targetScoreMax = (float) ((MobileConfig) ((ExperimentHolder) ServiceLocator.get(2, 32971, streamConfig.scope))
                                .experiment).getDoubleOr(1128558492123308L, 0.75);
                        abrConfigBuilder.retryWindow = ((MobileConfig) ((ExperimentHolder) ServiceLocator.get(2, 32971, streamConfig.scope))
                                .experiment).getIntOr(565608538637599L, 3);
                        abrConfigBuilder.minBufferRatio = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485480890498L);
                        abrConfigBuilder.maxBufferRatio = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485481283716L);
                        abrConfigBuilder.bufferTarget = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485481349253L);
                        // enableHls uses getBooleanOr with true as the fallback argument, unlike
                        // the plain getBoolean reads around it. maxBytes uses 50000 as its
                        // getIntOr fallback.
                        abrConfigBuilder.enableHls = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBooleanOr(2306127069762227421L, true);
                        abrConfigBuilder.maxBytes = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getIntOr(565535524455555L, 50000);
                        abrConfigBuilder.enableDash = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060552662260L);
                        abrConfigBuilder.enableSmooth = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060552596723L);
                        abrConfigBuilder.enableTls = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060548599006L);
                        abrConfigBuilder.enableAbr = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060548140247L);
                        abrConfigBuilder.enableCache = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060548205784L);
                        abrConfigBuilder.enableRetry = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060548271321L);
                        abrConfigBuilder.enableWarmup = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060548467932L);
                        abrConfigBuilder.minScale = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485477810294L);
                        abrConfigBuilder.maxScale = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485477744757L);
                        abrConfigBuilder.defaultScale = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485477941367L);
                        // networkProfile comes from streamConfig.getSessionToken(). preferredCodec
                        // reads index 478 from a GatekeeperStore2 with false as the fallback
                        // argument.
                        abrConfigBuilder.networkProfile = streamConfig.getSessionToken();
                        // GatekeeperStore2 values are addressed by small integers through
                        // getBool(index, fallback), while GatekeeperStore values use long keys.
                        abrConfigBuilder.preferredCodec = ((GatekeeperStore2) ServiceLocator.get(5, 49377, streamConfig.scope))
                                .getBool(478, false);
                        abrConfigBuilder.startScale = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485477220468L);
                        abrConfigBuilder.enableQuic = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060551351531L);
                        abrConfigBuilder.levelMin = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535527339152L);
                        abrConfigBuilder.levelMax = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535528649878L);
                        abrConfigBuilder.enableSeek = ((GatekeeperStore2) ServiceLocator.get(5, 49377, streamConfig.scope))
                                .getBool(437, false);
                        abrConfigBuilder.enableEarly = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060551482604L);
                        abrConfigBuilder.lowScale = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485479514235L);
                        abrConfigBuilder.highScale = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485479579772L);
                        abrConfigBuilder.minRetries = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535528453269L);
                        abrConfigBuilder.maxRetries = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535528912023L);
                        abrConfigBuilder.enableFallback = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060552269042L);
                        abrConfigBuilder.timeoutA = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535529043096L);
                        abrConfigBuilder.timeoutB = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535529108633L);
                        abrConfigBuilder.timeoutC = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535529174170L);
                        abrConfigBuilder.timeoutD = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535529239707L);

                        // cacheScope, audioScope, bufferScope and activityScope all hold the same
                        // streamConfig.scope reference. Lookups through them and through
                        // streamConfig.scope reach the same scope.
                        InjectionScope cacheScope = streamConfig.scope;
                        // This AdaptiveStreamingConfig is fetched from the scope through
                        // ServiceLocator rather than taken from the adaptiveConfig local. Its
                        // fields fill eight ABR values.
                        AdaptiveStreamingConfig adaptiveStreamingConfig3 = (AdaptiveStreamingConfig) ServiceLocator.get(4, 33173, cacheScope);
                        abrConfigBuilder.bitrateMax = adaptiveStreamingConfig3.maxResolution;
                        abrConfigBuilder.bitrateMin = adaptiveStreamingConfig3.maxBitrate;
                        abrConfigBuilder.bufferMin = adaptiveStreamingConfig3.minBufferMs;
                        abrConfigBuilder.bufferStart = adaptiveStreamingConfig3.startBufferMs;
                        abrConfigBuilder.stallTimeout = adaptiveStreamingConfig3.stallTimeoutMs;
                        // retryDelay is fixed at 15000 and no store key is read for it.
                        abrConfigBuilder.retryDelay = 15000;
                        abrConfigBuilder.scoreFactor = adaptiveStreamingConfig3.bandwidthFactor;
                        abrConfigBuilder.scoreSmooth = adaptiveStreamingConfig3.bandwidthSmoothing;
                        abrConfigBuilder.probeInterval = adaptiveStreamingConfig3.probeIntervalMs;
                        abrConfigBuilder.ewmaWeight = adaptiveStreamingConfig3.ewmaAlpha;
                        abrConfigBuilder.maxLatency = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, cacheScope))
                                .getLong(565591363683563L);
                        abrConfigBuilder.maxFrames = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591360931030L);
                        abrConfigBuilder.minFrameRate = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541320183972L);
                        abrConfigBuilder.maxFrameRate = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541320249509L);
                        // enableAudio comes from the scope-resolved AdaptiveStreamingConfig's
                        // adaptiveAudio field, and audioCodec from a store key.
                        InjectionScope audioScope = streamConfig.scope;
                        abrConfigBuilder.enableAudio = ((AdaptiveStreamingConfig) ServiceLocator.get(4, 33173, audioScope)).adaptiveAudio;
                        abrConfigBuilder.audioCodec = ((GatekeeperStore) ServiceLocator.get(1, 41425, audioScope))
                                .getBoolean(2306127125602176539L);
                        abrConfigBuilder.minAudio = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541316907164L);
                        abrConfigBuilder.audioHost = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284116381732346L);
                        abrConfigBuilder.audioMax = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591360603349L);
                        abrConfigBuilder.audioPath = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284116389727780L);
                        abrConfigBuilder.audioScale = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541319921827L);
                        abrConfigBuilder.audioToken = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284116386188820L);
                        abrConfigBuilder.videoMin = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591363028199L);
                        abrConfigBuilder.videoMax = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591362700516L);
                        abrConfigBuilder.videoStep = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591363224809L);
                        abrConfigBuilder.videoRetry = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591363093736L);
                        // videoTimeout is fixed at 2100, while the video values around it come
                        // from store keys.
                        abrConfigBuilder.videoTimeout = 2100;
                        abrConfigBuilder.videoBuffer = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591363355882L);
                        abrConfigBuilder.videoCap = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591362766053L);
                        abrConfigBuilder.videoFloor = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591362831590L);
                        abrConfigBuilder.videoScale = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541316382875L);
                        abrConfigBuilder.videoPath = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(2306127125600144917L);
                        abrConfigBuilder.videoHost = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541316972701L);
                        abrConfigBuilder.videoToken = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541317038238L);
                        // hostCache is set from streamConfig.getUserAgent(), and hostTimeout from
                        // GatekeeperStore2 index 447.
                        abrConfigBuilder.hostCache = streamConfig.getUserAgent();
                        abrConfigBuilder.hostTimeout = ((GatekeeperStore2) ServiceLocator.get(5, 49377, streamConfig.scope))
                                .getBool(447, false);
                        // hostMin and hostMax keep the full long from getLong, with no int cast.
                        abrConfigBuilder.hostMin = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535526552711L);
                        abrConfigBuilder.hostMax = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535526618248L);
                        abrConfigBuilder.hostScale = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541315137688L);

                        // bufferA to bufferC come from another scope lookup of
                        // AdaptiveStreamingConfig, and bufferD from GatekeeperStore2 index 32.
                        InjectionScope bufferScope = streamConfig.scope;
                        AdaptiveStreamingConfig adaptiveStreamingConfigScope = (AdaptiveStreamingConfig) ServiceLocator.get(4, 33173, bufferScope);
                        abrConfigBuilder.bufferA = adaptiveStreamingConfigScope.liveEnabled;
                        abrConfigBuilder.bufferB = adaptiveStreamingConfigScope.hdFallbackEnabled;
                        abrConfigBuilder.bufferC = adaptiveStreamingConfigScope.logEnabled;
                        abrConfigBuilder.bufferD = ((GatekeeperStore2) ServiceLocator.get(5, 49377, bufferScope))
                                .getBool(32, false);
                        abrConfigBuilder.hostPort = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535524193410L);
                        abrConfigBuilder.hostRetry = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535526814857L);
                        abrConfigBuilder.hostWindow = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591366370561L);
                        abrConfigBuilder.hostQueue = ((GatekeeperStore2) ServiceLocator.get(5, 49377, streamConfig.scope))
                                .getBool(83, false);
                        abrConfigBuilder.hostDepth = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565535527404689L);
                        abrConfigBuilder.hostRate = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485482135687L);
                        abrConfigBuilder.hostBurst = ((GatekeeperStore2) ServiceLocator.get(5, 49377, streamConfig.scope))
                                .getBool(81, false);
                        abrConfigBuilder.hostPrefetch = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060552727797L);
                        // hostSniff and hostSeek are string values from getString. Whether they
                        // can be null depends on the store.
                        abrConfigBuilder.hostSniff = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getString(847010502476120L);
                        abrConfigBuilder.hostSeek = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getString(847010502541657L);
                        abrConfigBuilder.hostSkip = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284060550171879L);
                        abrConfigBuilder.hostLow = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485480104064L);
                        abrConfigBuilder.hostHigh = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128485480169601L);
                        abrConfigBuilder.hostLimit = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591366305024L);
                        abrConfigBuilder.hostSlots = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591366567170L);
                        abrConfigBuilder.hostAlt = ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getBoolean(284116390186534L);
                        abrConfigBuilder.hostMaxLen = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getLong(565591366960388L);
                        abrConfigBuilder.hostMinLen = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541320446118L);
                        abrConfigBuilder.hostMinRate = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541320511655L);
                        abrConfigBuilder.hostMaxRate = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, streamConfig.scope))
                                .getDouble(1128541320577192L);

                        // AbrConfig is constructed only after all ABR builder fields have been
                        // set, and is then attached to the hero builder.
                        AbrConfig abrConfig = new AbrConfig(abrConfigBuilder);
                        heroSettingsBuilder.abrConfig = abrConfig;

                        // Four doubles from experimentSource's gatekeeper, cast to MobileConfig,
                        // are narrowed to float for PrefetchConfig.
                        float prefetchDefault = (float) ((MobileConfig) experimentSource.gatekeeper).getDouble(1128541318283423L);
                        float prefetchMaxDefault = (float) ((MobileConfig) experimentSource.gatekeeper).getDouble(1128541318414497L);
                        float prefetchMinDefault = (float) ((MobileConfig) experimentSource.gatekeeper).getDouble(1128541318348960L);
                        float prefetchDefaultValue = (float) ((MobileConfig) experimentSource.gatekeeper).getDouble(1128541318480034L);

                        // PrefetchConfig takes a literal false first, followed by the four values
                        // in the order read.
                        PrefetchConfig prefetchConfig = new PrefetchConfig(
                                false,
                                prefetchDefault,
                                prefetchMaxDefault,
                                prefetchMinDefault,
                                prefetchDefaultValue);
                        heroSettingsBuilder.prefetchConfig = prefetchConfig;

                        // BufferSettings values come from storeSettings.gatekeeper cast to
                        // MobileConfig. Some flags go through StoreSettings.getFlag with false as
                        // the fallback argument.
                        BufferSettingsBuilder bufferSettingsBuilder = new BufferSettingsBuilder();
                        bufferSettingsBuilder.primaryPath = ((MobileConfig) storeSettings.gatekeeper).getBoolean(2306127202905231063L);
                        bufferSettingsBuilder.secondaryPath = ((MobileConfig) storeSettings.gatekeeper).getBoolean(2306127202905296600L);
                        bufferSettingsBuilder.cacheFlag = StoreSettings.getFlag(storeSettings, 282183651492993L, false);
                        bufferSettingsBuilder.cacheFlag2 = StoreSettings.getFlag(storeSettings, 282183651165309L, false);
                        // cacheSize and cacheSize2 use 0 as the getIntOr fallback argument.
                        bufferSettingsBuilder.cacheSize = ((MobileConfig) storeSettings.gatekeeper).getIntOr(563658627744207L, 0);
                        bufferSettingsBuilder.cacheSize2 = ((MobileConfig) storeSettings.gatekeeper).getIntOr(563658627809744L, 0);
                        bufferSettingsBuilder.cacheFlag3 = StoreSettings.getFlag(storeSettings, 282183648347244L, false);

                        // cacheFlag4 is false unless the first key is true, in which case the
                        // second key decides it. The second key is not read when the first is
                        // false.
                        boolean cacheFlag4 = false;
                        if (((MobileConfig) storeSettings.gatekeeper).getBoolean(283506496441037L)) {
                            boolean qeCacheFlag = ((MobileConfig) storeSettings.gatekeeper).getBoolean(2306126515711118042L);
                            cacheFlag4 = qeCacheFlag;
                        }
                        bufferSettingsBuilder.cacheFlag4 = cacheFlag4;

                        bufferSettingsBuilder.cacheFlag5 = ((MobileConfig) storeSettings.gatekeeper).getBoolean(284137856503380L);
                        bufferSettingsBuilder.cacheFlag6 = ((MobileConfig) storeSettings.gatekeeper).getBoolean(289029824324518L);
                        bufferSettingsBuilder.cacheFlag7 = ((MobileConfig) storeSettings.gatekeeper).getBoolean(289029824258981L);
                        bufferSettingsBuilder.bufferLow = ((MobileConfig) storeSettings.gatekeeper).getIntOr(570504800897562L, 0);
                        bufferSettingsBuilder.bufferHigh = ((MobileConfig) storeSettings.gatekeeper).getIntOr(570504801094171L, 0);
                        bufferSettingsBuilder.bufferMid = ((MobileConfig) storeSettings.gatekeeper).getIntOr(570504801159708L, 0);
                        bufferSettingsBuilder.cacheFlag8 = ((MobileConfig) storeSettings.gatekeeper).getBooleanOr(282183647822951L, false);
                        bufferSettingsBuilder.cacheFlag9 = ((MobileConfig) storeSettings.gatekeeper).getBooleanOr(282183652607114L, false);
                        // Both chunk sizes have 163840 as their getIntOr fallback argument.
                        bufferSettingsBuilder.chunkSize = ((MobileConfig) storeSettings.gatekeeper).getIntOr(563658629251545L, 163840);
                        bufferSettingsBuilder.chunkSize2 = ((MobileConfig) storeSettings.gatekeeper).getIntOr(563658629186008L, 163840);
                        bufferSettingsBuilder.cacheFlag10 = ((MobileConfig) storeSettings.gatekeeper).getBoolean(289485090727184L);
                        bufferSettingsBuilder.cacheWindow = ((MobileConfig) storeSettings.gatekeeper).getString(852435044205549L);
                        bufferSettingsBuilder.cacheFlag11 = ((MobileConfig) storeSettings.gatekeeper).getBooleanOr(284193691471574L, false);
                        // ratio is fixed at 0.1f, while cacheRatio next to it is a long from the
                        // store.
                        bufferSettingsBuilder.ratio = 0.1f;
                        bufferSettingsBuilder.cacheRatio = ((MobileConfig) storeSettings.gatekeeper).getLong(565668667721015L);
                        bufferSettingsBuilder.cacheFlag12 = ((MobileConfig) storeSettings.gatekeeper).getBoolean(283686884871094L);
                        bufferSettingsBuilder.cacheMin = (int) ((MobileConfig) storeSettings.gatekeeper).getLong(565161861645339L);
                        bufferSettingsBuilder.cacheMax2 = (int) ((MobileConfig) storeSettings.gatekeeper).getLong(565161861710876L);
                        bufferSettingsBuilder.cacheStep = (int) ((MobileConfig) storeSettings.gatekeeper).getLong(565161861776413L);
                        bufferSettingsBuilder.cacheStep2 = (int) ((MobileConfig) storeSettings.gatekeeper).getLong(565161861841950L);
                        bufferSettingsBuilder.cacheHost = ((MobileConfig) storeSettings.gatekeeper).getString(846636838617349L);
                        bufferSettingsBuilder.cachePath = ((MobileConfig) storeSettings.gatekeeper).getBoolean(2306125192865121408L);
                        bufferSettingsBuilder.cacheAlt = ((MobileConfig) storeSettings.gatekeeper).getBoolean(282183650378873L);
                        bufferSettingsBuilder.cacheAlt2 = ((MobileConfig) storeSettings.gatekeeper).getBoolean(282183647560804L);
                        bufferSettingsBuilder.cacheFlag13 = ((MobileConfig) storeSettings.gatekeeper).getBoolean(286680477932119L);
                        // tlsStore is read from a TlsStoreConfig resolved on
                        // storeSettings.tlsStore, not from the gatekeeper.
                        bufferSettingsBuilder.tlsStore = ((TlsStoreConfig) ServiceLocator.get(0, 33624, storeSettings.tlsStore)).storeValue;
                        bufferSettingsBuilder.cacheMin2 = (int) ((MobileConfig) storeSettings.gatekeeper).getLong(563658627940817L);
                        bufferSettingsBuilder.cacheMax3 = (int) ((MobileConfig) storeSettings.gatekeeper).getLong(563658629120471L);

                        // Built once every buffer field has been assigned, then attached to the
                        // hero builder.
                        BufferSettings bufferSettings = new BufferSettings(bufferSettingsBuilder);
                        heroSettingsBuilder.bufferSettings = bufferSettings;

                        // PlaybackSettings values come from playbackDefaults.gatekeeper, except
                        // playerTag, which is the sourceTag field.
                        PlaybackSettingsBuilder playbackSettingsBuilder = new PlaybackSettingsBuilder();
                        playbackSettingsBuilder.playerName = ((MobileConfig) playbackDefaults.gatekeeper).getBoolean(288291091783721L);
                        playbackSettingsBuilder.playerTag = playbackDefaults.sourceTag;
                        playbackSettingsBuilder.playerFlag = ((MobileConfig) playbackDefaults.gatekeeper).getBoolean(282183648347244L);
                        playbackSettingsBuilder.playerHost = ((MobileConfig) playbackDefaults.gatekeeper).getBoolean(288291091849258L);
                        playbackSettingsBuilder.playerPath = ((MobileConfig) playbackDefaults.gatekeeper).getBoolean(282196531217550L);
                        playbackSettingsBuilder.playerToken = ((MobileConfig) playbackDefaults.gatekeeper).getBoolean(282196531348624L);
                        playbackSettingsBuilder.playerScale = ((MobileConfig) playbackDefaults.gatekeeper).getBoolean(282196531283087L);
                        playbackSettingsBuilder.playerAlt = ((MobileConfig) playbackDefaults.gatekeeper).getBoolean(282196531414161L);
                        // Fallback arguments: playerMin 60, playerMax 5, load-control minimum
                        // buffer 15000, maximum buffer 50000, buffer for playback 2500 and buffer
                        // after rebuffer 5000.
                        playbackSettingsBuilder.playerMin = ((MobileConfig) playbackDefaults.gatekeeper).getIntOr(563667212960218L, 60);
                        playbackSettingsBuilder.playerMax = ((MobileConfig) playbackDefaults.gatekeeper).getIntOr(563667213287903L, 5);
                        playbackSettingsBuilder.loadControlMinBufferMs = ((MobileConfig) playbackDefaults.gatekeeper).getIntOr(563667213025755L, 15000);
                        playbackSettingsBuilder.loadControlMaxBufferMs = ((MobileConfig) playbackDefaults.gatekeeper).getIntOr(563667213091292L, 50000);
                        playbackSettingsBuilder.loadControlBufferForPlaybackMs = ((MobileConfig) playbackDefaults.gatekeeper).getIntOr(563667213156829L, 2500);
                        playbackSettingsBuilder.loadControlBufferForPlaybackAfterRebufferMs = ((MobileConfig) playbackDefaults.gatekeeper).getIntOr(563667213222366L, 5000);
                        // playerMode is a string with "none" as its fallback argument.
                        playbackSettingsBuilder.playerMode = ((MobileConfig) playbackDefaults.gatekeeper).getStringOr(845142190063697L, "none");

                        PlaybackSettings playbackSettings = new PlaybackSettings(playbackSettingsBuilder);
                        heroSettingsBuilder.playbackSettings2 = playbackSettings;

                        // Index 225 is read first. Index 462 is read only when 225 is false
                        // because of short-circuit evaluation, and both use true as their fallback
                        // argument.
                        boolean networkEnabledB = ((GatekeeperStore2) ServiceLocator.get(0, 49377, runtimeSettings.contextHolder)).getBool(225, true)
                                || ((GatekeeperStore2) ServiceLocator.get(0, 49377, runtimeSettings.contextHolder)).getBool(462, true);
                        // useLocalCache comes from the PlaybackConfig resolved through
                        // runtimeSettings.contextHolder, not from the playbackConfig local.
                        boolean networkEnabledA = ((PlaybackConfig) ServiceLocator.get(1, 33134, runtimeSettings.contextHolder)).useLocalCache;

                        // The constructor receives networkEnabledB first and networkEnabledA
                        // second.
                        LocalCacheConfig cacheConfig = new LocalCacheConfig(networkEnabledB, networkEnabledA);
                        heroSettingsBuilder.cacheConfig = cacheConfig;

                        // enableFlagA and enableFlagB read GatekeeperStore2 indices 418 and 464
                        // through the locator's first argument 2, unlike the hero flags that use
                        // 1.
                        heroSettingsBuilder.enableFlagA = ((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                .getBool(418, false);
                        heroSettingsBuilder.enableFlagB = ((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                .getBool(464, false);
                        // segmentConfig and progressConfig were built from adaptiveConfig near the
                        // start and are attached here unchanged.
                        heroSettingsBuilder.segmentConfig = segmentConfig;
                        heroSettingsBuilder.progressConfig = progressConfig;

                        // For isSpecialAppB only windowSize is set, with fallback 0. Other apps
                        // also set windowHost and windowPath.
                        PrefetchWindow prefetchWindow;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            PrefetchWindowBuilder prefetchWindowBuilder = new PrefetchWindowBuilder();
                            prefetchWindowBuilder.windowSize = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getIntOr(569327981496526L, 0);
                            prefetchWindow = new PrefetchWindow(prefetchWindowBuilder);
                        } else {
                            // The same key is read twice, and the first result is the fallback for
                            // the second. For example, if the first read returns 0 because the key
                            // has no value, the second read also falls back to 0.
                            int defaultWindow = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getIntOr(565535527011467L, 0);
                            PrefetchWindowBuilder prefetchWindowBuilder = new PrefetchWindowBuilder();
                            prefetchWindowBuilder.windowSize = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getIntOr(565535527011467L, defaultWindow);
                            prefetchWindowBuilder.windowHost = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(284060551810287L);
                            prefetchWindowBuilder.windowPath = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(565535524127873L);
                            prefetchWindow = new PrefetchWindow(prefetchWindowBuilder);
                        }
                        heroSettingsBuilder.prefetchWindow = prefetchWindow;

                        // BufferConfig values come from downloadConfig.gatekeeper cast to
                        // MobileConfig.
                        BufferConfigBuilder bufferConfigBuilder = new BufferConfigBuilder();
                        bufferConfigBuilder.primaryHost = ((MobileConfig) downloadConfig.gatekeeper).getBoolean(288252435177462L);
                        bufferConfigBuilder.secondaryHost = ((MobileConfig) downloadConfig.gatekeeper).getBoolean(288252435111925L);
                        // bufferA, bufferB and bufferD are ints with 4000 as their getIntOr
                        // fallback argument, while bufferC is fixed.
                        int bufferA = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569727411947862L, 4000);
                        bufferConfigBuilder.bufferA = bufferA;
                        int bufferB = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569727412078936L, 4000);
                        bufferConfigBuilder.bufferB = bufferB;
                        // bufferC is fixed at 4000 and is not read from any key.
                        bufferConfigBuilder.bufferC = 4000;
                        int bufferD = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569727412144473L, 4000);
                        bufferConfigBuilder.bufferD = bufferD;
                        bufferConfigBuilder.bufferE = ((MobileConfig) downloadConfig.gatekeeper).getBoolean(284133562453586L);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getBoolean(287853003677318L);
                        }
                        // bufferF is a boolean from the store, independent of isExtendedEnabled.
                        bufferConfigBuilder.bufferF = ((MobileConfig) downloadConfig.gatekeeper).getBoolean(2306132532959126815L);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983069397L, 4194304);
                        }
                        // bufferG and bufferH use 4194304 as their fallback, bufferI to bufferK
                        // and bufferM to bufferO use 6000, and bufferL and bufferP use 8000.
                        bufferConfigBuilder.bufferG = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722202249L, 4194304);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983134934L, 4194304);
                        }
                        bufferConfigBuilder.bufferH = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722267786L, 4194304);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983462619L, 6000);
                        }
                        bufferConfigBuilder.bufferI = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722595471L, 6000);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983528156L, 6000);
                        }
                        bufferConfigBuilder.bufferJ = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722661008L, 6000);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983593693L, 6000);
                        }
                        bufferConfigBuilder.bufferK = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722726545L, 6000);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983659230L, 8000);
                        }
                        bufferConfigBuilder.bufferL = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722792082L, 8000);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983200471L, 6000);
                        }
                        bufferConfigBuilder.bufferM = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722333323L, 6000);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983266008L, 6000);
                        }
                        bufferConfigBuilder.bufferN = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722398860L, 6000);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983331545L, 6000);
                        }
                        bufferConfigBuilder.bufferO = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722464397L, 6000);
                        if (DownloadConfig.isExtendedEnabled(downloadConfig)) {
                            ((MobileConfig) downloadConfig.gatekeeper).getIntOr(569327983397082L, 8000);
                        }
                        bufferConfigBuilder.bufferP = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570998722529934L, 8000);
                        // bufferQ uses 262144 as its fallback, and bufferR to bufferU use 4000.
                        bufferConfigBuilder.bufferQ = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570878463183440L, 262144);
                        bufferConfigBuilder.bufferR = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570878463248977L, 4000);
                        bufferConfigBuilder.bufferS = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570878463314514L, 4000);
                        bufferConfigBuilder.bufferT = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570878463380051L, 4000);
                        bufferConfigBuilder.bufferU = ((MobileConfig) downloadConfig.gatekeeper).getIntOr(570878463445588L, 4000);

                        // Built after bufferU, the last BufferConfig field, and attached to the
                        // hero builder.
                        BufferConfig bufferConfig = new BufferConfig(bufferConfigBuilder);
                        heroSettingsBuilder.bufferConfig = bufferConfig;

                        // enableFlagC is read from the store, and enableFlagD is fixed to true.
                        heroSettingsBuilder.enableFlagC = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308273357140L);
                        heroSettingsBuilder.enableFlagD = true;

                        // enableFlagE is true when either of the first two keys is true. When both
                        // are false, the third key decides. For example, false, false and true
                        // gives true, and the third key is read only in that branch.
                        boolean enableFlagE = false;
                        if (!((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308276437360L) &&
                                !((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                        .getBoolean(288239552896982L)) {
                            boolean qeFlagE = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288239552962519L);
                            enableFlagE = qeFlagE;
                        } else {
                            enableFlagE = true;
                        }
                        heroSettingsBuilder.enableFlagE = enableFlagE;

                        // enableFlagF and enableFlagG repeat the second and third keys from the
                        // enableFlagE test, so they carry the raw values rather than the combined
                        // result.
                        heroSettingsBuilder.enableFlagF = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288239552896982L);
                        heroSettingsBuilder.enableFlagG = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288239552962519L);
                        // bufferWait uses 1000 as its getIntOr fallback argument.
                        heroSettingsBuilder.bufferWait = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783250782610L, 1000);

                        // In the first network-aware spec, each connection type has its own key
                        // and fallback: wifi 8000, LTE 10000, 3G 8000, 2G 6000, ethernet 5000 and
                        // unknown 4000.
                        NetworkAwareConfigSpecBuilder netConfigBuilderA = new NetworkAwareConfigSpecBuilder();
                        netConfigBuilderA.enabled = true;
                        netConfigBuilderA.wifiLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249013122L, 8000);
                        netConfigBuilderA.lteLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249078659L, 10000);
                        netConfigBuilderA.threeGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249144196L, 8000);
                        netConfigBuilderA.twoGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249209733L, 6000);
                        netConfigBuilderA.ethernetLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249275270L, 5000);
                        netConfigBuilderA.unknownLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249340807L, 4000);

                        NetworkAwareConfigSpec networkConfigA = new NetworkAwareConfigSpec(netConfigBuilderA);
                        heroSettingsBuilder.networkConfigA = networkConfigA;

                        // From this spec on, the wifi value is read first and becomes the fallback
                        // for the other five keys. For example, with wifi read as 8000 and LTE
                        // unset, lteLimit is 8000 too.
                        int wifiLimitB = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249406344L, 8000);
                        NetworkAwareConfigSpecBuilder netConfigBuilderB = new NetworkAwareConfigSpecBuilder();
                        netConfigBuilderB.enabled = true;
                        netConfigBuilderB.wifiLimit = wifiLimitB;
                        netConfigBuilderB.lteLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249471881L, wifiLimitB);
                        netConfigBuilderB.threeGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249537418L, wifiLimitB);
                        netConfigBuilderB.twoGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249602955L, wifiLimitB);
                        netConfigBuilderB.ethernetLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249668492L, wifiLimitB);
                        netConfigBuilderB.unknownLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783249734029L, wifiLimitB);

                        NetworkAwareConfigSpec networkConfigB = new NetworkAwareConfigSpec(netConfigBuilderB);
                        heroSettingsBuilder.networkConfigB = networkConfigB;

                        // The wifi key here has fallback 3, which cascades to the other five
                        // limits in the same way.
                        int lteLimitC = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783250848147L, 3);
                        NetworkAwareConfigSpecBuilder netConfigBuilderC = new NetworkAwareConfigSpecBuilder();
                        netConfigBuilderC.enabled = true;
                        netConfigBuilderC.wifiLimit = lteLimitC;
                        netConfigBuilderC.lteLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783250913684L, lteLimitC);
                        netConfigBuilderC.threeGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783250979221L, lteLimitC);
                        netConfigBuilderC.twoGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783251044758L, lteLimitC);
                        netConfigBuilderC.ethernetLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783251110295L, lteLimitC);
                        netConfigBuilderC.unknownLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569783251175832L, lteLimitC);

                        NetworkAwareConfigSpec networkConfigC = new NetworkAwareConfigSpec(netConfigBuilderC);
                        heroSettingsBuilder.networkConfigC = networkConfigC;

                        // The wifi key here has fallback 0, and that value is the fallback for the
                        // other five types of this spec.
                        int lteLimitD = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527308068L, 0);
                        NetworkAwareConfigSpecBuilder netConfigBuilderD = new NetworkAwareConfigSpecBuilder();
                        netConfigBuilderD.enabled = true;
                        netConfigBuilderD.wifiLimit = lteLimitD;
                        netConfigBuilderD.lteLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527373605L, lteLimitD);
                        netConfigBuilderD.threeGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527439142L, lteLimitD);
                        netConfigBuilderD.twoGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527504679L, lteLimitD);
                        netConfigBuilderD.ethernetLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527570216L, lteLimitD);
                        netConfigBuilderD.unknownLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527635753L, lteLimitD);

                        NetworkAwareConfigSpec networkConfigD = new NetworkAwareConfigSpec(netConfigBuilderD);
                        heroSettingsBuilder.networkConfigD = networkConfigD;

                        // Same cascade, with fallback 0 for the wifi key and the wifi value as
                        // fallback for the rest.
                        int lteLimitE = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714526914846L, 0);
                        NetworkAwareConfigSpecBuilder netConfigBuilderE = new NetworkAwareConfigSpecBuilder();
                        netConfigBuilderE.enabled = true;
                        netConfigBuilderE.wifiLimit = lteLimitE;
                        netConfigBuilderE.lteLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714526980383L, lteLimitE);
                        netConfigBuilderE.threeGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527045920L, lteLimitE);
                        netConfigBuilderE.twoGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527111457L, lteLimitE);
                        netConfigBuilderE.ethernetLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527176994L, lteLimitE);
                        netConfigBuilderE.unknownLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527242531L, lteLimitE);

                        NetworkAwareConfigSpec networkConfigE = new NetworkAwareConfigSpec(netConfigBuilderE);
                        heroSettingsBuilder.networkConfigE = networkConfigE;

                        // Same cascade, with fallback 0 for the wifi key and the wifi value as
                        // fallback for the rest.
                        int lteLimitF = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528684344L, 0);
                        NetworkAwareConfigSpecBuilder netConfigBuilderF = new NetworkAwareConfigSpecBuilder();
                        netConfigBuilderF.enabled = true;
                        netConfigBuilderF.wifiLimit = lteLimitF;
                        netConfigBuilderF.lteLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528749881L, lteLimitF);
                        netConfigBuilderF.threeGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528815418L, lteLimitF);
                        netConfigBuilderF.twoGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528880955L, lteLimitF);
                        netConfigBuilderF.ethernetLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528946492L, lteLimitF);
                        netConfigBuilderF.unknownLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714529012029L, lteLimitF);

                        NetworkAwareConfigSpec networkConfigF = new NetworkAwareConfigSpec(netConfigBuilderF);
                        heroSettingsBuilder.networkConfigF = networkConfigF;

                        // Same cascade, with fallback 0 for the wifi key and the wifi value as
                        // fallback for the rest.
                        int lteLimitG = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714529077566L, 0);
                        NetworkAwareConfigSpecBuilder netConfigBuilderG = new NetworkAwareConfigSpecBuilder();
                        netConfigBuilderG.enabled = true;
                        netConfigBuilderG.wifiLimit = lteLimitG;
                        netConfigBuilderG.lteLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714529143103L, lteLimitG);
                        netConfigBuilderG.threeGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714529208640L, lteLimitG);
                        netConfigBuilderG.twoGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714529274177L, lteLimitG);
                        netConfigBuilderG.ethernetLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714529339714L, lteLimitG);
                        netConfigBuilderG.unknownLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714529405251L, lteLimitG);

                        NetworkAwareConfigSpec networkConfigG = new NetworkAwareConfigSpec(netConfigBuilderG);
                        heroSettingsBuilder.networkConfigG = networkConfigG;

                        // Same cascade, with fallback 0 for the wifi key and the wifi value as
                        // fallback for the rest.
                        int lteLimitH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527897900L, 0);
                        NetworkAwareConfigSpecBuilder netConfigBuilderH = new NetworkAwareConfigSpecBuilder();
                        netConfigBuilderH.enabled = true;
                        netConfigBuilderH.wifiLimit = lteLimitH;
                        netConfigBuilderH.lteLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714527963437L, lteLimitH);
                        netConfigBuilderH.threeGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528028974L, lteLimitH);
                        netConfigBuilderH.twoGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528094511L, lteLimitH);
                        netConfigBuilderH.ethernetLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528160048L, lteLimitH);
                        netConfigBuilderH.unknownLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528225585L, lteLimitH);

                        NetworkAwareConfigSpec networkConfigH = new NetworkAwareConfigSpec(netConfigBuilderH);
                        heroSettingsBuilder.networkConfigH = networkConfigH;

                        // Last network-aware spec, with the same cascade and fallback 0 for the
                        // wifi key.
                        int lteLimitI = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528291122L, 0);
                        NetworkAwareConfigSpecBuilder netConfigBuilderI = new NetworkAwareConfigSpecBuilder();
                        netConfigBuilderI.enabled = true;
                        netConfigBuilderI.wifiLimit = lteLimitI;
                        netConfigBuilderI.lteLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528356659L, lteLimitI);
                        netConfigBuilderI.threeGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528422196L, lteLimitI);
                        netConfigBuilderI.twoGLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528487733L, lteLimitI);
                        netConfigBuilderI.ethernetLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528553270L, lteLimitI);
                        netConfigBuilderI.unknownLimit = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(569714528618807L, lteLimitI);

                        NetworkAwareConfigSpec networkConfigI = new NetworkAwareConfigSpec(netConfigBuilderI);
                        heroSettingsBuilder.networkConfigI = networkConfigI;

                        heroSettingsBuilder.enableFlagH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308276175212L);
                        // timeoutValue keeps the full long from getLong, and enableFlagI and
                        // enableFlagJ are fixed to true.
                        heroSettingsBuilder.timeoutValue = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783251765659L);
                        heroSettingsBuilder.enableFlagI = true;
                        heroSettingsBuilder.enableFlagJ = true;

                        // enableFlagK is true when GatekeeperStore2 index 116 is true. Otherwise
                        // it is true only when the TriState lookup equals TriState.YES, so NO,
                        // UNSET or any other value give false.
                        boolean enableFlagK = false;
                        if (!((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                .getBool(116, false)) {
                            TriState triState = (TriState) ServiceLocator.get(4, 17117, videoFlagsRef.contextHolder);
                            boolean popupEnabled = triState == TriState.YES;
                            enableFlagK = popupEnabled;
                        } else {
                            enableFlagK = true;
                        }
                        heroSettingsBuilder.enableFlagK = enableFlagK;

                        // enableFlagL is fixed to true. enableFlagM reads the same key that later
                        // decides whether a sessionId is generated.
                        heroSettingsBuilder.enableFlagL = true;
                        heroSettingsBuilder.enableFlagM = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288325449556368L);
                        heroSettingsBuilder.enableFlagN = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308273422677L);
                        // enableFlagO comes from videoFlagsRef.getNetworkFlag() rather than a
                        // store key, and enableFlagP and enableFlagQ are fixed to true.
                        heroSettingsBuilder.enableFlagO = videoFlagsRef.getNetworkFlag();
                        heroSettingsBuilder.enableFlagP = true;
                        heroSettingsBuilder.enableFlagQ = true;
                        heroSettingsBuilder.enableFlagR = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308270539069L);

                        // isSpecialAppA is tested before isSpecialAppB, so a config for which both
                        // are true takes the first key. Only B with A false gives a fixed true,
                        // and any other case reads the third key.
                        boolean enableFlagS = false;
                        if (VideoFeatureFlags2.isSpecialAppA(videoFlagsRef)) {
                            boolean qeFlagS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(286607463291368L);
                            enableFlagS = qeFlagS;
                        } else if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            enableFlagS = true;
                        } else {
                            boolean qeFlagS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288329745637792L);
                            enableFlagS = qeFlagS;
                        }
                        heroSettingsBuilder.enableFlagS = enableFlagS;

                        // Same order as enableFlagS: A reads its own key, B alone gives true, and
                        // otherwise a third key is read.
                        boolean enableFlagT = false;
                        if (VideoFeatureFlags2.isSpecialAppA(videoFlagsRef)) {
                            boolean qeFlagT = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(286607463356905L);
                            enableFlagT = qeFlagT;
                        } else if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            enableFlagT = true;
                        } else {
                            boolean qeFlagT = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288329745572255L);
                            enableFlagT = qeFlagT;
                        }
                        heroSettingsBuilder.enableFlagT = enableFlagT;

                        // For isSpecialAppB the flag is true without a store read, and for other
                        // apps it is the store value. The next three flags follow the same shape
                        // with their own keys.
                        boolean enableFlagU = false;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            enableFlagU = true;
                        } else {
                            boolean qeFlagU = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288329745506718L);
                            enableFlagU = qeFlagU;
                        }
                        heroSettingsBuilder.enableFlagU = enableFlagU;

                        boolean enableFlagV = false;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            enableFlagV = true;
                        } else {
                            boolean qeFlagV = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288329745441181L);
                            enableFlagV = qeFlagV;
                        }
                        heroSettingsBuilder.enableFlagV = enableFlagV;

                        boolean enableFlagW = false;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            enableFlagW = true;
                        } else {
                            boolean qeFlagW = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288329745310107L);
                            enableFlagW = qeFlagW;
                        }
                        heroSettingsBuilder.enableFlagW = enableFlagW;

                        boolean enableFlagX = false;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            enableFlagX = true;
                        } else {
                            boolean qeFlagX = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288329745244570L);
                            enableFlagX = qeFlagX;
                        }
                        heroSettingsBuilder.enableFlagX = enableFlagX;
                        // enableFlagY and enableFlagZ are plain store reads with no app-specific
                        // branch.
                        heroSettingsBuilder.enableFlagY = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288329745703329L);
                        heroSettingsBuilder.enableFlagZ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288329745375644L);

                        // Both cache sizes are longs narrowed to int.
                        int cacheSizeA = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569804721490343L);
                        heroSettingsBuilder.cacheSizeA = cacheSizeA;

                        int cacheSizeB = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569804721555880L);
                        heroSettingsBuilder.cacheSizeB = cacheSizeB;
                        heroSettingsBuilder.enableFlagAA = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308276306286L);
                        heroSettingsBuilder.enableFlagAB = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288329744523667L);

                        // enableFlagAC is the negation of the Boolean from the getBooleanWith call
                        // near the start, unboxed at this point.
                        boolean enableFlagAC = !(Boolean) keepAliveEnabledPair.first;
                        heroSettingsBuilder.enableFlagAC = enableFlagAC;

                        // sourceTag is the params string recorded after that same getBooleanWith
                        // call.
                        String cacheTagRef = (String) keepAliveEnabledPair.second;
                        heroSettingsBuilder.sourceTag = cacheTagRef;

                        // The cast to Object lets this instanceof compile whatever the static
                        // relation between GatekeeperStore and MobileConfig. Any store that
                        // is not a MobileConfig yields the literal "unknown".
                        GatekeeperStore sourceReasonGatekeeper = (GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder);
                        heroSettingsBuilder.sourceReason = (Object) sourceReasonGatekeeper instanceof MobileConfig ?
                                ((MobileConfig) (Object) sourceReasonGatekeeper).manager.syncFetchReason() : "unknown";

                        // enableFlagAD is a plain store read.
                        heroSettingsBuilder.enableFlagAD = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300306460727L);

                        // Only isSpecialAppB changes which key supplies enableFlagAE, and
                        // isSpecialAppA plays no part.
                        boolean enableFlagAE = false;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            boolean qeFlagAE = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(287853007150754L);
                            enableFlagAE = qeFlagAE;
                        } else {
                            boolean qeFlagAE = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288291092373553L);
                            enableFlagAE = qeFlagAE;
                        }
                        heroSettingsBuilder.enableFlagAE = enableFlagAE;

                        heroSettingsBuilder.enableFlagAF = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291092701238L);
                        heroSettingsBuilder.enableFlagAG = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291092570164L);

                        // Only isSpecialAppA changes which key supplies enableFlagAH.
                        boolean enableFlagAH = false;
                        if (VideoFeatureFlags2.isSpecialAppA(videoFlagsRef)) {
                            boolean qeFlagAH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(286607463422442L);
                            enableFlagAH = qeFlagAH;
                        } else {
                            boolean qeFlagAH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(2306131300305149989L);
                            enableFlagAH = qeFlagAH;
                        }
                        heroSettingsBuilder.enableFlagAH = enableFlagAH;
                        // enableFlagAI to enableFlagAO are independent store reads with no
                        // branching.
                        heroSettingsBuilder.enableFlagAI = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300304101399L);
                        heroSettingsBuilder.enableFlagAJ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300303839252L);
                        heroSettingsBuilder.enableFlagAK = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291089883152L);
                        heroSettingsBuilder.enableFlagAL = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291089817615L);
                        heroSettingsBuilder.enableFlagAM = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291092439090L);
                        heroSettingsBuilder.enableFlagAN = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291090997280L);
                        heroSettingsBuilder.enableFlagAO = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291091980332L);

                        // cacheSizeC is narrowed from long to int.
                        int cacheSizeC = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766068029793L);
                        heroSettingsBuilder.cacheSizeC = cacheSizeC;
                        heroSettingsBuilder.enableFlagAP = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300305870895L);
                        heroSettingsBuilder.enableFlagAQ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291090276373L);
                        heroSettingsBuilder.enableFlagAR = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291091652647L);
                        heroSettingsBuilder.enableFlagAS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291092242480L);

                        // enableFlagAT starts as the first key. It is replaced by a third key only
                        // when it is true and GatekeeperStore2 index 77 is also true, so it ends
                        // true when the first key is true and either index 77 is false or the
                        // third key is true.
                        boolean enableFlagAT = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291090735132L);
                        if (enableFlagAT) {
                            // This local enableFlagAU is only the index-77 gate. It is unrelated
                            // to the builder field of the same name set just below.
                            boolean enableFlagAU = ((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                    .getBool(77, false);
                            if (enableFlagAU) {
                                enableFlagAT = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                        .getBoolean(2306131300308557905L);
                            }
                        }
                        heroSettingsBuilder.enableFlagAT = enableFlagAT;

                        // The builder field enableFlagAU receives this value: true for
                        // isSpecialAppB, otherwise the store key.
                        boolean seekPrefetchEnabled = false;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            seekPrefetchEnabled = true;
                        } else {
                            boolean qeFlagAV = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288329744589204L);
                            seekPrefetchEnabled = qeFlagAV;
                        }
                        heroSettingsBuilder.enableFlagAU = seekPrefetchEnabled;

                        // enableFlagAV and enableFlagAW hold strings from getString despite the
                        // flag naming.
                        heroSettingsBuilder.enableFlagAV = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getString(851279698592619L);
                        heroSettingsBuilder.enableFlagAW = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getString(851279698527082L);

                        // timeoutValue2 uses 0L as its getLongOr fallback argument, and
                        // enableFlagAX is fixed to true.
                        long timeoutValue2 = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLongOr(569783250717073L, 0L);
                        heroSettingsBuilder.timeoutValue2 = timeoutValue2;
                        heroSettingsBuilder.enableFlagAX = true;
                        heroSettingsBuilder.enableFlagAY = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(287853003284096L);

                        // enableFlagAZ is true when the first key is true. Otherwise the second
                        // key decides, and it is read only then.
                        boolean enableFlagAZ = false;
                        if (!((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(287853007347365L)) {
                            boolean qeFlagAZ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288291090604058L);
                            enableFlagAZ = qeFlagAZ;
                        } else {
                            enableFlagAZ = true;
                        }
                        heroSettingsBuilder.enableFlagAZ = enableFlagAZ;

                        // enableFlagBA reads GatekeeperStore2 index 459. enableFlagBB comes from
                        // getSeekFlag(), which is also assigned to enableFlagBQ further down.
                        heroSettingsBuilder.enableFlagBA = ((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                .getBool(459, false);
                        heroSettingsBuilder.enableFlagBB = videoFlagsRef.getSeekFlag();

                        // The key for cacheSizeD depends on isSpecialAppB, and the long is
                        // narrowed to int.
                        int cacheSizeD = 0;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            long cacheSizeDRaw = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(569327984183519L);
                            cacheSizeD = (int) cacheSizeDRaw;
                        } else {
                            long cacheSizeDRaw = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(571028787890847L);
                            cacheSizeD = (int) cacheSizeDRaw;
                        }
                        heroSettingsBuilder.cacheSizeD = cacheSizeD;

                        heroSettingsBuilder.enableFlagBC = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303978389652L);
                        heroSettingsBuilder.enableFlagBD = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288239552765908L);
                        // enableFlagBE and enableFlagBF store longs and enableFlagBG stores a
                        // double, all from store keys despite the flag naming.
                        heroSettingsBuilder.enableFlagBE = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569714527766827L);
                        heroSettingsBuilder.enableFlagBF = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569714527701290L);
                        heroSettingsBuilder.enableFlagBG = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1132664481251691L);
                        heroSettingsBuilder.enableFlagBH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(284116388810269L);
                        heroSettingsBuilder.enableFlagBI = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(284124971535921L);
                        // enableFlagBJ uses -1 as its getIntOr fallback argument.
                        heroSettingsBuilder.enableFlagBJ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(565591361258713L, -1);

                        // enableFlagBK defaults to true. Only isSpecialAppB reads a key, which can
                        // turn it false.
                        boolean enableFlagBK = true;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            boolean qeFlagBK = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(287853007412902L);
                            enableFlagBK = qeFlagBK;
                        }
                        heroSettingsBuilder.enableFlagBK = enableFlagBK;
                        // enableFlagBL is a long, and enableFlagBM is a double narrowed to float.
                        heroSettingsBuilder.enableFlagBL = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783250651536L);
                        heroSettingsBuilder.enableFlagBM = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1128541314613396L);
                        heroSettingsBuilder.enableFlagBN = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288351220801984L);
                        heroSettingsBuilder.enableFlagBO = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308271718730L);
                        heroSettingsBuilder.enableFlagBP = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308273160530L);
                        heroSettingsBuilder.enableFlagBQ = videoFlagsRef.getSeekFlag();
                        heroSettingsBuilder.enableFlagBR = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(284060548402395L);
                        heroSettingsBuilder.enableFlagBS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308276240749L);
                        heroSettingsBuilder.enableFlagBT = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308274864480L);
                        // enableFlagBU reads GatekeeperStore2 index 424 through the locator's
                        // first argument 2.
                        heroSettingsBuilder.enableFlagBU = ((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                .getBool(424, false);
                        heroSettingsBuilder.enableFlagBV = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308273684824L);

                        // cacheSizeE and cacheSizeF each pick between two keys on isSpecialAppB
                        // and narrow the long to int.
                        int cacheSizeE = 0;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            long cacheSizeERaw = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(569327981234381L);
                            cacheSizeE = (int) cacheSizeERaw;
                        } else {
                            long cacheSizeERaw = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(571028787497627L);
                            cacheSizeE = (int) cacheSizeERaw;
                        }
                        heroSettingsBuilder.cacheSizeE = cacheSizeE;

                        int cacheSizeF = 0;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            long cacheSizeFRaw = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(569327984249056L);
                            cacheSizeF = (int) cacheSizeFRaw;
                        } else {
                            long cacheSizeFRaw = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(571028788087456L);
                            cacheSizeF = (int) cacheSizeFRaw;
                        }
                        heroSettingsBuilder.cacheSizeF = cacheSizeF;

                        // The test order here is B then A, the reverse of enableFlagS and
                        // enableFlagT. A config with both true reads the B key, and the result
                        // goes into enableFlagBW.
                        boolean enableFlagBS = false;
                        if (VideoFeatureFlags2.isSpecialAppB(videoFlagsRef)) {
                            boolean qeFlagBS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(287853003153022L);
                            enableFlagBS = qeFlagBS;
                        } else if (VideoFeatureFlags2.isSpecialAppA(videoFlagsRef)) {
                            boolean qeFlagBS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(2306129616676723172L);
                            enableFlagBS = qeFlagBS;
                        } else {
                            boolean qeFlagBS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(289553810990383L);
                            enableFlagBS = qeFlagBS;
                        }
                        heroSettingsBuilder.enableFlagBW = enableFlagBS;

                        // enableFlagBX to enableFlagCA are plain store reads.
                        heroSettingsBuilder.enableFlagBX = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(284116383370759L);
                        heroSettingsBuilder.enableFlagBY = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308271456582L);
                        heroSettingsBuilder.enableFlagBZ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(284137856503380L);
                        heroSettingsBuilder.enableFlagCA = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(284137856437843L);

                        // enableFlagCB is false unless the gate key is true. Then it is the
                        // negation of isCastEnabled, for example a true gate with cast enabled
                        // gives false. It is boxed with Boolean.valueOf.
                        boolean enableFlagCB = false;
                        if (((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288308270014774L)) {
                            boolean qeFlagCB = videoFlagsRef.isCastEnabled();
                            enableFlagCB = !qeFlagCB;
                        }
                        heroSettingsBuilder.enableFlagCB = Boolean.valueOf(enableFlagCB);

                        // enableFlagCC is false unless GatekeeperStore2 index 450 is true, in
                        // which case the store key decides. It is boxed with Boolean.valueOf.
                        boolean enableFlagCC = false;
                        if (((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                .getBool(450, false)) {
                            boolean qeFlagCC = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(2306127125600407063L);
                            enableFlagCC = qeFlagCC;
                        }
                        heroSettingsBuilder.enableFlagCC = Boolean.valueOf(enableFlagCC);
                        // enableFlagCD is a double narrowed to float, and enableFlagCE is boxed
                        // from a boolean read.
                        heroSettingsBuilder.enableFlagCD = (float) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDouble(1128541311926416L);

                        Boolean enableFlagCE = Boolean.valueOf(((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131317483381045L));
                        heroSettingsBuilder.enableFlagCE = enableFlagCE;
                        heroSettingsBuilder.cacheSizeG = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783246588280L);

                        int cacheSizeH = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783246653817L);
                        heroSettingsBuilder.cacheSizeH = cacheSizeH;
                        // enableFlagCF comes from videoFlagsRef.getSeekFlag2(), a different call
                        // from getSeekFlag.
                        heroSettingsBuilder.enableFlagCF = videoFlagsRef.getSeekFlag2();
                        heroSettingsBuilder.enableFlagCG = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131360433381810L);
                        heroSettingsBuilder.enableFlagCH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306127125600275990L);
                        heroSettingsBuilder.enableFlagCI = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569826197178793L);
                        // enableFlagCJ, enableFlagCK and enableFlagCL read GatekeeperStore2
                        // indices 461, 48 and 49 with false as the fallback argument.
                        heroSettingsBuilder.enableFlagCJ = ((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                .getBool(461, false);
                        heroSettingsBuilder.enableFlagCK = ((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                .getBool(48, false);
                        heroSettingsBuilder.enableFlagCL = ((GatekeeperStore2) ServiceLocator.get(2, 49377, videoFlagsRef.contextHolder))
                                .getBool(49, false);
                        heroSettingsBuilder.enableFlagCM = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300304035862L);
                        heroSettingsBuilder.cacheSizeI = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569783246784890L);
                        heroSettingsBuilder.enableFlagCN = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288334039490978L);

                        // decoderTag is a string from the store, while decoderName is the fixed
                        // literal "system_decoder".
                        String decoderTagB = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getString(851283992970092L);
                        heroSettingsBuilder.decoderTag = decoderTagB;
                        heroSettingsBuilder.decoderName = "system_decoder";
                        heroSettingsBuilder.enableFlagCO = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291092832312L);
                        heroSettingsBuilder.enableFlagCP = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291090866206L);

                        boolean enableFlagCQ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291090538521L);
                        heroSettingsBuilder.enableFlagCQ = enableFlagCQ;
                        // enableFlagCR comes from videoFlagsRef.getAutoplayFlag(), and the flags
                        // after it are plain store reads.
                        heroSettingsBuilder.enableFlagCR = videoFlagsRef.getAutoplayFlag();
                        heroSettingsBuilder.enableFlagCS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303977209988L);
                        heroSettingsBuilder.enableFlagCT = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303977013377L);
                        heroSettingsBuilder.enableFlagCU = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303977144451L);
                        heroSettingsBuilder.enableFlagCV = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303981273278L);
                        heroSettingsBuilder.enableFlagCW = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131313189199978L);
                        heroSettingsBuilder.enableFlagCX = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303974785119L);
                        heroSettingsBuilder.enableFlagCY = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131317487575387L);
                        heroSettingsBuilder.enableFlagCZ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291091062817L);
                        heroSettingsBuilder.enableFlagDA = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288351219622321L);
                        heroSettingsBuilder.enableFlagDB = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291091193891L);
                        heroSettingsBuilder.enableFlagDC = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291091259428L);
                        heroSettingsBuilder.enableFlagDD = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291092111406L);
                        heroSettingsBuilder.enableFlagDE = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300304494621L);
                        heroSettingsBuilder.enableFlagDF = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300304625695L);
                        heroSettingsBuilder.enableFlagDG = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303974981730L);

                        // bufferDepthA and bufferDepthB are narrowed from long, and bufferDepthC
                        // uses 600000 as its getIntOr fallback argument.
                        int bufferDepthA = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(565608538899745L);
                        heroSettingsBuilder.bufferDepthA = bufferDepthA;

                        int bufferDepthB = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(565608538965282L);
                        heroSettingsBuilder.bufferDepthB = bufferDepthB;

                        heroSettingsBuilder.bufferDepthC = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(565608538768672L, 600000);
                        heroSettingsBuilder.enableFlagDH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131313191362698L);
                        heroSettingsBuilder.enableFlagDI = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291091914795L);

                        boolean enableFlagDJ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303977734283L);
                        heroSettingsBuilder.enableFlagDJ = enableFlagDJ;
                        // enableFlagDK is fixed to true, timeoutA to 14000 and timeoutB to 600000,
                        // with no store lookup.
                        heroSettingsBuilder.enableFlagDK = true;
                        heroSettingsBuilder.timeoutA = 14000;
                        heroSettingsBuilder.timeoutB = 600000;
                        heroSettingsBuilder.bufferDepthD = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766068226403L);

                        int bufferDepthE = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766068095330L);
                        heroSettingsBuilder.bufferDepthE = bufferDepthE;

                        // Fallback arguments: bufferDepthF -1, bufferDepthG 8000, bufferDepthH
                        // 33000 and bufferDepthI 45000.
                        int bufferDepthF = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(565591366698243L, -1);
                        heroSettingsBuilder.bufferDepthF = bufferDepthF;

                        int bufferDepthG = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(565591365321980L, 8000);
                        heroSettingsBuilder.bufferDepthG = bufferDepthG;

                        int bufferDepthH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(565591359620308L, 33000);
                        heroSettingsBuilder.bufferDepthH = bufferDepthH;

                        int bufferDepthI = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(565591359161552L, 45000);
                        heroSettingsBuilder.bufferDepthI = bufferDepthI;
                        heroSettingsBuilder.enableFlagDL = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300303773715L);
                        heroSettingsBuilder.enableFlagDM = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291090014226L);

                        // enableFlagDN uses true as its getBooleanOr fallback argument, and
                        // enableFlagDO is fixed to true.
                        boolean enableFlagDN = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBooleanOr(284133562125903L, true);
                        heroSettingsBuilder.enableFlagDN = enableFlagDN;
                        heroSettingsBuilder.enableFlagDO = true;
                        heroSettingsBuilder.enableFlagDM = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291090014226L);
                        // enableFlagDP comes from the extendedPlaybackEnabled field of
                        // videoFlagsRef.
                        heroSettingsBuilder.enableFlagDP = videoFlagsRef.extendedPlaybackEnabled;
                        heroSettingsBuilder.enableFlagDQ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291091128354L);

                        // bufferSizeC and bufferSizeD use 262144 and 131072 as their getIntOr
                        // fallback arguments.
                        int bufferSizeC = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(565535527077004L, 262144);
                        heroSettingsBuilder.bufferSizeC = bufferSizeC;

                        int bufferSizeD = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getIntOr(565535527142541L, 131072);
                        heroSettingsBuilder.bufferSizeD = bufferSizeD;
                        heroSettingsBuilder.enableFlagDR = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291091587110L);
                        heroSettingsBuilder.enableFlagDS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291092504627L);
                        heroSettingsBuilder.cacheSizeJ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766069012836L);
                        heroSettingsBuilder.enableFlagDT = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291090472984L);
                        // enableFlagDU reads the same key that gates the native io-priority
                        // computation below.
                        heroSettingsBuilder.enableFlagDU = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355514524103L);

                        // ioPriority is 0 unless the gate key is true and IoPriority.sLibLoaded is
                        // set. Only then are the level and value keys read and combined by the
                        // native call.
                        int ioPriority;
                        if (((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355514524103L) && IoPriority.sLibLoaded) {
                            // The level key's long is narrowed to int and mapped through
                            // IoPriorityLevel.fromValue. Its mNativeEnumVal is what the native
                            // call receives.
                            IoPriorityLevel ioPriorityLevel = IoPriorityLevel.fromValue(
                                    (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                            .getLong(569830491490735L));
                            int ioPriorityVal = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getLong(569830491425198L);
                            // sLibLoaded is checked again right before the native call, and 0 is
                            // used when it is not set.
                            if (IoPriority.sLibLoaded) {
                                ioPriority = IoPriority.nativeGetRawIoPriValue(ioPriorityLevel.mNativeEnumVal, ioPriorityVal);
                            } else {
                                ioPriority = 0;
                            }
                        } else {
                            ioPriority = 0;
                        }
                        heroSettingsBuilder.ioPriority = ioPriority;

                        heroSettingsBuilder.enableFlagDV = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291092897849L);
                        heroSettingsBuilder.enableFlagDW = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291092963386L);
                        heroSettingsBuilder.cacheSizeK = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766069733733L);
                        heroSettingsBuilder.enableFlagDX = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291093094459L);
                        heroSettingsBuilder.enableFlagDY = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291093159996L);
                        heroSettingsBuilder.enableFlagDZ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291093225533L);
                        heroSettingsBuilder.enableFlagEA = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(281904476717854L);
                        heroSettingsBuilder.enableFlagEB = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(281904479994704L);

                        // The double from getDoubleOr, with fallback 14000.0, is truncated to int.
                        // For example 14000.9 becomes 14000.
                        int scaleA2 = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getDoubleOr(1126329405931551L, 14000.0);
                        heroSettingsBuilder.scaleA = scaleA2;
                        heroSettingsBuilder.enableFlagEC = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291093291070L);
                        heroSettingsBuilder.enableFlagED = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355514982859L);

                        // The store is fetched once here as a MobileConfig because getLongWith,
                        // which takes an options argument, is called on it directly.
                        MobileConfig ioConfig = (MobileConfig) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder);
                        ConfigDefaults defaultUnit = ConfigDefaults.defaultUnit;
                        // timeoutC uses 1000L as its fallback argument with
                        // ConfigDefaults.defaultUnit as options, and is narrowed to int.
                        heroSettingsBuilder.timeoutC = (int) ioConfig.getLongWith(569830491752881L, 1000L, defaultUnit);
                        heroSettingsBuilder.enableFlagEE = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355515113932L);
                        // scaleB keeps the long, while scaleC below is narrowed to int.
                        heroSettingsBuilder.scaleB = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569830491883954L);
                        heroSettingsBuilder.enableFlagEF = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355515245005L);
                        heroSettingsBuilder.enableFlagEG = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355515310542L);
                        heroSettingsBuilder.enableFlagEH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355515376079L);
                        heroSettingsBuilder.scaleC = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569830492146099L);
                        heroSettingsBuilder.enableFlagEI = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300307116096L);
                        heroSettingsBuilder.enableFlagEJ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291093487681L);
                        heroSettingsBuilder.enableFlagEK = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291093553218L);
                        heroSettingsBuilder.cacheSizeL = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766070389094L);

                        int cacheSizeM = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766070454631L);
                        heroSettingsBuilder.cacheSizeM = cacheSizeM;
                        heroSettingsBuilder.enableFlagEL = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291093880901L);
                        heroSettingsBuilder.enableFlagEM = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300307509316L);
                        heroSettingsBuilder.enableFlagEN = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291094011975L);
                        heroSettingsBuilder.enableFlagEO = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300307640390L);
                        heroSettingsBuilder.enableFlagEP = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291094077512L);
                        heroSettingsBuilder.enableFlagEQ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291094143049L);

                        // logLevel comes from the static LoggingConfig.instance, which this method
                        // does not create, so it must already be set or this line throws
                        // NullPointerException.
                        int logLevel = LoggingConfig.instance.getLogLevel();
                        heroSettingsBuilder.logLevel = logLevel;

                        // The log fields are copied from videoFlagsRef, except logFlag, which
                        // takes the isHighEnd value computed from the device year class.
                        heroSettingsBuilder.logTag = videoFlagsRef.logTag;
                        heroSettingsBuilder.logHost = videoFlagsRef.logHost;
                        heroSettingsBuilder.logPath = videoFlagsRef.logPath;
                        heroSettingsBuilder.logFlag = isHighEnd;
                        heroSettingsBuilder.logSink = videoFlagsRef.logSink;
                        heroSettingsBuilder.enableFlagER = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355515638226L);
                        heroSettingsBuilder.enableFlagES = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355515703763L);
                        heroSettingsBuilder.enableFlagET = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355515769300L);

                        // bufferCountA and bufferCountB use 5L as their fallback, bufferCountC
                        // uses 0L, and all three pass defaultUnit as options and are narrowed to
                        // int.
                        int bufferCount = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLongWith(569830492539316L, 5L, defaultUnit);
                        heroSettingsBuilder.bufferCountA = bufferCount;

                        heroSettingsBuilder.enableFlagEU = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355515900373L);
                        int bufferCount2 = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLongWith(569830492670389L, 5L, defaultUnit);
                        heroSettingsBuilder.bufferCountB = bufferCount2;

                        heroSettingsBuilder.enableFlagEV = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288355516031446L);
                        int bufferCount3 = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLongWith(569830492801462L, 0L, defaultUnit);
                        heroSettingsBuilder.bufferCountC = bufferCount3;

                        heroSettingsBuilder.enableFlagEW = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303982846165L);
                        heroSettingsBuilder.enableFlagEX = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300307902538L);

                        // The enableFlagEY key is chosen by isEnabledFor(isHighEnd), the same
                        // selector used for requestSize.
                        boolean playerFlag = videoFlagsRef.isEnabledFor(isHighEnd)
                                ? ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(286680478259801L)
                                : ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(288308276896118L);
                        heroSettingsBuilder.enableFlagEY = playerFlag;

                        heroSettingsBuilder.enableFlagEZ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(284185101078222L);
                        heroSettingsBuilder.enableFlagFA = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291094274123L);
                        // cacheSizeN and cacheSizeO are longs narrowed to int.
                        heroSettingsBuilder.cacheSizeN = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766071044456L);
                        heroSettingsBuilder.cacheSizeO = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766071109993L);
                        heroSettingsBuilder.enableFlagFB = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300308164684L);
                        heroSettingsBuilder.enableFlagFC = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(2306131300308230221L);
                        heroSettingsBuilder.enableFlagFD = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291094601806L);
                        heroSettingsBuilder.cacheSizeP = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766071372138L);
                        heroSettingsBuilder.enableFlagFE = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291094798416L);
                        heroSettingsBuilder.enableFlagFF = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303985008885L);
                        heroSettingsBuilder.enableFlagFG = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291094929490L);
                        heroSettingsBuilder.enableFlagFH = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291094995027L);
                        heroSettingsBuilder.cacheSizeQ = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766072224110L);
                        heroSettingsBuilder.cacheSizeR = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766072289647L);

                        // For isSpecialAppA enableFlagFI comes from a store key, and otherwise
                        // from the playerEnabledFlag field of videoFlagsRef.
                        boolean playerFlagA = VideoFeatureFlags2.isSpecialAppA(videoFlagsRef) ?
                                ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                    .getBoolean(286607463487979L) :
                                videoFlagsRef.playerEnabledFlag;
                        heroSettingsBuilder.enableFlagFI = playerFlagA;

                        heroSettingsBuilder.cacheSizeS = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766071765355L);
                        heroSettingsBuilder.cacheSizeT = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766071830892L);
                        heroSettingsBuilder.cacheSizeU = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(569766071896429L);

                        // logSinkA and logSinkB are copied straight from videoFlagsRef fields.
                        heroSettingsBuilder.logSinkA = videoFlagsRef.logSinkA;
                        heroSettingsBuilder.logSinkB = videoFlagsRef.logSinkB;
                        heroSettingsBuilder.enableFlagFJ = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291095257172L);
                        heroSettingsBuilder.enableFlagFK = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291095322709L);
                        heroSettingsBuilder.enableFlagFL = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291095388246L);
                        heroSettingsBuilder.enableFlagFM = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291095453783L);
                        heroSettingsBuilder.enableFlagFN = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(281870115013364L);
                        // bufferCountD is a long narrowed to int.
                        heroSettingsBuilder.bufferCountD = (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getLong(563345091789089L);
                        heroSettingsBuilder.enableFlagFO = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291095650392L);
                        heroSettingsBuilder.enableFlagFP = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288303988482345L);
                        // enableFlagFQ is copied from logFlagA, and videoSource takes the
                        // VideoContext built from the id fields.
                        heroSettingsBuilder.enableFlagFQ = videoFlagsRef.logFlagA;
                        heroSettingsBuilder.videoSource = videoContext;
                        heroSettingsBuilder.enableFlagFR = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291095715929L);
                        heroSettingsBuilder.enableFlagFS = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288291095781466L);

                        // The same key as enableFlagM decides whether sessionId gets a fresh
                        // random UUID string. When it is false, sessionId is left unassigned by
                        // this code.
                        boolean sessionIdEnabled = ((GatekeeperStore) ServiceLocator.get(1, 41425, videoFlagsRef.contextHolder))
                                .getBoolean(288325449556368L);

                        if (sessionIdEnabled) {
                            heroSettingsBuilder.sessionId = UuidGenerator.get().toString();
                        }

                        // Every value in this map is a string. Booleans become "1" or "0" through
                        // ternaries, except the two trace entries, which use Boolean.toString.
                        // HashMap.put keeps only the last value for a repeated key.
                        HashMap stringMap = new HashMap<>();
                        // KEY_06 holds the integer inside adaptiveConfig.bitrateParam, as decimal
                        // text.
                        stringMap.put(ConfigKeys.KEY_06, Integer.toString(adaptiveConfig.bitrateParam.value));

                        // Each boolean is turned into 1 or 0 before Integer.toString, so a true
                        // liveStreamingEnabled is stored as "1".
                        int liveFlag = adaptiveConfig.liveStreamingEnabled ? 1 : 0;
                        stringMap.put(ConfigKeys.KEY_02, Integer.toString(liveFlag));

                        int rebufferFlag = adaptiveConfig.rebufferGuardEnabled ? 1 : 0;
                        stringMap.put(ConfigKeys.KEY_05, Integer.toString(rebufferFlag));

                        int logFlag = adaptiveConfig.eventLoggingEnabled ? 1 : 0;
                        stringMap.put(ConfigKeys.KEY_07, Integer.toString(logFlag));

                        stringMap.put(ConfigKeys.KEY_0A, Integer.toString(adaptiveConfig.ewmaBetaValue));
                        stringMap.put(ConfigKeys.KEY_09, Integer.toString(adaptiveConfig.minSamples));
                        stringMap.put(ConfigKeys.KEY_0C, Integer.toString(adaptiveConfig.connectTimeoutMs));
                        stringMap.put(ConfigKeys.KEY_0E, Integer.toString(adaptiveConfig.readTimeoutMs));

                        int dashFlag = adaptiveConfig.dashEnabled ? 1 : 0;
                        stringMap.put(ConfigKeys.KEY_08, Integer.toString(dashFlag));

                        stringMap.put(ConfigKeys.KEY_0G, Integer.toString(adaptiveConfig.minBitrate));
                        stringMap.put(ConfigKeys.KEY_0B, Integer.toString(adaptiveConfig.defaultWeight));
                        stringMap.put(ConfigKeys.KEY_0D, Integer.toString(adaptiveConfig.maxParallelRequests));
                        // KEY_0y, KEY_0x and KEY_0z come from deviceConfig's thread, queue and
                        // pool values. KEY_0v and KEY_0u come from playbackConfig's two thread
                        // limits.
                        stringMap.put(ConfigKeys.KEY_0y, Integer.toString(deviceConfig.threadCount));
                        stringMap.put(ConfigKeys.KEY_0x, Integer.toString(deviceConfig.queueDepth));
                        stringMap.put(ConfigKeys.KEY_0z, Integer.toString(deviceConfig.poolSize));
                        stringMap.put(ConfigKeys.KEY_0v, Integer.toString(playbackConfig.threadLimitA));
                        stringMap.put(ConfigKeys.KEY_0u, Integer.toString(playbackConfig.threadLimitB));
                        // The stored value is the enum ordinal, so reordering the constants of
                        // that enum changes this setting. For example, the third constant is
                        // stored as "2".
                        stringMap.put(ConfigKeys.KEY_0F, Long.toString(adaptiveConfig.defaultQuality.ordinal()));

                        int strictParsingFlag = adaptiveConfig.strictParsingEnabled ? 1 : 0;
                        stringMap.put(ConfigKeys.KEY_0H, Integer.toString(strictParsingFlag));

                        // BufferParams is attached only when either live value is positive, and
                        // each non-positive value is replaced by its fallback. For example, a
                        // window of 0 with liveMaxBuffer 3000 gives (500, 3000). The window is
                        // narrowed to int.
                        if (adaptiveConfig.lowLatencyWindowMs > 0 || adaptiveConfig.liveMaxBuffer > 0) {
                            int windowSize = adaptiveConfig.lowLatencyWindowMs > 0 ? (int) adaptiveConfig.lowLatencyWindowMs : 500;
                            int maxBuffer = adaptiveConfig.liveMaxBuffer > 0 ? adaptiveConfig.liveMaxBuffer : 2000;
                            heroSettingsBuilder.bufferParams = new BufferParams(windowSize, maxBuffer);
                        }

                        // KEY_14 is fixed to "1".
                        String flagA = Integer.toString(1);
                        stringMap.put(ConfigKeys.KEY_14, flagA);

                        // KEY_10 is "1" or "0" depending on a key read from
                        // videoServiceProvider.experimentConfig.
                        int qeFlagEnabled = videoServiceProvider.experimentConfig.getBoolean(281552286122046L) ? 1 : 0;
                        String enabled04 = Integer.toString(qeFlagEnabled);
                        stringMap.put(ConfigKeys.KEY_10, enabled04);

                        // KEY_13 stores "0", and the same value000 string is reused for the two
                        // prefetch io-priority entries below.
                        String flagSkip = ConfigKeys.KEY_13;
                        String value000 = Integer.toString(0);
                        stringMap.put(flagSkip, value000);

                        // KEY_12 is fixed to "8192" and KEY_11 to "1024".
                        String flag8K = Integer.toString(8192);
                        stringMap.put(ConfigKeys.KEY_12, flag8K);

                        String flag1K = Integer.toString(1024);
                        stringMap.put(ConfigKeys.KEY_11, flag1K);

                        // KEY_0t is "1" or "0" from retryOnError. The three slice entries after it
                        // hold adaptiveConfig's ints as text.
                        int retryOnError = adaptiveConfig.retryOnError ? 1 : 0;
                        stringMap.put(ConfigKeys.KEY_0t, Integer.toString(retryOnError));

                        String sliceA = Integer.toString(adaptiveConfig.sliceA);
                        stringMap.put(ConfigKeys.KEY_0o, sliceA);

                        String sliceB = Integer.toString(adaptiveConfig.sliceB);
                        stringMap.put(ConfigKeys.KEY_0p, sliceB);

                        String sliceC = Integer.toString(adaptiveConfig.sliceC);
                        stringMap.put(ConfigKeys.KEY_0q, sliceC);

                        // KEY_0r is fixed to "102400" and KEY_0m to "5000".
                        String bytesA = Long.toString(102400L);
                        stringMap.put(ConfigKeys.KEY_0r, bytesA);

                        String timeoutA = Integer.toString(5000);
                        stringMap.put(ConfigKeys.KEY_0m, timeoutA);

                        // KEY_0n and KEY_0s carry seekEnabled and networkProbeEnabled as "1" or
                        // "0".
                        String seek2 = Integer.toString(adaptiveConfig.seekEnabled ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0n, seek2);

                        String networkFlag = Integer.toString(adaptiveConfig.networkProbeEnabled ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0s, networkFlag);

                        // KEY_0L carries playbackConfig.flagB, which is also copied to
                        // enableFlagFU near the end.
                        String flagA2 = Integer.toString(playbackConfig.flagA ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0K, flagA2);

                        String flagB2 = Integer.toString(playbackConfig.flagB ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0L, flagB2);

                        // Some settings use literal key strings instead of ConfigKeys constants,
                        // so renaming them means editing these literals directly.
                        String flagC = Integer.toString(playbackConfig.separateAudioConn ? 1 : 0);
                        stringMap.put("dash.vod_liger_in_process_use_separate_audio_conn", flagC);

                        String flowControl = Integer.toString(playbackConfig.flowControlWindow);
                        stringMap.put("liger.liger_in_process_flow_control_window_size", flowControl);

                        String urgentExclusive = Integer.toString(playbackConfig.urgentExclusive ? 1 : 0);
                        stringMap.put("dash.tigon_make_urgent_requests_exclusive_inflight", urgentExclusive);

                        // The deadline and exclusivity timeouts are longs, written with
                        // Long.toString.
                        String urgentDeadline = Long.toString(playbackConfig.urgentDeadlineMs);
                        stringMap.put("dash.tigon_urgent_request_deadline_threshold_ms", urgentDeadline);

                        String exclusivity = Long.toString(playbackConfig.exclusivityTimeoutMs);
                        stringMap.put("dash.tigon_exclusivity_timeout_ms", exclusivity);

                        String ipcExclusive = Integer.toString(playbackConfig.ipcExclusive ? 1 : 0);
                        stringMap.put("dash.tigon_enable_ipc_exclusive", ipcExclusive);

                        String bandwidthExclusive = Integer.toString(playbackConfig.bandwidthExclusive ? 1 : 0);
                        stringMap.put("dash.tigon_enable_bandwidth_based_exclusive", bandwidthExclusive);

                        // The pipeline depth, window bytes and pipeline limit are ints from
                        // playbackConfig. KEY_0w carries urgentRequests as "1" or "0".
                        String pipelineDepth = Integer.toString(playbackConfig.pipelineDepth);
                        stringMap.put(ConfigKeys.KEY_04, pipelineDepth);

                        String windowBytes = Integer.toString(playbackConfig.windowSizeBytes);
                        stringMap.put(ConfigKeys.KEY_0N, windowBytes);

                        String pipelineMax = Integer.toString(playbackConfig.pipelineLimit);
                        stringMap.put(ConfigKeys.KEY_0O, pipelineMax);

                        String urgent = Integer.toString(playbackConfig.urgentRequests ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0w, urgent);

                        // KEY_0I and KEY_15 read two ints from deviceConfig's gatekeeper, each
                        // with 3 as the fallback argument.
                        int cdnConn = ((MobileConfig) deviceConfig.gatekeeper).getIntOr(565599949292814L, 3);
                        String cdnConnStr = Integer.toString(cdnConn);
                        stringMap.put(ConfigKeys.KEY_0I, cdnConnStr);

                        int cdnConn2 = ((MobileConfig) deviceConfig.gatekeeper).getIntOr(565599950341400L, 3);
                        String cdnConn2Str = Integer.toString(cdnConn2);
                        stringMap.put(ConfigKeys.KEY_15, cdnConn2Str);

                        // KEY_0M is fixed to "1".
                        stringMap.put(ConfigKeys.KEY_0M, "1");

                        // The long is narrowed to int before conversion, so a value above the int
                        // range is stored wrapped.
                        long cacheSizeLong = ((MobileConfig) deviceConfig.gatekeeper).getLong(565591365125370L);
                        int cacheSize = (int) cacheSizeLong;
                        stringMap.put(ConfigKeys.KEY_0J, Integer.toString(cacheSize));

                        // This flag is read from the gatekeeper resolved at the start, cast to
                        // MobileConfig, and stored as the literal "1" or "0".
                        boolean lowerPriority = ((MobileConfig) gatekeeper).getBoolean(284124972387892L);
                        String flagPause = lowerPriority ? "1" : "0";
                        stringMap.put("dash.lower_priority_on_pause", flagPause);

                        // cdnHost is stored as is. HashMap accepts a null value, so a null host
                        // would be stored as null rather than as text.
                        String host = playbackConfig.cdnHost;
                        stringMap.put(ConfigKeys.KEY_0P, host);
                        String priorityLevel = Integer.toString(playbackConfig.priorityLevel);
                        stringMap.put(ConfigKeys.KEY_0j, priorityLevel);

                        String adjustFlag = Integer.toString(playbackConfig.liveAdjust ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0k, adjustFlag);
                        String pauseFlag = Integer.toString(playbackConfig.pauseLowPriority ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0Q, pauseFlag);
                        String sliceA2 = Integer.toString(playbackConfig.sliceCache ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0Y, sliceA2);
                        // The buffer, chunk, retry, start and probe values are ints from
                        // playbackConfig converted to text. The boolean ones among the following
                        // entries become "1" or "0".
                        String lowBuffer = Integer.toString(playbackConfig.bufferMin2);
                        stringMap.put(ConfigKeys.KEY_0h, lowBuffer);
                        String minBuffer = Integer.toString(playbackConfig.minBuffer2);
                        stringMap.put(ConfigKeys.KEY_0g, minBuffer);
                        String maxBuffer = Integer.toString(playbackConfig.bufferMax2);
                        stringMap.put(ConfigKeys.KEY_0i, maxBuffer);
                        String chunkFlag = Integer.toString(playbackConfig.chunkFlag);
                        stringMap.put(ConfigKeys.KEY_0R, chunkFlag);
                        String retries = Integer.toString(playbackConfig.retryBudget);
                        stringMap.put(ConfigKeys.KEY_0l, retries);
                        String sslPinned = Integer.toString(playbackConfig.sslPinned ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0d, sslPinned);
                        String slowStart = Integer.toString(playbackConfig.slowStartMs);
                        stringMap.put(ConfigKeys.KEY_0f, slowStart);
                        String fastStart = Integer.toString(playbackConfig.fastStart);
                        stringMap.put(ConfigKeys.KEY_0e, fastStart);
                        String strictRetry = Integer.toString(playbackConfig.strictRetry ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0Z, strictRetry);
                        String probeLimit = Integer.toString(playbackConfig.probeLimit);
                        stringMap.put(ConfigKeys.KEY_0b, probeLimit);
                        String probeCount = Integer.toString(playbackConfig.probeCount);
                        stringMap.put(ConfigKeys.KEY_0a, probeCount);
                        String maxProbes = Integer.toString(playbackConfig.maxProbes);
                        stringMap.put(ConfigKeys.KEY_0c, maxProbes);
                        String http2 = Integer.toString(playbackConfig.http2Override ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0U, http2);
                        String concurrent = Integer.toString(playbackConfig.http2Concurrent ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0X, concurrent);
                        String sniffEnabled = Integer.toString(playbackConfig.sniffEnabled ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0T, sniffEnabled);
                        String bufferFlag = Integer.toString(playbackConfig.bufferFlag ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0S, bufferFlag);
                        String connections = Integer.toString(playbackConfig.connectionLimit);
                        stringMap.put(ConfigKeys.KEY_0W, connections);
                        String http2Override = Integer.toString(playbackConfig.overrideEnabled ? 1 : 0);
                        stringMap.put(ConfigKeys.KEY_0V, http2Override);
                        String http2Override2 = Integer.toString(playbackConfig.http2StaticOverride ? 1 : 0);
                        // The three HTTP/2 and idle-session settings use literal keys and come
                        // from playbackConfig.
                        stringMap.put("liger_setting_http2_static_override", http2Override2);
                        String http2MaxStreams = Integer.toString(playbackConfig.http2MaxStreams);
                        stringMap.put("liger_setting_http2_max_concurrent_outgoing_streams", http2MaxStreams);
                        String idleSessions = Integer.toString(playbackConfig.idleSessions);
                        stringMap.put("liger_setting_idle_http_sessions_low_watermark", idleSessions);

                        // applyPriority runs before each put, but both entries store value000, the
                        // "0" string made earlier. "update_prefetch_priority" is fixed to "1".
                        PrefetchPriority.applyPriority(prefetchPriority);
                        stringMap.put("video_prefetch_io_pri_enabled", value000);
                        PrefetchPriority.applyPriority(prefetchPriority);
                        stringMap.put("video_prefetch_io_pri_raw_value", value000);
                        stringMap.put("update_prefetch_priority", "1");
                        // KEY_03 is "1" or "0" from a gatekeeper key read with false as the
                        // getBooleanOr fallback argument.
                        int pipelineEnabled = ((MobileConfig) gatekeeper).getBooleanOr(282067682198576L, false) ? 1 : 0;
                        String pipelineEnabledStr = Integer.toString(pipelineEnabled);
                        stringMap.put(ConfigKeys.KEY_03, pipelineEnabledStr);
                        // Both trace values come from the store on videoCacheConfig.contextHolder,
                        // with -1 as the fallback argument, so an unset key is written as "-1".
                        int pollPeriodMs = ((GatekeeperStore) ServiceLocator.get(0, 41425, videoCacheConfig.contextHolder))
                                .getIntOr(566192653796898L, -1);
                        String pollPeriod = Integer.toString(pollPeriodMs);
                        stringMap.put("ta_trace_data_poll_period_ms", pollPeriod);
                        int maxDurationMs = ((GatekeeperStore) ServiceLocator.get(0, 41425, videoCacheConfig.contextHolder))
                                .getIntOr(566192653731361L, -1);
                        String maxDuration = Integer.toString(maxDurationMs);
                        stringMap.put("ta_max_trace_duration_ms", maxDuration);

                        // ta_is_tnd_enabled stores the negated flag as "true" or "false", not "1"
                        // or "0". For example, a true flag gives "false".
                        boolean cmcdEnabled = ((MobileConfig) gatekeeper).getBoolean(285417756693812L);
                        boolean cmcdEnabledFinal = !cmcdEnabled;
                        String cmcdEnabledStr = Boolean.toString(cmcdEnabledFinal);
                        stringMap.put("ta_is_tnd_enabled", cmcdEnabledStr);

                        // ta_is_arrow_enabled is true when the override key is true or, failing
                        // that, when the base key is true. For example, an override of false with
                        // a base of true gives "true".
                        boolean cmcdOverride = ((MobileConfig) gatekeeper).getBoolean(285422051661109L);
                        boolean cmcdOverrideFinal = false;
                        if (!cmcdOverride) {
                            boolean cmcdBase = ((MobileConfig) gatekeeper).getBoolean(285417756693812L);
                            if (cmcdBase) {
                                cmcdOverrideFinal = true;
                            }
                        } else {
                            cmcdOverrideFinal = true;
                        }
                        String cmcdOverrideStr = Boolean.toString(cmcdOverrideFinal);
                        stringMap.put("ta_is_arrow_enabled", cmcdOverrideStr);
                        // dummy_default_setting is fixed to "1".
                        String defaultSetting = "1";
                        stringMap.put("dummy_default_setting", defaultSetting);
                        // enableFlagFT is fixed to true. enableFlagFU repeats
                        // playbackConfig.flagB, the same value written to KEY_0L.
                        boolean enableFlagFT = true;
                        heroSettingsBuilder.enableFlagFT = enableFlagFT;
                        boolean enableFlagFU = playbackConfig.flagB;
                        heroSettingsBuilder.enableFlagFU = enableFlagFU;
                        // enableFlagFV and enableFlagFW are copied from adaptiveConfig's
                        // hlsEnabled and audioAdaptationEnabled.
                        boolean enableFlagFV = adaptiveConfig.hlsEnabled;
                        heroSettingsBuilder.enableFlagFV = enableFlagFV;
                        boolean enableFlagFW = adaptiveConfig.audioAdaptationEnabled;
                        heroSettingsBuilder.enableFlagFW = enableFlagFW;
                        // cacheSizeV and cacheSizeW are read from deviceConfig's gatekeeper as
                        // longs and narrowed to int.
                        long cacheSizeVRaw = ((MobileConfig) deviceConfig.gatekeeper).getLong(565599948375303L);
                        int cacheSizeV = (int) cacheSizeVRaw;
                        heroSettingsBuilder.cacheSizeV = cacheSizeV;
                        long cacheSizeWRaw = ((MobileConfig) deviceConfig.gatekeeper).getLong(565599948571912L);
                        int cacheSizeW = (int) cacheSizeWRaw;
                        heroSettingsBuilder.cacheSizeW = cacheSizeW;
                        boolean enableFlagFX = adaptiveConfig.cacheEnabled;
                        heroSettingsBuilder.enableFlagFX = enableFlagFX;
                        // enableFlagFY is the only use of the qeSource local, reading index 476
                        // with false as the fallback argument.
                        boolean enableFlagFY = qeSource.getBool(476, false);
                        heroSettingsBuilder.enableFlagFY = enableFlagFY;

                        // retryLimit is copied from adaptiveConfig.maxRetryCount.
                        int retryLimit = adaptiveConfig.maxRetryCount;
                        heroSettingsBuilder.retryLimit = retryLimit;

                        // The listener wraps the logger created in the lazy block above.
                        VideoLicenseListenerImpl licenseListener = new VideoLicenseListenerImpl(licenseQueryLogger);

                        // The event receiver wraps the EventBus, and the tracking dispatcher wraps
                        // the logCollectorProvider lookup.
                        FbHeroServiceEventReceiver eventReceiver = new FbHeroServiceEventReceiver(eventBus);
                        VideoTrackingDispatcher trackingDispatcher = new VideoTrackingDispatcher(logCollectorProvider);

                        // The settings object is built only now, after every hero builder field
                        // has been assigned, so any new builder assignment must come before this
                        // line.
                        HeroPlayerSetting playerSetting = new HeroPlayerSetting(heroSettingsBuilder);

                        // The static shared ErrorHandler is passed instead of a new one, so every
                        // controller built in this process shares it.
                        ErrorHandler errorHandler = sharedHelper;
                        // The constructor arguments are positional, so their order must match
                        // FbVpsController's parameter list. This volatile write is the only
                        // assignment of controllerInstance and publishes the finished controller
                        // to the unlocked fast path.
                        controllerInstance = new FbVpsController(context, gatekeeper, deviceConfig, videoFlags, playerProvider, stringMap, playerSetting,
                                trackingDispatcher, eventReceiver, broadcastProvider, networkManager,
                                retryPolicyProvider, hostResolverProvider, connectionQualityProvider,
                                licenseListener, logBusProvider, errorHandler, connectionQualityEstimator, adaptiveConfig, httpRequestProcessor,
                                backgroundExecutor, serverExecutor, scheduledExecutorService,
                                powerSaveChecker, serviceFactory, serverStateProvider);

                    } finally {
                        // Releasing here also covers the path where any lookup or constructor
                        // above threw. controllerInstance stays null in that case.
                        guard.release();
                    }
                }
            }
        }
        // Returns the controller built by this call or an earlier one. The result is null if no
        // guard has ever been obtained or every build has thrown.
        return controllerInstance;
    }
}
