package app.livingroom;

import com.facebook.video.videostreaming.protocol.CommercialBreakSettings;

/**
 * The broadcast fields BroadcastConfigLoader reads from a GraphQL result and its config JSON, on
 * top of the ones a StreamingConfig copies. Unset fields keep Java's defaults.
 */
public final class BroadcastConfigBuilder extends BroadcastConfigBase {
    public String configJson;
    public String primaryValue;
    public String nestedValue;
    public String secondaryValue;
    public int nestedIntValue;
    public int defaultDuration;
    public int initialOffset;
    public long minBroadcastDuration;
    public long maxTimeInSeconds;
    public VideoConfig videoConfig;
    public VideoConfig lowVideoConfig;
    public boolean passThruEnabled;
    public int queuePercentageOfCapacityToDrop;
    public int sendCheckTimeoutMs;
    public int connectionRetryDelayInSeconds;
    public int measurementsIntervalInMs;
    public boolean probeRttWithPings;
    public double throughputDecayConstant;
    public double lagStopThreshold;
    public double lagResumeThreshold;
    public double lagWeakThreshold;
    public double adaptiveDropWeakEnterThreshold;
    public double adaptiveDropWeakRecoverThreshold;
    public double lagResumeFromWeakThreshold;
    public String adaptiveBitrateConfig;
    public String quicPublishUrl;
    public String rtmpPublishHeaderBase64;
    public String transportHeaderBase64;
    public int updateLogIntervalInSeconds;
    public int speedTestPayloadChunkSizeInBytes;
    public int speedTestPayloadSizeInBytes;
    public int speedTestPayloadTimeoutInSeconds;
    public double speedTestMinimumBandwidthThreshold;
    public int speedTestRetryMaxCount;
    public double speedTestRetryTimeDelay;
    public boolean disableSpeedTest;
    public CommercialBreakSettings commercialBreakSettings;
}
