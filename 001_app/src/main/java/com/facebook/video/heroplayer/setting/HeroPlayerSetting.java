package com.facebook.video.heroplayer.setting;

import app.livingroom.commercialbreak.EventLogSetting;
import app.livingroom.commercialbreak.AudioLazyLoadSetting;
import app.livingroom.commercialbreak.LowLatencySetting;
import app.livingroom.commercialbreak.HeroPlayerSettingBuilder;
import app.livingroom.AbrConfig;
import app.livingroom.commercialbreak.VideoPrefetchSetting;
import app.livingroom.commercialbreak.LigerSetting;
import app.livingroom.commercialbreak.CacheConfig;
import app.livingroom.commercialbreak.IntentBasedBufferingConfig;
import app.livingroom.NetworkAwareConfigSpec;
import app.livingroom.commercialbreak.SelfAdaptiveOptimizationConfig;
import app.livingroom.commercialbreak.NetworkSetting;
import app.livingroom.BufferParams;
import app.livingroom.commercialbreak.PredictiveDashSetting;
import app.livingroom.commercialbreak.Exo2Setting;

import com.facebook.video.videoprotocol.PlaybackSettings;

import java.io.Serializable;
import java.util.Set;

/**
 * Holds one snapshot of player tuning values, read from a HeroPlayerSettingBuilder once at
 * construction. Almost every field is public and final, so an instance can be passed between
 * threads and components without further copying. The exceptions are the three sliding-percentile
 * fields, which can still be reassigned. Nothing here validates values; whatever the builder holds
 * is kept as is, apart from the fields the constructor fixes to constants.
 */
