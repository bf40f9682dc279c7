/*
 * Picks one audio format from the offered array on each selectTracks call, and separately picks a
 * format for prefetch. selectTracks needs a non-empty formats array and a non-null
 * currentSelection. It first stores a fresh AbrDecision in the logger state, then takes the first
 * path that applies: pairing, keeping the last format, a single offered format, buffer-based
 * evaluation, or a plain bandwidth choice. chooseFormatForBandwidth returns the first format in
 * array order whose A04 fits the scaled bandwidth estimate, or else the last one, so the result
 * depends on the order the caller passes. updateSelection writes the choice into the
 * TrackSelection and reports initial selections and switches, while logDecisionReason appends
 * reasons to the current decision. lastSelectedFormat is the only mutable state carried from one
 * call to the next.
 */
package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Track selector for audio ABR.
 */
public final class AudioAbrTrackSelector implements TrackSelector {

    /**
     * Read on every evaluation; a getBitrateEstimate result of -1 is treated as no estimate.
     */
    public final BandwidthMeter bandwidthMeter;
    public final AbrRules playerOrigin;
    public final NetworkTypeResolver networkInfo;
    public final AbrEventLogger abrEventLogger;

    public final int audioMaxInitialBitrate;
    private final boolean enableAudioAbrEvaluator;
    private final boolean enableAudioAbrPairing;
    private final boolean enableBufferBasedAudioAbrEvaluation;
    private final float audioBandwidthFractionWifi;
    private final float audioBandwidthFractionCell;
    private final float audioPrefetchBandwidthFraction;
    public final int latencyBasedTargetBufferSizeMs;

    public final AudioPairingConfig audioPairingConfig;
    /**
     * Set on the single-format and evaluation paths, never on the pairing or keep-last paths. It
     * is matched with equals against each new formats array.
     */
    private Format lastSelectedFormat = null;

    public AudioAbrTrackSelector(
            BandwidthMeter bandwidthMeter,
            AbrRules playerOrigin,
            NetworkTypeResolver networkInfo,
            AbrConfig abrSettings,
            AbrEventLogger abrEventLogger,
            AudioPairingConfig audioPairingConfig) {
        this.bandwidthMeter = bandwidthMeter;
        this.playerOrigin = playerOrigin;
        this.networkInfo = networkInfo;
        this.abrEventLogger = abrEventLogger;

        this.audioMaxInitialBitrate = abrSettings.audioMaxInitialBitrate;
        this.enableAudioAbrEvaluator = abrSettings.enableAudioAbrEvaluator;
        this.enableAudioAbrPairing = abrSettings.enableAudioAbrPairing;
        this.enableBufferBasedAudioAbrEvaluation = abrSettings.enableBufferBasedAudioAbrEvaluation;
        this.audioBandwidthFractionWifi = abrSettings.audioBandwidthFractionWifi;
        this.audioBandwidthFractionCell = abrSettings.audioBandwidthFractionCell;
        this.audioPrefetchBandwidthFraction = abrSettings.audioPrefetchBandwidthFraction;
        this.latencyBasedTargetBufferSizeMs = abrSettings.latencyBasedTargetBufferSizeMs;

        this.audioPairingConfig = audioPairingConfig;
    }

