package app.livingroom;

/**
 * What a live streamer reports through, the broadcast analytics logger of its injector, and the
 * streaming settings it reads from the mobile config: the encoder's video and audio, the content
 * analyser's resolution mapping, the media type and the on-device recording.
 */
public final class StreamerSettings extends BroadcastRequest2 {
    // Placeholder ids of these settings' own, for no file gives their ids: each answers its
    // default until the store holds it.
    private static final long CONTENT_ANALYZER_ENABLED = 2306129434123700001L;
    private static final long VIDEO_FPS = 2306129434123700002L;
    private static final long VIDEO_HEIGHT = 2306129434123700003L;
    private static final long VIDEO_BITRATE = 2306129434123700004L;
    private static final long VIDEO_KEYFRAME_INTERVAL = 2306129434123700005L;
    private static final long VIDEO_PROFILE = 2306129434123700006L;
    private static final long RESOLUTION_MAPPING_SLOPE = 2306129434123700007L;
    private static final long RESOLUTION_MAPPING_INTERCEPT = 2306129434123700008L;
    private static final long RESOLUTION_MAPPING_WINDOW_SIZE = 2306129434123700009L;
    private static final long RESOLUTION_MAPPING_PERIOD_TIME = 2306129434123700010L;
    private static final long AUDIO_SAMPLE_RATE = 2306129434123700011L;
    private static final long AUDIO_CHANNELS = 2306129434123700012L;
    private static final long AUDIO_BITRATE = 2306129434123700013L;
    private static final long MEDIA_TYPE_NAME = 2306129434123700014L;
    private static final long RECORD_DVR = 2306129434123700015L;
    private static final long RETRY_DELAY_MS = 2306129434123700016L;
    private static final long PERSIST_CACHE = 2306129434123700017L;
    private static final long AUDIO_ONLY = 2306129434123700018L;
    private static final long PERSISTENT_STORAGE = 2306129434123700019L;

    public final BroadcastAnalyticsLogger analyticsLogger;
    private final InjectorLike injector;

    public StreamerSettings(InjectorLike injector) {
        this.analyticsLogger = BroadcastAnalyticsLogger.getInstance(injector);
        this.injector = injector;
    }

    private GatekeeperStore config() {
        return (GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector);
    }

    public boolean isContentAnalyzerEnabled() {
        return config().getBooleanOrDefault(CONTENT_ANALYZER_ENABLED, false);
    }

    public int getVideoFps() {
        return config().getIntOrDefault(VIDEO_FPS, 30);
    }

    public int getVideoHeight() {
        return config().getIntOrDefault(VIDEO_HEIGHT, 720);
    }

    public int getVideoBitrate() {
        return config().getIntOrDefault(VIDEO_BITRATE, 2000000);
    }

    /** Seconds between key frames. */
    public int getVideoKeyframeInterval() {
        return config().getIntOrDefault(VIDEO_KEYFRAME_INTERVAL, 2);
    }

    /** The encoder profile, 1 for baseline. */
    public int getVideoProfile() {
        return config().getIntOrDefault(VIDEO_PROFILE, 1);
    }

    public double getResolutionMappingSlope() {
        return config().getDoubleOrDefault(RESOLUTION_MAPPING_SLOPE, 1.0);
    }

    public double getResolutionMappingIntercept() {
        return config().getDoubleOrDefault(RESOLUTION_MAPPING_INTERCEPT, 0.0);
    }

    public int getResolutionMappingWindowSize() {
        return config().getIntOrDefault(RESOLUTION_MAPPING_WINDOW_SIZE, 10);
    }

    /** Seconds between two resolution mappings. */
    public int getResolutionMappingPeriodTime() {
        return config().getIntOrDefault(RESOLUTION_MAPPING_PERIOD_TIME, 5);
    }

    public int getAudioSampleRate() {
        return config().getIntOrDefault(AUDIO_SAMPLE_RATE, 44100);
    }

    public int getAudioChannels() {
        return config().getIntOrDefault(AUDIO_CHANNELS, 1);
    }

    public int getAudioBitrate() {
        return config().getIntOrDefault(AUDIO_BITRATE, 64000);
    }

    /** The name of the stream's media type, read by {@link MediaTypeParser}. */
    public String getMediaTypeName() {
        return config().getStringOrDefault(MEDIA_TYPE_NAME, null);
    }

    /** Whether the stream is also recorded on the device. */
    public boolean canRecordDvr() {
        return config().getBooleanOrDefault(RECORD_DVR, false);
    }

    /** Milliseconds after a transport error before the stream counts as connecting again. */
    public long getRetryDelay() {
        return config().getLongOrDefault(RETRY_DELAY_MS, 0L);
    }

    public boolean isPersistCacheEnabled() {
        return config().getBooleanOrDefault(PERSIST_CACHE, false);
    }

    public boolean isAudioOnly() {
        return config().getBooleanOrDefault(AUDIO_ONLY, false);
    }

    /** Whether the on-device recording goes to storage that outlives the app's cache. */
    public boolean isPersistentStorageEnabled() {
        return config().getBooleanOrDefault(PERSISTENT_STORAGE, false);
    }
}