public class HeroPlayerSetting implements Serializable {
    /**
     * Assigned in the static block rather than in its declaration. That means it is not a
     * compile-time constant, so other classes read it when they run instead of having the number
     * built into their own class files. Being static, it is not part of the serialized form of an
     * instance.
     */
    public static final int VERSION;
    /**
     * Set explicitly so Java serialization does not compute an id from the class shape. Adding
     * fields keeps existing serialized data readable. Changing this number makes deserializing
     * data written under the old number fail with InvalidClassException. Every non-transient
     * reference field, such as CacheConfig, BufferParams or AbrConfig, must itself be serializable
     * when non-null, or writing an instance throws NotSerializableException.
     */
    private static final long serialVersionUID = -822905730139158571L;
    /**
     * A single shared instance built from a fresh builder's own defaults when the class is
     * initialized. Holders of this object share it. A write to one of its non-final
     * sliding-percentile fields is therefore seen by every other user of defaultSetting.
     */
    public static final HeroPlayerSetting defaultSetting;
    public final boolean enableVideoProtocol;
    public final int playerPoolSize;
    public final int releaseSurfaceBlockTimeoutMS;
    public final String userAgent;
    public final int reportStallThresholdMs;
    public final int checkPlayerStateMinIntervalMs;
    public final int checkPlayerStateMaxIntervalMs;
    public final int checkPlayerStateIntervalIncreaseMs;
    public final int needUpdatePlayerStateThresholdMs;
    public final int needUpdateStateByPositionOffsetThresholdMs;
    public final boolean useBlockingSeekToWhenInPause;
    public final int reuseExoPlayerLimit;
    public final boolean useDummySurface;
    public final boolean enablePauseNow;
    public final boolean enableLocalSocketProxy;
    public final String localSocketProxyAddress;
    public final boolean useNonInterleavedExtractorForLocal;
    public final boolean delayBuildingRenderersToPlayForVod;
    public final boolean enableSetSurfaceWhilePlayingWorkaround;
    public final boolean enableSetSurfaceWhilePlayingWorkaroundV23MinusOnly;
    public final boolean usePrefetchFilter;
    public final boolean avoidServiceClassLoadOnClient;
    public final String vp9CapabilityVersion;
    public final boolean vp9BlockingReleaseSurface;
    public final String vp9PlaybackDecoderName;
    public final boolean includeAllBufferingEvents;
    public final CacheConfig cache;
    public final boolean skipSendSurfaceIfSent;
    public final boolean skipSendSurfaceIfSentBeforePrepare;
    public final boolean setPlayWhenReadyOnError;
    public final int returnRequestedSeekTimeTimeoutMs;
    public final int stallFromSeekThresholdMs;
    public final boolean enablePrefetchCancelCallback;
    public final int concatChunkAfterBufferedDurationMs;
    public final BufferParams unstallBufferSetting;
    public final BufferParams unstallBufferSettingLive;
    public final IntentBasedBufferingConfig intentBasedBufferingConfig;
    public final boolean releaseSurfaceInServicePlayerReset;
    public final boolean nonBlockingReleaseSurface;
    /**
     * A raw Set that this constructor always sets to null, whatever the builder holds. Any reader
     * must handle null rather than an empty set.
     */
    public final Set nonBlockingReleaseSurfacePlayOriginSet;
    public final boolean respectDynamicPlayerSettings;
    public final boolean abrInstrumentationSampled;
    public final boolean reportPrefetchAbrDecision;
    public final AbrConfig abrSetting;
    public final Exo2Setting exo2Setting;
    public final NetworkSetting mNetworkSetting;
    public final LigerSetting ligerSetting;
    public final PlaybackSettings videoProtocolPlaybackSetting;
    public final PredictiveDashSetting predictiveDashSetting;
    public final LowLatencySetting mLowLatencySetting;
    public final EventLogSetting mEventLogSetting;
    public final AudioLazyLoadSetting audioLazyLoadSetting;
    public final boolean useSegmentDurationForManifestRefresh;
    public final VideoPrefetchSetting videoPrefetchSetting;
    public final int dashLowWatermarkMs;
    public final int dashHighWatermarkMs;
    public final int autoSizeLimitBufferMs;
    public final boolean prefetchBasedOnDurationLive;
    public final boolean liveEnableStreamingCache;
    public final boolean skipStopExoPlayerIfLastStateIsIdle;
    public final boolean skipResetIfPlayRequestIsNull;
    public final boolean useNetworkAwareSettings;
    public final long minDelayToRefreshTigonBitrateMs;
    public final NetworkAwareConfigSpec fetchHttpConnectTimeoutMsConfig;
    public final NetworkAwareConfigSpec fetchHttpReadTimeoutMsConfig;
    public final NetworkAwareConfigSpec minLoadableRetryCountConfig;
    public final NetworkAwareConfigSpec concatenatedMsPerLoadConfig;
    public final NetworkAwareConfigSpec concatChunkAfterBufferedDurationMsConfig;
    public final NetworkAwareConfigSpec minBufferMsConfig;
    public final NetworkAwareConfigSpec minRebufferMsConfig;
    public final NetworkAwareConfigSpec liveMinBufferMsConfig;
    public final NetworkAwareConfigSpec liveMinRebufferMsConfig;
    public final boolean enableProgressiveFallback;
    public final boolean enableProgressiveFallbackWhenNoRepresentations;
    public final boolean blockDRMPlaybackOnHDMI;
    public final boolean blockDRMScreenCapture;
    public final boolean enableWarmCodec;
    public final int playerWarmUpPoolSize;
    public final int playerWatermarkBeforePlayedMs;
    public final int playerWarmUpWatermarkMs;
    public final boolean allowOverridingPlayerWarmUpWatermark;
    public final boolean useClientWarmupPool;
    public final boolean swallowSurfaceGlDetachError;
    public final boolean exo2CacheManifestContent;
    public final boolean useBlockingSetSurfaceForLive;
    public final long rendererAllowedJoiningTimeMs;
    public final boolean skipPrefetchInCacheManager;
    public final boolean useNetworkAwareSettingsForLargerChunk;
    public final boolean enableDebugLogs;
    public final boolean skipDebugLogs;
    public final boolean showDebugStats;
    public final boolean isAbrTracingEnabled;
    public final boolean dummyDefaultSetting;
    public final boolean enableCachedBandwidthEstimate;
    public final boolean killVideoProcessWhenMainProcessDead;
    public final boolean isLiveTraceEnabled;
    public final boolean isTATracingEnabled;
    public final boolean abrMonitorEnabled;
    public final boolean catchLoaderOOMError;
    public final int maxNumGapsToNotify;
    public final boolean enableMediaCodecPoolingForVodVideo;
    public final boolean enableMediaCodecPoolingForVodAudio;
    public final boolean enableMediaCodecPoolingForLiveVideo;
    public final boolean enableMediaCodecPoolingForLiveAudio;
    public final boolean enableMediaCodecPoolingForWasLiveVideo;
    public final boolean enableMediaCodecPoolingForWasLiveAudio;
    public final boolean enableMediaCodecPoolingForProgressiveVideo;
    public final boolean enableMediaCodecPoolingForProgressiveAudio;
    public final int maxMediaCodecInstancesPerCodecName;
    public final int maxMediaCodecInstancesTotal;
    public final boolean useNetworkAwareSettingsForUnstallBuffer;
    public final boolean enableFallbackToSwDecoder;
    public final boolean retrieveAllSegmentBitrates;
    public final boolean useConsolidatedChunkSampleSource;
    public final boolean fatalOnInitializationChunkGone;
    public final boolean bgHeroServiceStatusUpdate;
    public final boolean isExo2UseAbsolutePosition;
    public final boolean isExo2MediaCodecReuseEnabled;
    public final boolean allowInvalidSurfaceExo2;
    public final boolean delayStartedPlayingCallbackAfterAckedExo2;
    public final boolean useBlockingSetSurfaceExo2;
    public final boolean isExo2AggresiveMicrostallFixEnabled;
    public final boolean warmupVp9Codec;
    public final boolean isExo2MaxInputSizeFixEnabled;
    public final boolean useExo1BufferCalculationForExo2;
    public final boolean playerRespawnExo2;
    public final boolean forceUseMainLooperExo2;
    public final boolean shouldSetEventHandlerPriorityExo2;
    public final int exo2HandlerThreadPriority;
    public final boolean newRenderersOnRespawn;
    public final boolean newExoPlayerHelperOnRespawn;
    public final boolean updateLoadingPriorityExo2;
    public final boolean checkReadToEndBeforeUpdatingFinalState;
    public final boolean isExo2Vp9Enabled;
    public final boolean exo2Vp9UseSurfaceRenderer;
    public final boolean predictVideoAudioFilteringEnabled;
    public final boolean skipEvaluateIflastChunkWasInitialization;
    public final boolean logOnApacheFallback;
    public final boolean isDefaultMC;
    public final String mcDebugState;
    public final String mcValueSource;
    public final boolean useBlockingMCCall;
    public final boolean enableCodecPreallocation;
    public final boolean enableVp9CodecPreallocation;
    public final String preallocatedVideoMime;
    public final String preallocatedAudioMime;
    public final boolean preventPreallocateIfNotEmpty;
    public final boolean enableRequestEtdHeader;
    public final boolean reportLastVideoInCrash;
    public final long maxDurationUsForFullSegmentPrefetch;
    public final boolean byPassVideoAudioFiltering;
    public final boolean isSetSerializableBlacklisted;
    public final boolean useWatermarkEvaluatorForProgressive;
    public final boolean useMaxBufferForProgressive;
    public final boolean useDummySurfaceExo2;
    public final boolean useDynamicChunkSizeEstimator;
    public final long estimatorConcatChunkAfterBufferedDurationMs;
    public final long estimatorChunkSizeMaximumMs;
    public final double estimatorDurationMultiplier;
    public final boolean updateManifestFormat;
    public final boolean combineInitFirstSegment;
    public final int latestNSegmentsToBeUsed;
    public final boolean useVideoSourceAsWarmupKey;
    public final long maxBufferDurationPausedLiveUs;
    public final float latestNSegmentsRatio;
    public final boolean enableUsingASRCaptions;
    public final boolean fixPrepareToSeek;
    public final boolean enableBitrateAwareAudioPrefetch;
    public final boolean useCachedDrmSessions;
    public final boolean proxyDrmProvisioningRequests;
    public final boolean cacheRefreshRate;
    public final boolean liveUseLowPriRequests;
    public final boolean enableFailoverSignal;
    public final boolean enableFailoverRecovery;
    public final boolean enableIfNoneMatchHeader;
    public final boolean useNetworkAwareContextual;
    public final boolean useLivePrefetchContextual;
    public final float backoffForcedRefreshMultiplier;
    /**
     * Unlike the fields around them, these three are not final and can be reassigned after
     * construction. A change made on a shared instance reaches every holder of that instance. The
     * constructor copies both sample counts without comparing them, so nothing here keeps the
     * minimum at or below the maximum.
     */
    public boolean enableSlidingPercentileAutoAdjustMaxWeight;
    public int slidingPercentileMinSamples;
    public int slidingPercentileMaxSamples;
    public final boolean disableSkipEvaluateIfLastChunkWasInit;
    public final boolean liveContinueLoadingOnPause;
    public final int liveDashEdgeLatencyMs;
    public final boolean enablePreSeekToApi;
    public final boolean continuouslyLoadFromPreSeekLocation;
    public final long minBufferForPreSeekMs;
    public final int audioVideoSyncPeriodMs;
    public final boolean errorOnInterrupted;
    public final boolean enableProgressivePrefetchWhenNoRepresentations;
    public final boolean continueLoadingOnSeekbarExo2;
    public final boolean subtitleDurationToMaxValue;
    public final boolean isExo2DrmEnabled;
    public final boolean sortSubripSubtitles;
    public final int stickySurfaceTextureViewPoolSize;
    public final boolean supportTextureViewReuse;
    public final boolean enableStickySurfaceTextureView;
    public final boolean enableGrootSurfaceReuse;
    public final boolean enableGrootSurfaceReuseWithoutStickySurface;
    public final boolean useClearSurfaceTextureForTextureViewPooling;
    public final boolean logStallOnPauseOnError;
    public final boolean isExo2HandleSegmentMisalignment;
    public final boolean continuePreSeekAfterInitChunk;
    public final boolean isExo2HandleStartSegmentNumMisaligned;
    public final boolean isExo2HandleStartSegmentTimeMisaligned;
    public final boolean skipSynchronizedUpdatePriority;
    public final boolean exo2ReuseManifestAfterInitialParse;
    public final boolean disablePlayingForThreeSecondsLogging;
    public final int prefetchTaskQueueSize;
    public final int prefetchTaskQueueWorkerNum;
    public final int prefetchTaskQueueKillWorkerAfterIdleMs;
    public final boolean forceStopUponSeeking;
    public final boolean refreshManifestAfterInit;
    public final boolean offloadGrootAudioFocus;
    public final boolean fixResultReceiverMemoryLeak;
    public final int numMsToPrefetch;
    public final boolean enableWifiLongerPrefetchAds;
    public final int maxWifiPrefetchDurationMsAds;
    public final int adBreakEnahncedPrefetchDurationMs;
    public final boolean enableAdBreakEnhancedPrefetch;
    public final boolean enableAdBreakEnhancedPrefetchOnWifiOnly;
    public final int maxWifiBytesToPrefetchAds;
    public final int minBufferMsLowLatency;
    public final int maxBufferMsLowLatency;
    public final int minLiveStartPositionMs;
    public final int stopRefreshingManifestNoPlaybackUpdateAfterTimeMs;
    public final int liveDashHighWatermarkMs;
    public final int liveDashLowWatermarkMs;
    public final boolean alwaysUseHighPriorityLLExo2;
    public final boolean alwaysUseHighPriorityExo2;
    public final boolean prefetchTaskQueuePutInFront;
    public final boolean shouldPrefetchSecondSegmentOffset;
    public final boolean redirectLiveToVideoProtocol;
    public final boolean isExo2HandleSegmentMisalignmentForSeekWindow;
    public final boolean enableStickySurfaceIdInDebugOverlay;
    public final int maxBytesToPrefetchVOD;
    public final int maxBytesToPrefetchCellVOD;
    public final boolean onlyUpdateManifestIfNewSegments;
    public final boolean useLLEdgeLatencyExo2;
    public final long useLLCustomEdgeLatencyExo2;
    public final boolean enableSpatialOpusRendererExo2;
    public final boolean enableSetIoPriority;
    public final int rawIoPriority;
    public final boolean enableLastChunkWasLiveHeadExo2;
    public final boolean enablePreSeekToApiLowLatency;
    public final long minBufferForPreSeekMsLowLatency;
    public final boolean manifestErrorReportingExo2;
    public final boolean manifestMisalignmentReportingExo2;
    public final boolean isExo2HandleSegmentMisalignmentAbr;
    public final boolean enableWatchPrefetchScrollAware;
    public final int watchPrefetchScrollAwareTimeout;
    public final boolean enableDelayDiskWritingScrollAware;
    public final long delayDiskWritingMaxMs;
    public final boolean enableDiskWritingSkip;
    public final boolean enableDiskWritingSkipInPlaybackFetchOnly;
    public final boolean enableVideoMemoryCache;
    public final int videoMemoryCacheSizeKb;
    public final boolean updateParamOnGetManifestFetcher;
    public final boolean prefetchBypassFilter;
    public final boolean fallbackToFixedRepresentation;
    public final boolean refreshManifestAfterInitLowLatency;
    public final long optimizeSeekSyncThreshold;
    public final int stopRefreshingManifestNoPlaybackUpdateAfterTimeMsLowLatency;
    public final boolean refreshManifestOn410ChunkLowLatency;
    public final boolean refreshManifestOn404ChunkLowLatency;
    public final boolean refreshManifestOn410Chunk;
    public final boolean refreshManifestOn404Chunk;
    public final boolean useBufferBasedAbrLL;
    public final boolean useBufferBasedAbrPDash;
    public final int minimumLogLevel;
    public final boolean enablePrefetchBytesMultiplierForMe;
    public final boolean enablePrefetchBytesMultiplierForMeForNonFeedOnly;
    public final double prefetchBytesMultiplierForMe;
    public final boolean isMeDevice;
    public final boolean enableOffloadingIPC;
    public final boolean enableUpgradeAllThreadPriorityChannel;
    public final boolean enableUpgradeAllThreadPriorityFullScreen;
    public final boolean enableUpgradeAllThreadPrioritySocialPlayer;
    public final int videoAllThreadUpgradePriority;
    public final boolean enableUpgradeLoaderChunkAndroidThreadFullScreen;
    public final int videoLoaderChunkAndroidThreadFullScreenPriority;
    public final boolean enableUpgradeLoaderChunkUnixThreadFullScreen;
    public final int videoLoaderChunkUnixThreadFullScreenPriority;
    public final boolean pausePlayingVideoWhenRelease;
    public final boolean enableFirstSegmentConcat;
    public final boolean enableVideoAv1Prefetch;
    public final boolean enableAv1;
    public final int dav1dFrameThreads;
    public final int dav1dTileThreads;
    public final boolean dav1dApplyGrain;
    public final boolean parseAndAttachETagManifest;
    public final boolean enableSecondPhasePrefetch;
    public final int numSegmentsToSecondPhasePrefetch;
    public final boolean enableLogSemiCachedEvents;
    public final boolean enableCacheBlockWithoutTimeout;
    public final boolean disableManagedTextureViewAv1;
    public final boolean enableLogExceptionMessageOnError;
    public final boolean queueFollowUpPrefetchAfterScrolling;
    public final boolean queueFollowUpWheneverNotScrolling;
    public final boolean clearLastSentSurfaceOnPlayerIdUpdate;
    public final int av1InitialBufferSize;
    public final int av1NumInputBuffers;
    public final int av1NumOutputBuffers;
    public final boolean allowWarmupCurrentlyPlayingVideo;
    public final boolean enableVideoMemoryFootprintEstimate;
    public final boolean updateConnectionStatusOnReceive;
    public final boolean loadAv1ModuleOnBackground;
    public final boolean loadAv1ModuleOnVideoRenderer;
    public final boolean fixLiveManifestReuse;
    public final int followUpQueueMaxSize;
    public final int maxNumberFollowUpPrefetchesOnGoing;
    public final boolean allowOutOfBoundsAccessForPDash;
    public final int minNumManifestForOutOfBoundsPDash;
    public final boolean useSurfaceYuvRendering;
    public final boolean enableNeedCenteringIndependentlyGroot;
    public final boolean separateThreadForDataSinkWriting;
    public final SelfAdaptiveOptimizationConfig selfAdaptiveOptimizationConfig;
    public final boolean issueMainPrefetchOnIdleExecutor;
    public final boolean onlyFollowUpPrefetchAfterUIInitialized;

