/*
 * Holds an immutable snapshot of a live broadcast's settings, copied field by field from a
 * BroadcastConfigBase builder. Every final field is set once in the builder-taking constructor,
 * and the private no-argument constructor reaches that same constructor with a fresh builder, so
 * both paths share one copying and defaulting step. TransportConfigMapper later reads these
 * fields, together with the transport JSON kept here, to fill a streaming builder. Only
 * timeoutSeconds can change after construction.
 */
package app.livingroom;

/**
 * Boxed Integer, Double and Boolean fields can hold null. The mapper passes the six network lag
 * thresholds to its builder only when they are non-null, and otherwise leaves the builder's own
 * values in place.
 */
public class StreamingConfig {
    public final String abrConfigString;
    public final AudioConfig audioConfig;
    /**
     * This top-level bitrate replaces audioConfig.audioBitRate in the mapper only when the
     * mapper's useAltVideoConfig flag is set, and even then only when audioConfig is non-null.
     */
    public final int audioBitRate;
    public final int audioChannels;
    public final Integer audioSampleRateOverride;
    public final Boolean allowBFrames;
    public final long createdTimeMs;
    public final String connectionToken;
    public final Integer connectionRetryCount;
    public final Double connectionRetryDelay;
    public final String speedTestPayloadSizeString;
    public final Integer speedTestPayloadChunkSize;
    public final Integer speedTestWaitResponseTimeout;
    /**
     * The mapper selects this config when useAltVideoConfig is false and primaryVideoConfig when
     * the flag is true.
     */
    public final VideoConfig fallbackVideoConfig;
    /**
     * When true, the mapper forces the selected video config's encoder profile to "baseline",
     * unless the mapper's disableBaselineProfile flag is set.
     */
    public final boolean isBaselineEligible;
    public final LiveTraceConfig liveTraceConfig;
    public final Double networkLagAdaptiveDropWeakEnterThreshold;
    public final Double networkLagAdaptiveDropWeakRecoverThreshold;
    public final Double networkLagMeasureFactor;
    public final Double networkLagResumeFromWeakThreshold;
    public final Double networkLagResumeThreshold;
    public final Double networkLagStopThreshold;
    public final Double networkLagWeakThreshold;
    public final Integer percentageOfCapacityToDrop;
    public final Integer queueCapacityInBytes;
    public final Integer queueVideoCapacityInSeconds;
    public final String publishQuicUrl;
    public final String publishUrl;
    public final String requestId;
    public final String sessionId;
    public final Double sendCheckTimeoutMsec;
    public final Boolean shouldProbeRttWithPings;
    public final VideoConfig primaryVideoConfig;
    /**
     * The mapper parses this value as a long, so it must hold a decimal number.
     */
    public final String streamId;
    /** The ids of the live video and of its broadcast. */
    public final String videoId;
    public final String broadcastId;
    public final Integer videoBitrateOverride;
    public final Integer videoFpsOverride;
    public final Integer videoHeightOverride;
    public final Integer videoKeyframeOverride;
    public final Integer videoProfileOverride;
    public final Integer videoWidthOverride;
    public final Boolean useSslFactory;
    public final long expiresTimeMs;
    /**
     * The mapper parses this JSON text for the publish URLs, the connection token, and the
     * network, speed test and ABR tuning keys. If parsing fails, the mapper returns null.
     */
    public final String transportConfigJson;
    public final long updatedTimeMs;

    /**
     * Runs the copying constructor on a newly created builder, so the defaults come from
     * BroadcastConfigBase plus the live trace fallback below.
     */
    private StreamingConfig() {
        this(new BroadcastConfigBase());
    }

    /**
     * Assigns each builder field by reference, so the video and audio configs are the same objects
     * the builder holds; liveTraceConfig is the one nested value rebuilt here.
     */
    public StreamingConfig(BroadcastConfigBase builder) {
        this.sessionId = builder.sessionId;
        this.requestId = builder.requestId;
        this.streamId = builder.streamId;
        this.videoId = builder.videoId;
        this.broadcastId = builder.broadcastId;
        this.createdTimeMs = builder.createdTimeMs;
        this.updatedTimeMs = builder.updatedTimeMs;
        this.expiresTimeMs = builder.expiresTimeMs;
        this.fallbackVideoConfig = builder.fallbackVideoConfig;
        this.primaryVideoConfig = builder.primaryVideoConfig;
        this.audioConfig = builder.audioConfig;
        this.transportConfigJson = builder.transportConfigJson;
        this.audioChannels = builder.audioChannels;
        this.audioBitRate = builder.audioBitRate;
        this.isBaselineEligible = builder.isBaselineEligible;
        // Builds a new LiveTraceConfig from the builder's three values. When the builder has none,
        // the result is disabled with a zero interval and a zero sampling source, which keeps the
        // field non-null for the mapper.
        LiveTraceConfig liveTraceConfig = builder.liveTraceConfig;
        if (liveTraceConfig == null) {
            this.liveTraceConfig = new LiveTraceConfig(false, 0, 0);
        } else {
            this.liveTraceConfig = new LiveTraceConfig(liveTraceConfig.liveTraceEnabled, liveTraceConfig.liveTraceSampleIntervalInSeconds, liveTraceConfig.liveTraceSamplingSource);
        }
        this.videoWidthOverride = builder.videoWidthOverride;
        this.videoHeightOverride = builder.videoHeightOverride;
        this.videoBitrateOverride = builder.videoBitrateOverride;
        this.videoFpsOverride = builder.videoFpsOverride;
        this.videoKeyframeOverride = builder.videoKeyframeOverride;
        this.videoProfileOverride = builder.videoProfileOverride;
        this.audioSampleRateOverride = builder.audioSampleRateOverride;
        this.allowBFrames = builder.allowBFrames;
        this.sendCheckTimeoutMsec = builder.sendCheckTimeoutMsec;
        this.queueCapacityInBytes = builder.queueCapacityInBytes;
        this.queueVideoCapacityInSeconds = builder.queueVideoCapacityInSeconds;
        this.percentageOfCapacityToDrop = builder.percentageOfCapacityToDrop;
        this.networkLagMeasureFactor = builder.networkLagMeasureFactor;
        this.connectionRetryCount = builder.connectionRetryCount;
        this.connectionRetryDelay = builder.connectionRetryDelay;
        this.shouldProbeRttWithPings = builder.shouldProbeRttWithPings;
        this.networkLagStopThreshold = builder.networkLagStopThreshold;
        this.networkLagResumeThreshold = builder.networkLagResumeThreshold;
        this.networkLagWeakThreshold = builder.networkLagWeakThreshold;
        this.networkLagAdaptiveDropWeakEnterThreshold = builder.networkLagAdaptiveDropWeakEnterThreshold;
        this.networkLagAdaptiveDropWeakRecoverThreshold = builder.networkLagAdaptiveDropWeakRecoverThreshold;
        this.networkLagResumeFromWeakThreshold = builder.networkLagResumeFromWeakThreshold;
        this.publishUrl = builder.publishUrl;
        this.publishQuicUrl = builder.publishQuicUrl;
        this.connectionToken = builder.connectionToken;
        this.abrConfigString = builder.abrConfigString;
        this.speedTestPayloadSizeString = builder.speedTestPayloadSizeString;
        this.useSslFactory = builder.useSslFactory;
        this.speedTestPayloadChunkSize = builder.speedTestPayloadChunkSize;
        this.speedTestWaitResponseTimeout = builder.speedTestWaitResponseTimeout;
    }

    /** How long a broadcast may wait for its stream before it gives up, in seconds. */
    public long timeoutSeconds = 30;
}