    @Override
    public final void selectTracks(long playbackPositionUs,
            Format[] formats,
            TrackSelection currentSelection,
            long bufferedDurationUs,
            Map bandwidthEstimates,
            boolean isSurfaceView,
            TrackSelectionOverrides overrides,
            boolean isLive,
            Object extra,
            long extra2) {
        // The estimates map is keyed by A0P. The current selection's key is preferred when
        // present; otherwise the first format's key is used.
        Format teModelFormat = formats[0];
        // currentSelection is dereferenced here, so it must be non-null on every path.
        if (currentSelection.selectedFormat != null
                && bandwidthEstimates != null
                && bandwidthEstimates.containsKey(currentSelection.selectedFormat.A0P)) {
            teModelFormat = currentSelection.selectedFormat;
        }

        // Both values are -1 when the map is null or has no entry for the key, and they only go
        // into the decision record.
        long liveBandwidth = bandwidthEstimates != null && bandwidthEstimates.get(teModelFormat.A0P) != null
                ? ((BandwidthEstimate) bandwidthEstimates.get(teModelFormat.A0P)).liveBandwidth : -1;
        long sessionBandwidth = bandwidthEstimates != null && bandwidthEstimates.get(teModelFormat.A0P) != null
                ? ((BandwidthEstimate) bandwidthEstimates.get(teModelFormat.A0P)).sessionBandwidth : -1;

        float bandwidthFraction;
        // A missing resolver selects the cell fraction.
        if (networkInfo == null ? false : networkInfo.isWifi()) {
            bandwidthFraction = audioBandwidthFractionWifi;
        } else {
            bandwidthFraction = audioBandwidthFractionCell;
        }

        Format currentSelectedFormat = currentSelection.selectedFormat;

        // Set up current decision.
        if (abrEventLogger != null) {
            AbrState abrState = abrEventLogger.getAbrState();
            Format firstFormat = formats[0];
            String playerOriginString = playerOrigin.getPlayerOrigin();
            String networkName = networkInfo == null || networkInfo.networkTypeName == null ? "UNKNOWN" : networkInfo.networkTypeName;
            boolean isWifi = networkInfo == null ? false : networkInfo.isWifi();
            // The decision is replaced on every call, so the reasons and selected format written
            // further down belong to this call only. Without a logger, reasons and selections are
            // not recorded.
            abrState.decision = new AbrDecision(
                    playbackPositionUs,
                    bufferedDurationUs,
                    liveBandwidth,
                    sessionBandwidth,
                    currentSelectedFormat,
                    formats,
                    firstFormat,
                    null,
                    0,
                    0,
                    new ArrayList<>(),
                    playerOriginString,
                    networkName,
                    isWifi);
        }

        // Audio pairing: pick the format at the paired track's relative position.
        if (enableAudioAbrPairing && audioPairingConfig != null) {
            Format newFormat;

            if (audioPairingConfig != null
                    && formats.length > 0
                    && audioPairingConfig.pairedTrackCount > 0) {
                // Example: 6 paired tracks over 3 formats gives 2 tracks per format. A
                // pairedTrackIndex of 3 gives ceil(4 / 2) - 1 = 1, so formats[1] is chosen, and
                // index 0 gives ceil(0.5) - 1 = 0.
                float tracksPerFormat = (float) audioPairingConfig.pairedTrackCount / formats.length;
                int pairingIndex = (int) Math.ceil((audioPairingConfig.pairedTrackIndex + 1) / tracksPerFormat) - 1;
                // With fewer paired tracks than formats the index can run past the array. For
                // example, 1 track over 2 formats with index 1 gives ceil(2 / 0.5) - 1 = 3, which
                // falls back to the bandwidth choice.
                if (pairingIndex < formats.length) {
                    newFormat = formats[pairingIndex];
                } else {
                    newFormat = chooseFormatForBandwidth(formats, bandwidthFraction);
                }
            } else {
                newFormat = chooseFormatForBandwidth(formats, bandwidthFraction);
            }

            // Pairing passes a buffer duration of 0 and the previous format's A04, or 0 when
            // nothing was selected yet.
            updateSelection(
                    currentSelection,
                    playbackPositionUs,
                    currentSelection == null ? null : currentSelectedFormat,
                    newFormat,
                    0L,
                    currentSelection.selectedFormat == null ? 0 : currentSelection.selectedFormat.A04,
                    formats,
                    "UNKNOWN",
                    "UNKNOWN");

            // When the bandwidth fallback ran, its own reason is already in the list, so the
            // decision can carry two reasons.
            logDecisionReason(AbrReason.AUDIO_PAIRING);

            if (abrEventLogger != null) {
                abrEventLogger.getAbrState().onFormatSelected(newFormat);
            }
            // Returning here leaves lastSelectedFormat untouched.
            return;
        }

        // Keep the last selected format while it is still offered.
        if (lastSelectedFormat != null
                && Arrays.asList(formats).contains(lastSelectedFormat)
                && !enableAudioAbrEvaluator) {

            // Reached only with the evaluator disabled. The membership test uses equals, and
            // lastSelectedFormat itself does not change.
            updateSelection(
                    currentSelection,
                    playbackPositionUs,
                    currentSelection == null ? null : currentSelectedFormat,
                    lastSelectedFormat,
                    0L,
                    currentSelection.selectedFormat == null ? 0 : currentSelection.selectedFormat.A04,
                    formats,
                    "UNKNOWN",
                    "UNKNOWN");

            logDecisionReason(AbrReason.FORCE_CURRENT);

            if (abrEventLogger != null) {
                abrEventLogger.getAbrState().onFormatSelected(lastSelectedFormat);
            }
        } else if (formats.length == 1) {
            // Check if current audio format should be selected directly when formats include just one format.
            if (currentSelection.selectedFormat == null) {
                // Filling an empty selection with formats[0] first makes the old format non-null
                // below, so this path never logs an initial selection.
                currentSelection.selectedFormat = formats[0];
            }
            lastSelectedFormat = currentSelection.selectedFormat;

            // A switch is logged only when the earlier selection is a different object from
            // formats[0].
            updateSelection(
                    currentSelection,
                    playbackPositionUs,
                    currentSelection == null ? null : lastSelectedFormat,
                    formats[0],
                    0L,
                    lastSelectedFormat.A04,
                    formats,
                    "UNKNOWN",
                    "UNKNOWN");

            // Recorded after the call so that updateSelection sees the earlier format as the old
            // one.
            lastSelectedFormat = formats[0];

            logDecisionReason(AbrReason.SINGLE_FORMAT);

            if (abrEventLogger != null) {
                abrEventLogger.getAbrState().onFormatSelected(lastSelectedFormat);
            }
        } else {
            if (enableBufferBasedAudioAbrEvaluation) {
                float bufferedDuration = bufferedDurationUs;
                // The cast applies before the division, so the microseconds are first narrowed to
                // int and saturate above about 35 minutes of buffer. Example: 3,500,000 us gives
                // 3500 ms, which is below a 5000 ms target and counts as a low buffer.
                int bufferRangeMs = (int) bufferedDuration / 1_000;
                boolean comePrefetch = bufferRangeMs < latencyBasedTargetBufferSizeMs;

                long oldBandwidthBitsPerSecond = bandwidthMeter.getBitrateEstimate();
                long newBandwidthBitsPerSecond;
                // Without an estimate the initial bitrate is used as-is, with no fraction applied.
                // This value only feeds the bandwidth label below.
                if (oldBandwidthBitsPerSecond == -1) {
                    newBandwidthBitsPerSecond = audioMaxInitialBitrate;
                } else {
                    newBandwidthBitsPerSecond = (long) (oldBandwidthBitsPerSecond * bandwidthFraction);
                }

                Format newFormat;
                if (comePrefetch) {
                    // This reason is logged before chooseFormatForBandwidth adds its own, so a low
                    // buffer records two reasons.
                    logDecisionReason(currentSelection == null || currentSelection.selectedFormat == null ? AbrReason.NO_CURRENT : AbrReason.LOW_BUFFER);
                    newFormat = chooseFormatForBandwidth(formats, bandwidthFraction);
                } else {
                    if (currentSelection == null || currentSelection.selectedFormat == null) {
                        logDecisionReason(AbrReason.NO_CURRENT);
                        newFormat = chooseFormatForBandwidth(formats, bandwidthFraction);
                    } else {
                        logDecisionReason(AbrReason.HIGH_BUFFER);
                        // At or above the target the current format is kept, so this path never
                        // moves away from an existing selection.
                        newFormat = currentSelection.selectedFormat;
                    }
                }

                // Example for the labels: an estimate of 200,000 with fraction 0.75 gives 150,000.
                // A format whose A04 is 128,000 is then labelled HIGH, and one at 192,000 is
                // labelled LOW.
                updateSelection(
                        currentSelection,
                        playbackPositionUs,
                        currentSelection == null ? null : currentSelectedFormat,
                        newFormat,
                        (long) bufferedDuration,
                        newFormat.A04,
                        formats,
                        comePrefetch ? "LOW" : "HIGH",
                        newBandwidthBitsPerSecond < newFormat.A04 ? "LOW" : "HIGH");

                // Set next Format.
                currentSelection.selectedFormat = newFormat;
            } else {
                // Select next Format.
                currentSelection.selectedFormat = chooseFormatForBandwidth(formats, bandwidthFraction);
            }
            // The plain branch skips updateSelection, so no initial selection or switch is logged
            // for it. With the evaluator disabled, the format stored here lets the next call take
            // the keep-last path.
            lastSelectedFormat = currentSelection.selectedFormat;
        }
    }

