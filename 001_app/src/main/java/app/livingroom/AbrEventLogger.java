/*
 * Each logger owns one AbrState, reached through getAbrState. The per-factor calls (reason, buffer
 * trend, confidence, format bandwidth) write onto that state's current decision and do nothing
 * while no decision is set, so abrState.decision must be assigned before a choice for them to
 * count. The initial-selection and switch calls instead always record the chosen format on the
 * state, which also counts switches, and then print a debug line.
 */
package app.livingroom;

import com.google.android.exoplayer2.Format;

/**
 * Records what the ABR selectors weigh onto the current decision of the playback's AbrState, and
 * logs initial selections and format switches.
 */
public final class AbrEventLogger {
    private static final String TAG = "AbrEventLogger";
    /**
     * Created with the logger and never replaced; callers share it through getAbrState, so its
     * decision, selected format and switch count persist across calls.
     */
    private final AbrState abrState = new AbrState();

    public AbrState getAbrState() {
        return abrState;
    }

    /**
     * Reasons pile up in the decision's list in call order, repeats included, so that list must
     * accept adds.
     */
    public void logReason(AbrReason reason) {
        if (abrState.decision != null) {
            abrState.decision.reasons.add(reason);
        }
    }

    public void logBufferFalling(boolean isBufferFalling) {
        if (abrState.decision != null) {
            abrState.decision.isBufferFalling = isBufferFalling;
        }
    }

    public void logConfidencePct(int confidencePct) {
        if (abrState.decision != null) {
            abrState.decision.bandwidthConfidencePct = confidencePct;
        }
    }

    /**
     * The low- and high-buffer estimates fill recordBandwidth's two adjusted slots. For example
     * label 720p, format bitrate 2000000 and allowed 1500000 append "720p=2000000/1500000", after
     * a ';' if earlier entries exist.
     */
    public void logFormatBandwidth(long measuredEstimate, long lowBufferEstimate, long highBufferEstimate,
            long confBasedEstimate, long allowedBitrate, long formatBitrate, String qualityLabel) {
        if (abrState.decision != null) {
            abrState.decision.recordBandwidth(measuredEstimate, lowBufferEstimate, highBufferEstimate, confBasedEstimate,
                    allowedBitrate, formatBitrate, qualityLabel);
        }
    }

    public void logInitialSelection(Format format, Format[] formats, long positionUs, long bufferDurationUs,
            Format constraintFormat, int constraintWidth, BandwidthMeter bandwidthMeter, long selectedBitrate,
            String bufferCondition, String bandwidthCondition) {
        // Recording comes before logging; it counts a switch only when an earlier, different
        // format was already chosen, and also sets the decision's selected format when a decision
        // exists.
        abrState.onFormatSelected(format);
        // Null format, formats or meter print as null, 0 and -1; the width limit is the constraint
        // format's A0F when one is given, else constraintWidth.
        Logger2.debug(TAG, "initial %s of %d formats at %d us: buffer %d us (%s), bandwidth %d (%s), bitrate %d, width limit %d",
                format == null ? null : format.id, formats == null ? 0 : formats.length, positionUs, bufferDurationUs,
                bufferCondition, bandwidthMeter == null ? -1L : bandwidthMeter.getBitrateEstimate(), bandwidthCondition,
                selectedBitrate, constraintFormat == null ? constraintWidth : constraintFormat.A0F);
    }

    public void logFormatSwitch(long positionUs, Format oldFormat, Format newFormat, long bufferDurationUs,
            long selectedBitrate, Format[] formats, Format constraintFormat, int constraintWidth,
            String bufferCondition, String bandwidthCondition) {
        // A switch to the same Format object, or with no earlier selection, leaves switchCount
        // unchanged; only a different object adds one.
        abrState.onFormatSelected(newFormat);
        Logger2.debug(TAG, "switch %s -> %s at %d us: buffer %d us (%s), bandwidth %s, bitrate %d, width limit %d",
                oldFormat == null ? null : oldFormat.id, newFormat == null ? null : newFormat.id, positionUs,
                bufferDurationUs, bufferCondition, bandwidthCondition, selectedBitrate,
                constraintFormat == null ? constraintWidth : constraintFormat.A0F);
    }
}
