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
    public boolean passThruEnabled;
    public int sendCheckTimeoutMs;
    public int connectionRetryDelayInSeconds;
    public int measurementsIntervalInMs;
    public double throughputDecayConstant;
    public String rtmpPublishHeaderBase64;
    public String transportHeaderBase64;
    public int updateLogIntervalInSeconds;
    public int speedTestPayloadSizeInBytes;
    public int speedTestPayloadTimeoutInSeconds;
    public double speedTestMinimumBandwidthThreshold;
    public int speedTestRetryMaxCount;
    public double speedTestRetryTimeDelay;
    public boolean disableSpeedTest;
    public CommercialBreakSettings commercialBreakSettings;
}