    /**
     * Prefetch has no wifi split: the estimate is scaled only by the prefetch fraction, and
     * nothing is written to the decision or to lastSelectedFormat. Example: an estimate of 400,000
     * with a fraction of 0.5 gives 200,000, and the first format whose A04 is at most that is
     * returned. The fallback helper decides when none fits.
     */
    @Override
    public final Format selectPrefetchFormat(Format[] formats) {
        if (formats == null || formats.length == 0) {
            return null;
        }
        int formatsNum = formats.length;
        long oldBandwidthBitsPerSecond = bandwidthMeter.getBitrateEstimate();
        long newBandwidthBitsPerSecond;

        if (oldBandwidthBitsPerSecond == -1) {
            newBandwidthBitsPerSecond = audioMaxInitialBitrate;
        } else {
            newBandwidthBitsPerSecond = (long) (oldBandwidthBitsPerSecond * audioPrefetchBandwidthFraction);
        }

        for (int i = 0; i < formatsNum; i++) {
            Format format = formats[i];
            if (format.A04 <= newBandwidthBitsPerSecond) {
                return format;
            }
        }
        return FormatChooser.getFallbackFormat(formats);
    }

    private Format chooseFormatForBandwidth(Format[] formats, float bandwidthFraction) {
        // The first format that fits the estimated bandwidth wins; otherwise the last one.
        for (int i = 0; i < formats.length; i++) {
            Format newFormat = formats[i];
            long selectedBitrate = newFormat.A04;

            // The estimate is read again on each iteration, so each format is tested against the
            // meter's latest value.
            long oldBandwidthBitsPerSecond = bandwidthMeter.getBitrateEstimate();
            long newBandwidthBitsPerSecond;
            if (oldBandwidthBitsPerSecond == -1) {
                newBandwidthBitsPerSecond = audioMaxInitialBitrate;
            } else {
                newBandwidthBitsPerSecond = (long) (oldBandwidthBitsPerSecond * bandwidthFraction);
            }
            if (selectedBitrate <= newBandwidthBitsPerSecond) {
                long formatBitrate = newFormat.A04;
                String formatLabel = newFormat.A0O;

                if (abrEventLogger != null) {
                    AbrState abrState = abrEventLogger.getAbrState();
                    AbrDecision abrDecision = abrState.decision;
                    if (abrDecision != null) {
                        // The scaled bandwidth fills three arguments and A04 fills two, as both
                        // selectedBitrate and formatBitrate.
                        abrDecision.recordBandwidth(
                                oldBandwidthBitsPerSecond,
                                newBandwidthBitsPerSecond,
                                newBandwidthBitsPerSecond,
                                newBandwidthBitsPerSecond,
                                selectedBitrate,
                                formatBitrate,
                                formatLabel);
                    }
                }
                logDecisionReason(AbrReason.CHOOSE_BASED_ON_BANDWIDTH);
                return newFormat;
            }
        }

        logDecisionReason(AbrReason.USE_LOWEST_WITH_NO_SUITABLE_FORMAT);

        // An empty array makes this index -1, and the access throws.
        return formats[formats.length - 1];
    }

