package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * One adaptive-bitrate choice as it is made: where playback stood, the formats on offer, the one
 * picked, the reasons and the bandwidth estimates behind it. -1 marks a value that is not known.
 */
public final class AbrDecision {
    public final long videoPositionMs;
    public final long bufferDurationMs;
    public final long segmentStartMs;
    public final long segmentDurationMs;
    public final Format currentFormat;
    public final Format[] formats;
    public final Format highestFormat;
    public final Format constraintFormat;
    public final int constraintWidth;
    public final int priority;
    public final List reasons;
    public final String playerOrigin;
    public final String dataConnectionQuality;
    public final boolean isWifi;
    public Format selectedFormat;
    public long bandwidthEstimate = -1;
    public long bandwidthEstimateConfBased = -1;
    public boolean isBufferFalling;
    public int bandwidthConfidencePct = -1;
    /** "label=bitrate/required" for each format weighed, separated by ';'. */
    public final StringBuilder formatBandwidthEstimates = new StringBuilder();

    public AbrDecision(long videoPositionMs, long bufferDurationMs, long segmentStartMs, long segmentDurationMs,
            Format currentFormat, Format[] formats, Format highestFormat, Format constraintFormat, int constraintWidth,
            int priority, List reasons, String playerOrigin, String dataConnectionQuality, boolean isWifi) {
        this.videoPositionMs = videoPositionMs;
        this.bufferDurationMs = bufferDurationMs;
        this.segmentStartMs = segmentStartMs;
        this.segmentDurationMs = segmentDurationMs;
        this.currentFormat = currentFormat;
        this.formats = formats;
        this.highestFormat = highestFormat;
        this.constraintFormat = constraintFormat;
        this.constraintWidth = constraintWidth;
        this.priority = priority;
        this.reasons = reasons;
        this.playerOrigin = playerOrigin;
        this.dataConnectionQuality = dataConnectionQuality;
        this.isWifi = isWifi;
    }

    /**
     * Records the estimates a format was weighed against: the measured estimate, two adjusted ones
     * and the confidence-based one the choice used, then the bitrate the choice allowed and the
     * format's own bitrate and label.
     */
    public void recordBandwidth(long measuredEstimate, long adjustedEstimate, long cappedEstimate, long confBasedEstimate,
            long allowedBitrate, long formatBitrate, String qualityLabel) {
        this.bandwidthEstimate = measuredEstimate;
        this.bandwidthEstimateConfBased = confBasedEstimate;
        if (this.formatBandwidthEstimates.length() > 0) {
            this.formatBandwidthEstimates.append(';');
        }
        this.formatBandwidthEstimates.append(qualityLabel).append('=').append(formatBitrate).append('/').append(allowedBitrate);
    }
}
