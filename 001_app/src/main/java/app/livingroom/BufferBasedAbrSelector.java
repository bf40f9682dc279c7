/*
 * Picks a video format for each bitrate decision from the buffer level and per-format bandwidth
 * estimates. The constructor decides once whether the confidence-based buffer-fill mode is on; if
 * it is, it builds a falling and a rising BufferSelector. On each call, selectFormat picks one of
 * the two selectors by comparing the current buffer with the previous one, then builds a
 * BufferState for every format. It compares the estimate for the current format with that format's
 * bitrate and either keeps the current format or asks FormatChooser.chooseFormat for another.
 * Every branch logs its reasons, and the result carries buffer and bandwidth level labels.
 */
package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.HashMap;
import java.util.Map;

public final class BufferBasedAbrSelector implements FormatSelector {
    public final AbrEventLogger reporter;
    public final AbrContextualParams abrContext;
    public final BandwidthMeter bandwidthProvider;
    public final String contentType;
    /**
     * This and risingBufferSelector are assigned only when useBufferFill is true; otherwise they
     * stay null, and selectFormat reads them only in buffer-fill mode.
     */
    public BufferSelector fallingBufferSelector;
    public BufferSelector risingBufferSelector;
    /**
     * True only when the session's live or non-live setting is on and neither confidence
     * percentage is -1, so a -1 percentage turns the mode off.
     */
    public final boolean useBufferFill;

    public BufferBasedAbrSelector(
            AbrEventLogger reporter,
            AbrContextualParams abrContext,
            BandwidthMeter bandwidthProvider,
            String contentType) {
        this.reporter = reporter;
        this.abrContext = abrContext;
        this.bandwidthProvider = bandwidthProvider;
        this.contentType = contentType;

        AbrConfig settings = abrContext.abrSettings;
        // Live sessions read the live-prefixed setting, and the same live/non-live split applies
        // to every setting read below.
        boolean sessionUseBufferFill =
                abrContext.isLive ? settings.liveUseBufferFillRateForABR : settings.useBufferFillRateForABR;
        this.useBufferFill = sessionUseBufferFill
                && abrContext.getLowBufferBandwidthConfidencePct() != -1
                && abrContext.getHighBufferBandwidthConfidencePct() != -1;
        if (useBufferFill) {
            // The content-type match ignores case, and a null content type counts as not matching.
            boolean isStories = contentType != null && contentType.equalsIgnoreCase("fb_stories");
            // Matching content gets its own cap on buffered duration while falling, for live and
            // non-live, and the chosen long is narrowed to int.
            int maxBufferedMsFallingBuffer =
                    (int)
                            (isStories
                                    ? (abrContext.isLive
                                    ? (long) abrContext.abrSettings.liveStoriesMaxBufferedDurationMsFallingBuffer
                                    : abrContext.abrSettings.storiesMaxBufferedDurationMsFallingBuffer)
                                    : (abrContext.isLive
                                    ? (long) abrContext.abrSettings.liveMaxBufferedDurationMsFallingBuffer
                                    : abrContext.abrSettings.maxBufferedDurationMsFallingBuffer));

            // The rising selector works toward the latency-based target size, while the falling
            // selector is bounded by the maximum buffered duration above.
            int latencyBasedTargetBufferSizeMs = this.abrContext.getLatencyBasedTargetBufferSizeMs();
            double lambdaFallingBufferConfidence =
                    abrContext.isLive
                            ? abrContext.abrSettings.liveLambdaFallingBufferConfidenceCalculator
                            : abrContext.abrSettings.lambdaFallingBufferConfidenceCalculator;
            double lambdaRisingBufferConfidence =
                    abrContext.isLive
                            ? abrContext.abrSettings.liveLambdaRisingBufferConfidenceCalculator
                            : abrContext.abrSettings.lambdaRisingBufferConfidenceCalculator;

            this.fallingBufferSelector =
                    new FallingBufferSelector(
                            abrContext, maxBufferedMsFallingBuffer, lambdaFallingBufferConfidence);
            this.risingBufferSelector =
                    new RisingBufferSelector(
                            abrContext, latencyBasedTargetBufferSizeMs, lambdaRisingBufferConfidence);
        }
    }

    /**
     * Uses the per-segment bitrate only for non-live sessions with enableSegmentBitrate on and an
     * estimate stored under the format's id; in every other case it returns the format's A04.
     */
    private long getRepresentationBitrate(Format format, Map bandwidthEstimates) {
        BandwidthEstimate bandwidthEstimate = (BandwidthEstimate) bandwidthEstimates.get(format.id);
        if (bandwidthEstimate != null) {
            if (abrContext.isLive ? false : abrContext.abrSettings.enableSegmentBitrate) {
                return bandwidthEstimate.segmentBitrate;
            }
        }
        return format.A04;
    }

