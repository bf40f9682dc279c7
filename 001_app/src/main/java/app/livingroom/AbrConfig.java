package app.livingroom;

import java.io.Serializable;

/**
 * The player's adaptive-bitrate settings, for on-demand and live playback. The defaults hold until
 * the player settings set other values. Bitrates are in bits per second, fractions scale the
 * bandwidth estimate, and confidence percentages of -1 turn the confidence-based estimate off.
 */
public final class AbrConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public int maxInitialBitrate = 1_000_000;
    public int liveInitialBitrate = 1_000_000;
    public int audioMaxInitialBitrate = 128_000;
    public boolean enableInitialBitrateBoosterByNetworkQuality;
    public boolean liveEnableInitialBitrateBoosterByNetworkQuality;
    public double initialBitrateBoosterByNetworkQuality = 1.0;
    public double liveInitialBitrateBoosterByNetworkQuality = 1.0;

    public boolean useContextualParameters;
    public boolean liveUseContextualParameters;
    public int maxWidthToPrefetchAbr = 720;
    public int maxWidthToPrefetchAbrCell = 480;
    public int liveMaxWidthToPrefetchWifi = 720;
    public int liveMaxWidthToPrefetchCell = 480;

    public float bandwidthFractionWifi = 0.75f;
    public float bandwidthFractionCell = 0.6f;
    public float liveBandwidthFraction = 0.7f;
    public float audioBandwidthFractionWifi = 0.2f;
    public float audioBandwidthFractionCell = 0.1f;
    public float audioPrefetchBandwidthFraction = 0.1f;

    public int lowBufferBandwidthConfidencePct = 80;
    public int highBufferBandwidthConfidencePct = 50;
    public int liveLowBufferBandwidthConfidencePct = 80;
    public int liveHighBufferBandwidthConfidencePct = 50;
    public int latencyBasedTargetBufferSizeMs = 10_000;
    public int liveAbrLatencyBasedAbrTargetBufferSizeMs = 4_000;

    public boolean enableAudioAbrEvaluator;
    public boolean enableAudioAbrPairing;
    public boolean enableBufferBasedAudioAbrEvaluation;
    public boolean enableSegmentBitrate;

    public boolean useBufferFillRateForABR;
    public boolean liveUseBufferFillRateForABR;
    public long maxBufferedDurationMsFallingBuffer = 20_000;
    public long storiesMaxBufferedDurationMsFallingBuffer = 10_000;
    public int liveMaxBufferedDurationMsFallingBuffer = 8_000;
    public int liveStoriesMaxBufferedDurationMsFallingBuffer = 6_000;
    public double lambdaFallingBufferConfidenceCalculator = 3.0;
    public double liveLambdaFallingBufferConfidenceCalculator = 3.0;
    public double lambdaRisingBufferConfidenceCalculator = 3.0;
    public double liveLambdaRisingBufferConfidenceCalculator = 3.0;

    public boolean treatCurrentNullAsLowBuffer = true;
    public boolean liveTreatCurrentNullAsLowBuffer = true;
    public long minDurationForHighBWQualityIncreaseMs = -1;
    public long storiesMinDurationForHighBWQualityIncreaseMs = -1;
    public long liveMinDurationForHighBWQualityIncreaseMs = -1;
    public long liveStoriesMinDurationForHighBWQualityIncreaseMs = -1;
    public long maxDurationForQualityDecreaseMs = 25_000;
    public int liveMaxDurationForQualityDecreaseMs = 10_000;

    public int livePredictiveABRDownBufferMs = 2_000;
    public int livePredictiveABRDownBufferLLMs = 1_000;
    public int livePredictiveABRUpBufferMs = 6_000;
    public int livePredictiveABRUpBufferLLMs = 2_000;
    public int livePredictiveABRMaxSingleCycleDepletionMs = 1_000;
    public int livePredictiveABRMaxSingleCycleDepletionLLMs = 500;
    public long livePredictiveABRUpRetryIntervalMs = 10_000;
    public long livePredictiveABRUpRetryIntervalLLMs = 5_000;
    public boolean livePredictiveABRUpOnLiveHead = true;
}