    static {
        // Runs once, when the class is first initialized. VERSION is assigned before
        // defaultSetting is built, although the constructor does not read VERSION. If building the
        // default throws, class initialization fails with ExceptionInInitializerError. Later uses
        // of the class then fail with NoClassDefFoundError.
        VERSION = 1;
        // A new builder with no setters called. The default setting therefore reflects only the
        // builder's initial field values.
        HeroPlayerSettingBuilder builder = new HeroPlayerSettingBuilder();
        defaultSetting = new HeroPlayerSetting(builder);
    }

    /**
     * Copies each value from the builder into a final field. Some fields are set to fixed
     * constants here and ignore the builder entirely, so setting them on the builder has no effect
     * on the result. Each assignment reads only the builder, never another field of this object,
     * so the order of the assignments carries no meaning. Reference fields are stored as given, so
     * this object shares those objects with the builder.
     */
    public HeroPlayerSetting(final HeroPlayerSettingBuilder builder) {
        // Fixed to false for every instance, even though videoProtocolPlaybackSetting and
        // redirectLiveToVideoProtocol are still taken from the builder.
        this.enableVideoProtocol = false;
        // This is the first read of the builder. A null builder throws NullPointerException here,
        // and no instance is produced.
        this.playerPoolSize = builder.playerPoolSize;
        this.releaseSurfaceBlockTimeoutMS = builder.releaseSurfaceBlockTimeoutMS;
        // Stored without a null check. A builder holding null leaves userAgent null.
        this.userAgent = builder.userAgent;
        this.reportStallThresholdMs = builder.reportStallThresholdMs;
        // The minimum, maximum and increase intervals are copied independently. They are not
        // compared with one another here.
        this.checkPlayerStateMinIntervalMs = builder.checkPlayerStateMinIntervalMs;
        this.checkPlayerStateMaxIntervalMs = builder.checkPlayerStateMaxIntervalMs;
        this.checkPlayerStateIntervalIncreaseMs = builder.checkPlayerStateIntervalIncreaseMs;
        // Fixed at 250 regardless of the builder.
        this.needUpdatePlayerStateThresholdMs = 250;
        // Fixed at 10 regardless of the builder.
        this.needUpdateStateByPositionOffsetThresholdMs = 10;
        this.useBlockingSeekToWhenInPause = builder.useBlockingSeekToWhenInPause;
        this.reuseExoPlayerLimit = builder.reuseExoPlayerLimit;
        this.useDummySurface = builder.useDummySurface;
        this.enablePauseNow = builder.enablePauseNow;
        this.enableLocalSocketProxy = builder.enableLocalSocketProxy;
        this.localSocketProxyAddress = builder.localSocketProxyAddress;
        // This field and the others in this constructor that are set to false are constant across
        // all instances. Builder values for them are never read.
        this.useNonInterleavedExtractorForLocal = false;
        this.delayBuildingRenderersToPlayForVod = builder.delayBuildingRenderersToPlayForVod;
        this.enableSetSurfaceWhilePlayingWorkaround = builder.enableSetSurfaceWhilePlayingWorkaround;
        this.enableSetSurfaceWhilePlayingWorkaroundV23MinusOnly = builder.enableSetSurfaceWhilePlayingWorkaroundV23MinusOnly;
        this.usePrefetchFilter = builder.usePrefetchFilter;
        this.avoidServiceClassLoadOnClient = false;
        this.vp9CapabilityVersion = builder.vp9CapabilityVersion;
        this.vp9BlockingReleaseSurface = builder.vp9BlockingReleaseSurface;
        this.vp9PlaybackDecoderName = builder.vp9PlaybackDecoderName;
        this.includeAllBufferingEvents = false;
        // The builder's CacheConfig reference is stored directly. This instance and the builder
        // refer to the same object.
        this.cache = builder.cache;
        this.skipSendSurfaceIfSent = builder.skipSendSurfaceIfSent;
        this.skipSendSurfaceIfSentBeforePrepare = builder.skipSendSurfaceIfSentBeforePrepare;
        this.setPlayWhenReadyOnError = builder.setPlayWhenReadyOnError;
        this.returnRequestedSeekTimeTimeoutMs = builder.returnRequestedSeekTimeTimeoutMs;
        this.stallFromSeekThresholdMs = builder.stallFromSeekThresholdMs;
        this.enablePrefetchCancelCallback = false;
        this.concatChunkAfterBufferedDurationMs = builder.concatChunkAfterBufferedDurationMs;
        this.unstallBufferSetting = builder.unstallBufferSetting;
        this.unstallBufferSettingLive = builder.unstallBufferSettingLive;
        this.intentBasedBufferingConfig = builder.intentBasedBufferingConfig;
        // Fixed to false together with nonBlockingReleaseSurface and its origin set. The only
        // surface-release value the builder controls here is releaseSurfaceBlockTimeoutMS.
        this.releaseSurfaceInServicePlayerReset = false;
        this.nonBlockingReleaseSurface = false;
        // Always null. See the field declaration.
        this.nonBlockingReleaseSurfacePlayOriginSet = null;
        this.respectDynamicPlayerSettings = builder.respectDynamicPlayerSettings;
        this.abrInstrumentationSampled = builder.abrInstrumentationSampled;
        this.reportPrefetchAbrDecision = builder.reportPrefetchAbrDecision;
        this.abrSetting = builder.abrSetting;
        this.exo2Setting = builder.exo2Setting;
        this.mNetworkSetting = builder.mNetworkSetting;
        this.ligerSetting = builder.ligerSetting;
        // Copied from the builder although enableVideoProtocol is always false in this class.
        this.videoProtocolPlaybackSetting = builder.videoProtocolPlaybackSetting;
        this.predictiveDashSetting = builder.predictiveDashSetting;
        this.mLowLatencySetting = builder.mLowLatencySetting;
        this.mEventLogSetting = builder.mEventLogSetting;
        this.audioLazyLoadSetting = builder.audioLazyLoadSetting;
        this.useSegmentDurationForManifestRefresh = builder.useSegmentDurationForManifestRefresh;
        this.videoPrefetchSetting = builder.videoPrefetchSetting;
        // The low and high watermarks are copied independently. The constructor does not check
        // their relative order.
        this.dashLowWatermarkMs = builder.dashLowWatermarkMs;
        this.dashHighWatermarkMs = builder.dashHighWatermarkMs;
        // Fixed at -1 for every instance. The builder has no influence on it.
        this.autoSizeLimitBufferMs = -1;
        this.prefetchBasedOnDurationLive = builder.prefetchBasedOnDurationLive;
        this.liveEnableStreamingCache = builder.liveEnableStreamingCache;
        this.skipStopExoPlayerIfLastStateIsIdle = builder.skipStopExoPlayerIfLastStateIsIdle;
        this.skipResetIfPlayRequestIsNull = false;
        this.useNetworkAwareSettings = builder.useNetworkAwareSettings;
        this.minDelayToRefreshTigonBitrateMs = builder.minDelayToRefreshTigonBitrateMs;
        this.fetchHttpConnectTimeoutMsConfig = builder.fetchHttpConnectTimeoutMsConfig;
        this.fetchHttpReadTimeoutMsConfig = builder.fetchHttpReadTimeoutMsConfig;
        this.minLoadableRetryCountConfig = builder.minLoadableRetryCountConfig;
        this.concatenatedMsPerLoadConfig = builder.concatenatedMsPerLoadConfig;
        this.concatChunkAfterBufferedDurationMsConfig = builder.concatChunkAfterBufferedDurationMsConfig;
        this.minBufferMsConfig = builder.minBufferMsConfig;
        this.minRebufferMsConfig = builder.minRebufferMsConfig;
        this.liveMinBufferMsConfig = builder.liveMinBufferMsConfig;
        this.liveMinRebufferMsConfig = builder.liveMinRebufferMsConfig;
        this.enableProgressiveFallback = builder.enableProgressiveFallback;
        this.enableProgressiveFallbackWhenNoRepresentations = builder.enableProgressiveFallbackWhenNoRepresentations;
        this.blockDRMPlaybackOnHDMI = builder.blockDRMPlaybackOnHDMI;
        this.blockDRMScreenCapture = builder.blockDRMScreenCapture;
        this.enableWarmCodec = builder.enableWarmCodec;
        this.playerWarmUpPoolSize = builder.playerWarmUpPoolSize;
        this.playerWatermarkBeforePlayedMs = builder.playerWatermarkBeforePlayedMs;
        this.playerWarmUpWatermarkMs = builder.playerWarmUpWatermarkMs;
        this.allowOverridingPlayerWarmUpWatermark = builder.allowOverridingPlayerWarmUpWatermark;
        this.useClientWarmupPool = builder.useClientWarmupPool;
        this.swallowSurfaceGlDetachError = builder.swallowSurfaceGlDetachError;
        this.exo2CacheManifestContent = builder.exo2CacheManifestContent;
        this.useBlockingSetSurfaceForLive = builder.useBlockingSetSurfaceForLive;
        this.rendererAllowedJoiningTimeMs = builder.rendererAllowedJoiningTimeMs;
        this.skipPrefetchInCacheManager = builder.skipPrefetchInCacheManager;
        this.useNetworkAwareSettingsForLargerChunk = builder.useNetworkAwareSettingsForLargerChunk;
        this.enableDebugLogs = builder.enableDebugLogs;
        this.skipDebugLogs = builder.skipDebugLogs;
        this.showDebugStats = false;
        this.isAbrTracingEnabled = false;
        this.dummyDefaultSetting = builder.dummyDefaultSetting;
        this.enableCachedBandwidthEstimate = builder.enableCachedBandwidthEstimate;
        this.killVideoProcessWhenMainProcessDead = builder.killVideoProcessWhenMainProcessDead;
        this.isLiveTraceEnabled = builder.isLiveTraceEnabled;
        this.isTATracingEnabled = builder.isTATracingEnabled;
        this.abrMonitorEnabled = builder.abrMonitorEnabled;
        this.catchLoaderOOMError = builder.catchLoaderOOMError;
        this.maxNumGapsToNotify = builder.maxNumGapsToNotify;
        this.enableMediaCodecPoolingForVodVideo = builder.enableMediaCodecPoolingForVodVideo;
        this.enableMediaCodecPoolingForVodAudio = builder.enableMediaCodecPoolingForVodAudio;
        this.enableMediaCodecPoolingForLiveVideo = builder.enableMediaCodecPoolingForLiveVideo;
        this.enableMediaCodecPoolingForLiveAudio = builder.enableMediaCodecPoolingForLiveAudio;
        this.enableMediaCodecPoolingForWasLiveVideo = builder.enableMediaCodecPoolingForWasLiveVideo;
        this.enableMediaCodecPoolingForWasLiveAudio = builder.enableMediaCodecPoolingForWasLiveAudio;
        this.enableMediaCodecPoolingForProgressiveVideo = builder.enableMediaCodecPoolingForProgressiveVideo;
        this.enableMediaCodecPoolingForProgressiveAudio = builder.enableMediaCodecPoolingForProgressiveAudio;
        // The per-codec-name and total instance limits are copied independently. The constructor
        // does not compare them.
        this.maxMediaCodecInstancesPerCodecName = builder.maxMediaCodecInstancesPerCodecName;
        this.maxMediaCodecInstancesTotal = builder.maxMediaCodecInstancesTotal;
        this.useNetworkAwareSettingsForUnstallBuffer = builder.useNetworkAwareSettingsForUnstallBuffer;
        this.enableFallbackToSwDecoder = builder.enableFallbackToSwDecoder;
        this.retrieveAllSegmentBitrates = false;
        this.useConsolidatedChunkSampleSource = builder.useConsolidatedChunkSampleSource;
        this.fatalOnInitializationChunkGone = builder.fatalOnInitializationChunkGone;
        this.bgHeroServiceStatusUpdate = builder.bgHeroServiceStatusUpdate;
        this.isExo2UseAbsolutePosition = builder.isExo2UseAbsolutePosition;
        this.isExo2MediaCodecReuseEnabled = builder.isExo2MediaCodecReuseEnabled;
        this.allowInvalidSurfaceExo2 = builder.allowInvalidSurfaceExo2;
        this.delayStartedPlayingCallbackAfterAckedExo2 = builder.delayStartedPlayingCallbackAfterAckedExo2;
        this.useBlockingSetSurfaceExo2 = builder.useBlockingSetSurfaceExo2;
        this.isExo2AggresiveMicrostallFixEnabled = builder.isExo2AggresiveMicrostallFixEnabled;
        this.warmupVp9Codec = builder.warmupVp9Codec;
        this.isExo2MaxInputSizeFixEnabled = builder.isExo2MaxInputSizeFixEnabled;
        this.useExo1BufferCalculationForExo2 = builder.useExo1BufferCalculationForExo2;
        // All three respawn-related flags, this one plus newRenderersOnRespawn and
        // newExoPlayerHelperOnRespawn, are fixed to false together.
        this.playerRespawnExo2 = false;
        this.forceUseMainLooperExo2 = builder.forceUseMainLooperExo2;
        this.shouldSetEventHandlerPriorityExo2 = builder.shouldSetEventHandlerPriorityExo2;
        this.exo2HandlerThreadPriority = builder.exo2HandlerThreadPriority;
        this.newRenderersOnRespawn = false;
        this.newExoPlayerHelperOnRespawn = false;
        this.updateLoadingPriorityExo2 = builder.updateLoadingPriorityExo2;
        this.checkReadToEndBeforeUpdatingFinalState = builder.checkReadToEndBeforeUpdatingFinalState;
        this.isExo2Vp9Enabled = builder.isExo2Vp9Enabled;
        this.exo2Vp9UseSurfaceRenderer = false;
        this.predictVideoAudioFilteringEnabled = builder.predictVideoAudioFilteringEnabled;
        // Always false, while the similarly named disableSkipEvaluateIfLastChunkWasInit is taken
        // from the builder. The two are set independently.
        this.skipEvaluateIflastChunkWasInitialization = false;
        this.logOnApacheFallback = builder.logOnApacheFallback;
        this.isDefaultMC = builder.isDefaultMC;
        this.mcDebugState = builder.mcDebugState;
        this.mcValueSource = builder.mcValueSource;
        this.useBlockingMCCall = false;
        this.enableCodecPreallocation = builder.enableCodecPreallocation;
        this.enableVp9CodecPreallocation = builder.enableVp9CodecPreallocation;
        this.preallocatedVideoMime = builder.preallocatedVideoMime;
        this.preallocatedAudioMime = builder.preallocatedAudioMime;
        this.preventPreallocateIfNotEmpty = builder.preventPreallocateIfNotEmpty;
        this.enableRequestEtdHeader = false;
        this.reportLastVideoInCrash = false;
        this.maxDurationUsForFullSegmentPrefetch = builder.maxDurationUsForFullSegmentPrefetch;
        this.byPassVideoAudioFiltering = builder.byPassVideoAudioFiltering;
        this.isSetSerializableBlacklisted = builder.isSetSerializableBlacklisted;
        this.useWatermarkEvaluatorForProgressive = builder.useWatermarkEvaluatorForProgressive;
        this.useMaxBufferForProgressive = builder.useMaxBufferForProgressive;
        this.useDummySurfaceExo2 = builder.useDummySurfaceExo2;
        this.useDynamicChunkSizeEstimator = builder.useDynamicChunkSizeEstimator;
        this.estimatorConcatChunkAfterBufferedDurationMs = builder.estimatorConcatChunkAfterBufferedDurationMs;
        this.estimatorChunkSizeMaximumMs = builder.estimatorChunkSizeMaximumMs;
        this.estimatorDurationMultiplier = builder.estimatorDurationMultiplier;
        this.updateManifestFormat = builder.updateManifestFormat;
        this.combineInitFirstSegment = builder.combineInitFirstSegment;
        this.latestNSegmentsToBeUsed = builder.latestNSegmentsToBeUsed;
        this.useVideoSourceAsWarmupKey = builder.useVideoSourceAsWarmupKey;
        this.maxBufferDurationPausedLiveUs = builder.maxBufferDurationPausedLiveUs;
        this.latestNSegmentsRatio = builder.latestNSegmentsRatio;
        this.enableUsingASRCaptions = builder.enableUsingASRCaptions;
        this.fixPrepareToSeek = builder.fixPrepareToSeek;
        this.enableBitrateAwareAudioPrefetch = builder.enableBitrateAwareAudioPrefetch;
        this.useCachedDrmSessions = builder.useCachedDrmSessions;
        this.proxyDrmProvisioningRequests = builder.proxyDrmProvisioningRequests;
        this.cacheRefreshRate = builder.cacheRefreshRate;
        this.liveUseLowPriRequests = builder.liveUseLowPriRequests;
        this.enableFailoverSignal = builder.enableFailoverSignal;
        this.enableFailoverRecovery = builder.enableFailoverRecovery;
        this.enableIfNoneMatchHeader = builder.enableIfNoneMatchHeader;
        this.useNetworkAwareContextual = builder.useNetworkAwareContextual;
        this.useLivePrefetchContextual = builder.useLivePrefetchContextual;
        this.backoffForcedRefreshMultiplier = builder.backoffForcedRefreshMultiplier;
        // Written into non-final fields, so the values set here may differ from what a holder
        // later reads.
        this.enableSlidingPercentileAutoAdjustMaxWeight = builder.enableSlidingPercentileAutoAdjustMaxWeight;
        this.slidingPercentileMinSamples = builder.slidingPercentileMinSamples;
        this.slidingPercentileMaxSamples = builder.slidingPercentileMaxSamples;
        this.disableSkipEvaluateIfLastChunkWasInit = builder.disableSkipEvaluateIfLastChunkWasInit;
        // The only field that the constructor fixes to true rather than taking from the builder.
        this.liveContinueLoadingOnPause = true;
        // Fixed at 4000 regardless of the builder.
        this.liveDashEdgeLatencyMs = 4000;
        this.enablePreSeekToApi = builder.enablePreSeekToApi;
        this.continuouslyLoadFromPreSeekLocation = builder.continuouslyLoadFromPreSeekLocation;
        this.minBufferForPreSeekMs = builder.minBufferForPreSeekMs;
        this.audioVideoSyncPeriodMs = builder.audioVideoSyncPeriodMs;
        this.errorOnInterrupted = builder.errorOnInterrupted;
        this.enableProgressivePrefetchWhenNoRepresentations = builder.enableProgressivePrefetchWhenNoRepresentations;
        this.continueLoadingOnSeekbarExo2 = builder.continueLoadingOnSeekbarExo2;
        this.subtitleDurationToMaxValue = false;
        this.isExo2DrmEnabled = builder.isExo2DrmEnabled;
        this.sortSubripSubtitles = false;
        // Fixed at 4 regardless of the builder.
        this.stickySurfaceTextureViewPoolSize = 4;
        this.supportTextureViewReuse = builder.supportTextureViewReuse;
        this.enableStickySurfaceTextureView = builder.enableStickySurfaceTextureView;
        this.enableGrootSurfaceReuse = builder.enableGrootSurfaceReuse;
        this.enableGrootSurfaceReuseWithoutStickySurface = builder.enableGrootSurfaceReuseWithoutStickySurface;
        this.useClearSurfaceTextureForTextureViewPooling = builder.useClearSurfaceTextureForTextureViewPooling;
        this.logStallOnPauseOnError = builder.logStallOnPauseOnError;
        this.isExo2HandleSegmentMisalignment = builder.isExo2HandleSegmentMisalignment;
        this.continuePreSeekAfterInitChunk = builder.continuePreSeekAfterInitChunk;
        this.isExo2HandleStartSegmentNumMisaligned = builder.isExo2HandleStartSegmentNumMisaligned;
        this.isExo2HandleStartSegmentTimeMisaligned = builder.isExo2HandleStartSegmentTimeMisaligned;
        this.skipSynchronizedUpdatePriority = builder.skipSynchronizedUpdatePriority;
        this.exo2ReuseManifestAfterInitialParse = builder.exo2ReuseManifestAfterInitialParse;
        this.disablePlayingForThreeSecondsLogging = builder.disablePlayingForThreeSecondsLogging;
        this.prefetchTaskQueueSize = builder.prefetchTaskQueueSize;
        this.prefetchTaskQueueWorkerNum = builder.prefetchTaskQueueWorkerNum;
        this.prefetchTaskQueueKillWorkerAfterIdleMs = builder.prefetchTaskQueueKillWorkerAfterIdleMs;
        this.forceStopUponSeeking = builder.forceStopUponSeeking;
        this.refreshManifestAfterInit = builder.refreshManifestAfterInit;
        this.offloadGrootAudioFocus = builder.offloadGrootAudioFocus;
        this.fixResultReceiverMemoryLeak = false;
        // Fixed at 4000 regardless of the builder.
        this.numMsToPrefetch = 4000;
        this.enableWifiLongerPrefetchAds = builder.enableWifiLongerPrefetchAds;
        this.maxWifiPrefetchDurationMsAds = builder.maxWifiPrefetchDurationMsAds;
        this.adBreakEnahncedPrefetchDurationMs = builder.adBreakEnahncedPrefetchDurationMs;
        this.enableAdBreakEnhancedPrefetch = builder.enableAdBreakEnhancedPrefetch;
        this.enableAdBreakEnhancedPrefetchOnWifiOnly = builder.enableAdBreakEnhancedPrefetchOnWifiOnly;
        this.maxWifiBytesToPrefetchAds = builder.maxWifiBytesToPrefetchAds;
        // The low-latency minimum and maximum buffers are copied independently, with no ordering
        // check.
        this.minBufferMsLowLatency = builder.minBufferMsLowLatency;
        this.maxBufferMsLowLatency = builder.maxBufferMsLowLatency;
        this.minLiveStartPositionMs = builder.minLiveStartPositionMs;
        this.stopRefreshingManifestNoPlaybackUpdateAfterTimeMs = builder.stopRefreshingManifestNoPlaybackUpdateAfterTimeMs;
        // The live high and low watermarks are copied independently, with no ordering check.
        this.liveDashHighWatermarkMs = builder.liveDashHighWatermarkMs;
        this.liveDashLowWatermarkMs = builder.liveDashLowWatermarkMs;
        this.alwaysUseHighPriorityLLExo2 = builder.alwaysUseHighPriorityLLExo2;
        this.alwaysUseHighPriorityExo2 = builder.alwaysUseHighPriorityExo2;
        this.prefetchTaskQueuePutInFront = builder.prefetchTaskQueuePutInFront;
        this.shouldPrefetchSecondSegmentOffset = builder.shouldPrefetchSecondSegmentOffset;
        // Copied from the builder even though enableVideoProtocol is always false in this class.
        this.redirectLiveToVideoProtocol = builder.redirectLiveToVideoProtocol;
        this.isExo2HandleSegmentMisalignmentForSeekWindow = builder.isExo2HandleSegmentMisalignmentForSeekWindow;
        this.enableStickySurfaceIdInDebugOverlay = builder.enableStickySurfaceIdInDebugOverlay;
        this.maxBytesToPrefetchVOD = builder.maxBytesToPrefetchVOD;
        this.maxBytesToPrefetchCellVOD = builder.maxBytesToPrefetchCellVOD;
        this.onlyUpdateManifestIfNewSegments = builder.onlyUpdateManifestIfNewSegments;
        this.useLLEdgeLatencyExo2 = builder.useLLEdgeLatencyExo2;
        this.useLLCustomEdgeLatencyExo2 = builder.useLLCustomEdgeLatencyExo2;
        this.enableSpatialOpusRendererExo2 = builder.enableSpatialOpusRendererExo2;
        this.enableSetIoPriority = builder.enableSetIoPriority;
        this.rawIoPriority = builder.rawIoPriority;
        this.enableLastChunkWasLiveHeadExo2 = builder.enableLastChunkWasLiveHeadExo2;
        this.enablePreSeekToApiLowLatency = builder.enablePreSeekToApiLowLatency;
        this.minBufferForPreSeekMsLowLatency = builder.minBufferForPreSeekMsLowLatency;
        this.manifestErrorReportingExo2 = builder.manifestErrorReportingExo2;
        this.manifestMisalignmentReportingExo2 = builder.manifestMisalignmentReportingExo2;
        this.isExo2HandleSegmentMisalignmentAbr = builder.isExo2HandleSegmentMisalignmentAbr;
        this.enableWatchPrefetchScrollAware = builder.enableWatchPrefetchScrollAware;
        this.watchPrefetchScrollAwareTimeout = builder.watchPrefetchScrollAwareTimeout;
        this.enableDelayDiskWritingScrollAware = builder.enableDelayDiskWritingScrollAware;
        this.delayDiskWritingMaxMs = builder.delayDiskWritingMaxMs;
        this.enableDiskWritingSkip = builder.enableDiskWritingSkip;
        this.enableDiskWritingSkipInPlaybackFetchOnly = builder.enableDiskWritingSkipInPlaybackFetchOnly;
        this.enableVideoMemoryCache = builder.enableVideoMemoryCache;
        this.videoMemoryCacheSizeKb = builder.videoMemoryCacheSizeKb;
        this.updateParamOnGetManifestFetcher = builder.updateParamOnGetManifestFetcher;
        this.prefetchBypassFilter = builder.prefetchBypassFilter;
        this.fallbackToFixedRepresentation = builder.fallbackToFixedRepresentation;
        this.refreshManifestAfterInitLowLatency = builder.refreshManifestAfterInitLowLatency;
        this.optimizeSeekSyncThreshold = builder.optimizeSeekSyncThreshold;
        this.stopRefreshingManifestNoPlaybackUpdateAfterTimeMsLowLatency = builder.stopRefreshingManifestNoPlaybackUpdateAfterTimeMsLowLatency;
        this.refreshManifestOn410ChunkLowLatency = builder.refreshManifestOn410ChunkLowLatency;
        this.refreshManifestOn404ChunkLowLatency = builder.refreshManifestOn404ChunkLowLatency;
        this.refreshManifestOn410Chunk = builder.refreshManifestOn410Chunk;
        this.refreshManifestOn404Chunk = builder.refreshManifestOn404Chunk;
        this.useBufferBasedAbrLL = builder.useBufferBasedAbrLL;
        this.useBufferBasedAbrPDash = builder.useBufferBasedAbrPDash;
        this.minimumLogLevel = builder.minimumLogLevel;
        this.enablePrefetchBytesMultiplierForMe = builder.enablePrefetchBytesMultiplierForMe;
        this.enablePrefetchBytesMultiplierForMeForNonFeedOnly = builder.enablePrefetchBytesMultiplierForMeForNonFeedOnly;
        this.prefetchBytesMultiplierForMe = builder.prefetchBytesMultiplierForMe;
        this.isMeDevice = builder.isMeDevice;
        this.enableOffloadingIPC = builder.enableOffloadingIPC;
        this.enableUpgradeAllThreadPriorityChannel = builder.enableUpgradeAllThreadPriorityChannel;
        this.enableUpgradeAllThreadPriorityFullScreen = builder.enableUpgradeAllThreadPriorityFullScreen;
        this.enableUpgradeAllThreadPrioritySocialPlayer = builder.enableUpgradeAllThreadPrioritySocialPlayer;
        this.videoAllThreadUpgradePriority = builder.videoAllThreadUpgradePriority;
        this.enableUpgradeLoaderChunkAndroidThreadFullScreen = builder.enableUpgradeLoaderChunkAndroidThreadFullScreen;
        this.videoLoaderChunkAndroidThreadFullScreenPriority = builder.videoLoaderChunkAndroidThreadFullScreenPriority;
        this.enableUpgradeLoaderChunkUnixThreadFullScreen = builder.enableUpgradeLoaderChunkUnixThreadFullScreen;
        this.videoLoaderChunkUnixThreadFullScreenPriority = builder.videoLoaderChunkUnixThreadFullScreenPriority;
        this.pausePlayingVideoWhenRelease = builder.pausePlayingVideoWhenRelease;
        this.enableFirstSegmentConcat = builder.enableFirstSegmentConcat;
        this.enableVideoAv1Prefetch = builder.enableVideoAv1Prefetch;
        this.enableAv1 = builder.enableAv1;
        this.dav1dFrameThreads = builder.dav1dFrameThreads;
        this.dav1dTileThreads = builder.dav1dTileThreads;
        this.dav1dApplyGrain = builder.dav1dApplyGrain;
        this.parseAndAttachETagManifest = builder.parseAndAttachETagManifest;
        this.enableSecondPhasePrefetch = builder.enableSecondPhasePrefetch;
        this.numSegmentsToSecondPhasePrefetch = builder.numSegmentsToSecondPhasePrefetch;
        // Fixed to false together with enableCacheBlockWithoutTimeout on the next line.
        this.enableLogSemiCachedEvents = false;
        this.enableCacheBlockWithoutTimeout = false;
        this.disableManagedTextureViewAv1 = builder.disableManagedTextureViewAv1;
        this.enableLogExceptionMessageOnError = builder.enableLogExceptionMessageOnError;
        this.queueFollowUpPrefetchAfterScrolling = builder.queueFollowUpPrefetchAfterScrolling;
        this.queueFollowUpWheneverNotScrolling = builder.queueFollowUpWheneverNotScrolling;
        this.clearLastSentSurfaceOnPlayerIdUpdate = builder.clearLastSentSurfaceOnPlayerIdUpdate;
        this.av1InitialBufferSize = builder.av1InitialBufferSize;
        this.av1NumInputBuffers = builder.av1NumInputBuffers;
        this.av1NumOutputBuffers = builder.av1NumOutputBuffers;
        this.allowWarmupCurrentlyPlayingVideo = builder.allowWarmupCurrentlyPlayingVideo;
        this.enableVideoMemoryFootprintEstimate = builder.enableVideoMemoryFootprintEstimate;
        this.updateConnectionStatusOnReceive = builder.updateConnectionStatusOnReceive;
        this.loadAv1ModuleOnBackground = builder.loadAv1ModuleOnBackground;
        this.loadAv1ModuleOnVideoRenderer = builder.loadAv1ModuleOnVideoRenderer;
        this.fixLiveManifestReuse = builder.fixLiveManifestReuse;
        this.followUpQueueMaxSize = builder.followUpQueueMaxSize;
        this.maxNumberFollowUpPrefetchesOnGoing = builder.maxNumberFollowUpPrefetchesOnGoing;
        this.allowOutOfBoundsAccessForPDash = builder.allowOutOfBoundsAccessForPDash;
        this.minNumManifestForOutOfBoundsPDash = builder.minNumManifestForOutOfBoundsPDash;
        this.useSurfaceYuvRendering = builder.useSurfaceYuvRendering;
        this.enableNeedCenteringIndependentlyGroot = builder.enableNeedCenteringIndependentlyGroot;
        this.separateThreadForDataSinkWriting = builder.separateThreadForDataSinkWriting;
        // Stored as given. This object and the builder refer to the same config object.
        this.selfAdaptiveOptimizationConfig = builder.selfAdaptiveOptimizationConfig;
        this.issueMainPrefetchOnIdleExecutor = builder.issueMainPrefetchOnIdleExecutor;
        this.onlyFollowUpPrefetchAfterUIInitialized = builder.onlyFollowUpPrefetchAfterUIInitialized;
    }
}