    @Override
    public final SelectionResult selectFormat(SelectionInput input, Format[] groupFormats, Map bandwidthEstimates, Format currentFormat, int maxWidth) {
        // bufferDurationUs is in microseconds, so 4,500,000 us becomes 4500 ms; the int cast
        // truncates.
        long outputPositionMs = input.bufferDurationUs;
        int currentBufferMs = (int) (outputPositionMs / 1000);
        long initialBitrate = abrContext.getInitialBitrate();
        // Stays -1 when buffer fill is off, and that value is passed to every estimateBandwidth
        // call.
        int confidencePct = -1;
        if (useBufferFill) {
            boolean isBufferFalling = false;
            // The buffer counts as falling only when it is strictly smaller than at the last call;
            // an equal value uses the rising selector.
            if (input.lastBufferDurationUs > outputPositionMs) {
                isBufferFalling = true;
            }
            this.reporter.logBufferFalling(isBufferFalling);
            BufferSelector bufferSelector = isBufferFalling ? this.fallingBufferSelector : this.risingBufferSelector;
            confidencePct = bufferSelector.getConfidencePct(currentBufferMs);
        }
        HashMap hashMap = new HashMap(groupFormats.length);
        for (Format format : groupFormats) {
            // Each format's id needs an entry in bandwidthEstimates, because its segmentInfo is
            // read without a null check; every format gets the same confidencePct.
            BufferState bufferState = FormatChooser.estimateBandwidth(bandwidthProvider, abrContext, groupFormats,
                    ((BandwidthEstimate) bandwidthEstimates.get(format.id)).segmentInfo, confidencePct);
            // No measurement yet: fall back to the initial bitrate
            if (bufferState.measuredBandwidth < 0) {
                // For example, with a measured bandwidth of -1 and an initial bitrate of
                // 1,000,000, all three estimates become 1,000,000, so early decisions follow the
                // initial bitrate.
                bufferState.highBufferBandwidth = initialBitrate;
                bufferState.lowBufferBandwidth = initialBitrate;
                bufferState.confidenceBandwidth = initialBitrate;
            }
            hashMap.put(format.id, bufferState);
        }

        // This pass only logs: it reads each BufferState back from the map, and checkNotNull
        // guards that lookup.
        for (Format format2 : groupFormats) {
            BufferState bufferState2 = (BufferState) hashMap.get(format2.id);
            FormatChecks.checkNotNull(bufferState2);
            long j = bufferState2.measuredBandwidth;
            long j2 = bufferState2.lowBufferBandwidth;
            long j3 = bufferState2.highBufferBandwidth;
            long j4 = bufferState2.confidenceBandwidth;
            long estimatedBitrate = format2.A04;
            reporter.logFormatBandwidth(j, j2, j3, j4, estimatedBitrate, estimatedBitrate, format2.A0O);
        }
        int latencyTargetMs = abrContext.getLatencyBasedTargetBufferSizeMs();
        // A buffer equal to the target counts as low, so a 3000 ms buffer with a 3000 ms target
        // takes the low-buffer path.
        boolean isLowBuffer = currentBufferMs <= latencyTargetMs;
        Integer bufferMode;
        // The mode chosen here decides which estimate getEstimate returns and is passed to
        // chooseFormat. In buffer-fill mode the confidence estimate is used at any buffer level,
        // and the logged percentage matches the mode.
        if (useBufferFill) {
            bufferMode = VisibilityState2.CONFIDENCE_BASED;
            this.reporter.logConfidencePct(confidencePct);
        } else {
            if (isLowBuffer) {
                bufferMode = VisibilityState2.LOW_BUFFER;
                reporter.logConfidencePct(abrContext.getLowBufferBandwidthConfidencePct());
            } else {
                bufferMode = VisibilityState2.HIGH_BUFFER;
                reporter.logConfidencePct(abrContext.getHighBufferBandwidthConfidencePct());
            }
        }
        // With no current format, the lookup uses the last entry of groupFormats.
        Format format3 = currentFormat != null ? currentFormat : groupFormats[groupFormats.length - 1];
        hashMap.get(format3.id);
        long estimatedBandwidth = ((BufferState) hashMap.get(format3.id)).getEstimate(bufferMode);
        Format selectedFormat = currentFormat;
        String bufferLevel;
        String bandwidthLevel;
        if (currentFormat == null) {
            reporter.logReason(AbrReason.NO_CURRENT);
            // With no current format, the treatCurrentNullAsLowBuffer setting picks the low- or
            // high-buffer estimate, and both labels become "UNKNOWN".
            selectedFormat = FormatChooser.chooseFormat(groupFormats, hashMap, maxWidth, bandwidthEstimates, abrContext,
                    (abrContext.isLive ? abrContext.abrSettings.liveTreatCurrentNullAsLowBuffer : abrContext.abrSettings.treatCurrentNullAsLowBuffer)
                            ? VisibilityState2.LOW_BUFFER
                            : VisibilityState2.HIGH_BUFFER);
            bufferLevel = "UNKNOWN";
            bandwidthLevel = "UNKNOWN";
        } else if (isLowBuffer) {
            reporter.logReason(AbrReason.LOW_BUFFER);
            // For example, an estimate of 800,000 against a current bitrate of 1,200,000 gives
            // LOW/LOW and a fresh choice in the same mode.
            if (estimatedBandwidth < getRepresentationBitrate(currentFormat, bandwidthEstimates)) {
                reporter.logReason(AbrReason.LOW_BANDWIDTH);
                selectedFormat = FormatChooser.chooseFormat(groupFormats, hashMap, maxWidth, bandwidthEstimates, abrContext, bufferMode);
                bufferLevel = "LOW";
                bandwidthLevel = "LOW";
            } else {
                reporter.logReason(AbrReason.HIGH_BANDWIDTH);
                bufferLevel = "LOW";
                bandwidthLevel = "HIGH";
                boolean isStories = this.contentType != null && contentType.equalsIgnoreCase("fb_stories");
                // This is the minimum buffer needed for an upgrade while the buffer is low; a
                // negative value turns the upgrade off.
                long minBufferMsForHighBWQualityIncrease = isStories
                        ? (abrContext.isLive ? abrContext.abrSettings.liveStoriesMinDurationForHighBWQualityIncreaseMs : abrContext.abrSettings.storiesMinDurationForHighBWQualityIncreaseMs)
                        : (abrContext.isLive ? abrContext.abrSettings.liveMinDurationForHighBWQualityIncreaseMs : abrContext.abrSettings.minDurationForHighBWQualityIncreaseMs);
                // An upgrade needs all three conditions: a non-negative minimum, buffer-fill mode,
                // and a buffer of at least the minimum. Otherwise the current format is kept.
                if (minBufferMsForHighBWQualityIncrease >= 0 && useBufferFill && currentBufferMs >= minBufferMsForHighBWQualityIncrease) {
                    Format confidenceFormat = FormatChooser.chooseFormat(groupFormats, hashMap, maxWidth, bandwidthEstimates, abrContext, VisibilityState2.CONFIDENCE_BASED);
                    // Only a strictly higher A04 replaces the current format; an equal or lower
                    // choice is dropped.
                    if (confidenceFormat.A04 > currentFormat.A04) {
                        reporter.logReason(AbrReason.HIGHER_QUALITY_CONF_BASED);
                        selectedFormat = confidenceFormat;
                    }
                }
            }
        } else {
            reporter.logReason(AbrReason.HIGH_BUFFER);
            bufferLevel = "HIGH";
            if (estimatedBandwidth < getRepresentationBitrate(currentFormat, bandwidthEstimates)) {
                reporter.logReason(AbrReason.LOW_BANDWIDTH);
                bandwidthLevel = "LOW";
                // The comparison uses unrounded milliseconds. With a limit of 20000, a 25,000,000
                // us buffer (25000 ms) keeps the current format, while 15000 ms asks chooseFormat
                // for a lower one.
                if (input.bufferDurationUs / 1000.0d < (abrContext.isLive ? (long) abrContext.abrSettings.liveMaxDurationForQualityDecreaseMs : abrContext.abrSettings.maxDurationForQualityDecreaseMs)) {
                    reporter.logReason(AbrReason.TRY_LOWER_QUALITY);
                    selectedFormat = FormatChooser.chooseFormat(groupFormats, hashMap, maxWidth, bandwidthEstimates, abrContext, bufferMode);
                } else {
                    reporter.logReason(AbrReason.FORCE_CURRENT_WITH_VERY_HIGH_BUFFER);
                }
            } else {
                reporter.logReason(AbrReason.TRY_HIGHER_QUALITY);
                // Here the estimate is at least the current bitrate, so chooseFormat decides and
                // may return the current format.
                selectedFormat = FormatChooser.chooseFormat(groupFormats, hashMap, maxWidth, bandwidthEstimates, abrContext, bufferMode);
                bandwidthLevel = "HIGH";
            }
        }
        // selectedFormat is still currentFormat unless a branch replaced it, so only a null from
        // chooseFormat or a null current format can fail here.
        FormatChecks.checkNotNull(selectedFormat);
        return new SelectionResult(selectedFormat, bufferLevel, bandwidthLevel);
    }
}
