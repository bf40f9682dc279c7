/*
 * Plain public fields with no logic, set one by one before a StreamingConfig is made from them.
 * Ids and URLs are strings, the base times and bitrates are primitives, and the tuning values
 * further down are boxed so null can mean unset.
 */
package app.livingroom;

/**
 * Mutable fields a StreamingConfig is built from. Unset overrides stay null, so the stream keeps
 * its own defaults for them.
 */
public class BroadcastConfigBase {
    public String sessionId;
    public String requestId;
    public String streamId;
    public String videoId;
    public String broadcastId;
    /**
     * Primitive, so an unset time reads 0 rather than null, and nothing here marks whether it was
     * set.
     */
    public long createdTimeMs;
    public long updatedTimeMs;
    public long expiresTimeMs;
    public VideoConfig primaryVideoConfig;
    public VideoConfig fallbackVideoConfig;
    public AudioConfig audioConfig;
    public int defaultBitRate;
    public int audioBitRate;
    public int audioChannels;
    public String transportConfigJson;
    public boolean isBaselineEligible;
    public LiveTraceConfig liveTraceConfig;
    /**
     * From here down every field is a boxed or reference type. An unset field stays null, so an
     * explicit 0 or false stays distinct from a value never given.
     */
    public Integer videoWidthOverride;
    public Integer videoHeightOverride;
    public Integer videoBitrateOverride;
    public Integer videoFpsOverride;
    public Integer videoKeyframeOverride;
    public Integer videoProfileOverride;
    public Integer audioSampleRateOverride;
    public Boolean allowBFrames;
    public Double sendCheckTimeoutMsec;
    public Integer queueCapacityInBytes;
    public Integer queueVideoCapacityInSeconds;
    public Integer percentageOfCapacityToDrop;
    public Double networkLagMeasureFactor;
    public Integer connectionRetryCount;
    public Double connectionRetryDelay;
    public Boolean shouldProbeRttWithPings;
    public Double networkLagStopThreshold;
    public Double networkLagResumeThreshold;
    public Double networkLagWeakThreshold;
    public Double networkLagAdaptiveDropWeakEnterThreshold;
    public Double networkLagAdaptiveDropWeakRecoverThreshold;
    public Double networkLagResumeFromWeakThreshold;
    public String publishUrl;
    public String publishQuicUrl;
    public String connectionToken;
    public String abrConfigString;
    public String speedTestPayloadSizeString;
    public Boolean useSslFactory;
    public Integer speedTestPayloadChunkSize;
    public Integer speedTestWaitResponseTimeout;
}
