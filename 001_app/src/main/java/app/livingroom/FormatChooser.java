package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.Map;

/** The bandwidth estimates of a format and the choice of the best format that they allow. */
public final class FormatChooser {
    private FormatChooser() {
    }

    /**
     * Estimates from the format's throughput samples, scaled by the session's bandwidth fraction.
     * With no estimate at all every value stays negative, for the caller to fill in.
     */
    public static BufferState estimateBandwidth(BandwidthMeter meter, AbrContextualParams abrContext, Format[] formats,
            long[] segmentInfo, int confidencePct) {
        final BandwidthMeter.Estimator estimator = meter.getEstimator(formats.length > 0 ? formats[0].A04 : -1L);
        final long measured = estimator.estimate(segmentInfo, -1);
        if (measured < 0) {
            return new BufferState(measured, measured, measured, measured);
        }
        final float fraction = abrContext.getBandwidthFraction();
        final long low = (long) (estimator.estimate(segmentInfo, abrContext.getLowBufferBandwidthConfidencePct()) * fraction);
        final long high = (long) (estimator.estimate(segmentInfo, abrContext.getHighBufferBandwidthConfidencePct()) * fraction);
        final long confidence = (long) (estimator.estimate(segmentInfo, confidencePct) * fraction);
        return new BufferState(measured, low, high, confidence);
    }

    /**
     * The highest-bitrate format within maxWidth (0 or less: no limit) whose bitrate fits the
     * estimate of the given mode, or the lowest format when none fits.
     */
    public static Format chooseFormat(Format[] formats, Map bufferStates, int maxWidth, Map bandwidthEstimates,
            AbrContextualParams abrContext, Integer mode) {
        Format best = null;
        for (Format format : formats) {
            if (maxWidth > 0 && format.A0F > maxWidth) {
                continue;
            }
            final BufferState state = (BufferState) bufferStates.get(format.id);
            if (state == null || bitrateOf(format, bandwidthEstimates, abrContext) > state.getEstimate(mode)) {
                continue;
            }
            if (best == null || format.A04 > best.A04) {
                best = format;
            }
        }
        return best != null ? best : getFallbackFormat(formats);
    }

    /** The format with the lowest bitrate; the first of equals. */
    public static Format getFallbackFormat(Format[] formats) {
        Format lowest = formats[0];
        for (Format format : formats) {
            if (format.A04 < lowest.A04) {
                lowest = format;
            }
        }
        return lowest;
    }

    private static long bitrateOf(Format format, Map bandwidthEstimates, AbrContextualParams abrContext) {
        final BandwidthEstimate estimate = bandwidthEstimates == null ? null : (BandwidthEstimate) bandwidthEstimates.get(format.id);
        if (estimate != null && !abrContext.isLive && abrContext.abrSettings.enableSegmentBitrate) {
            return estimate.segmentBitrate;
        }
        return format.A04;
    }
}