    private void updateSelection(
            TrackSelection trackSelection,
            long playbackPositionUs,
            Format oldFormat,
            Format newFormat,
            long bufferDurationUs,
            long selectedBitrate,
            Format[] formats,
            String bufferCondition,
            String bandwidthCondition) {
        // The test is by identity, so an equal but distinct Format object still counts as a change
        // and gets reason 3.
        if (oldFormat != null && newFormat != oldFormat) {
            trackSelection.reason = 3;
        }

        trackSelection.selectedFormat = newFormat;

        // With no old format, the choice is logged as an initial selection instead of a switch.
        if (oldFormat == null && abrEventLogger != null) {
            // This is a new selection.
            abrEventLogger.logInitialSelection(
                    newFormat,
                    formats,
                    playbackPositionUs,
                    bufferDurationUs,
                    null,
                    0,
                    bandwidthMeter,
                    selectedBitrate,
                    bufferCondition,
                    bandwidthCondition);
        }

        if (oldFormat != null && oldFormat != newFormat) {
            if (abrEventLogger != null) {
                abrEventLogger.logFormatSwitch(
                        playbackPositionUs,
                        oldFormat,
                        newFormat,
                        bufferDurationUs,
                        selectedBitrate,
                        formats,
                        null,
                        0,
                        bufferCondition,
                        bandwidthCondition);
            }
        }
        if (abrEventLogger != null) {
            // Copies the choice into the current decision so that the logged decision matches the
            // selection.
            AbrDecision abrDecision = abrEventLogger.getAbrState().decision;
            if (abrDecision != null) {
                abrDecision.selectedFormat = newFormat;
            }
        }
    }

    /**
     * Does nothing without a logger or a decision. selectTracks creates the decision first, so
     * reasons added during that call land in it.
     */
    private void logDecisionReason(AbrReason reason) {
        if (abrEventLogger != null) {
            AbrDecision abrDecision = abrEventLogger.getAbrState().decision;
            if (abrDecision != null) {
                abrDecision.reasons.add(reason);
            }
        }
    }

}
