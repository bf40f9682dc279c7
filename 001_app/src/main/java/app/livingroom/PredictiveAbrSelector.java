/*
 * Chooses a format for live playback by stepping up or down the format ladder. It weighs the
 * buffer level, how much the buffer drained since the previous call, and the time since the last
 * down-switch. One bandwidth figure comes from the estimator for the first format, is scaled by
 * the bandwidth fraction, and is applied to every format; FormatChooser.chooseFormat uses it to
 * propose the down target. lastSwitchUpTimeMs is the only state kept between calls: a down-switch
 * sets it, and it holds back the next up-switch until a retry interval has passed. Each path logs
 * its reasons, and a debug line sums up the decision.
 */
package app.livingroom;

import android.os.SystemClock;

import com.google.android.exoplayer2.Format;

import java.util.HashMap;
import java.util.Map;

public final class PredictiveAbrSelector implements FormatSelector {
    private final AbrEventLogger reporter;
    public final AbrContextualParams abrContext;
    private final BandwidthMeter bandwidthProvider;
    /**
     * Starts at minus twice the retry interval. With a 5000 ms interval it is -10000, so the up
     * check needs nowMs > -5000 and passes on the first call. It also keeps the "<= 0" test on the
     * empty-buffer path true until the first down-switch.
     */
    private long lastSwitchUpTimeMs;

    public PredictiveAbrSelector(
            AbrEventLogger reporter,
            AbrContextualParams abrContext,
            BandwidthMeter bandwidthProvider) {
        this.reporter = reporter;
        this.abrContext = abrContext;
        this.bandwidthProvider = bandwidthProvider;
        this.lastSwitchUpTimeMs =
                -2
                        * (abrContext.playerOrigin.isLowLatency
                        ? abrContext.abrSettings.livePredictiveABRUpRetryIntervalLLMs
                        : abrContext.abrSettings.livePredictiveABRUpRetryIntervalMs);
    }

    @Override
    public final SelectionResult selectFormat(SelectionInput input, Format[] groupFormats, Map bandwidthEstimates, Format currentFormat, int maxWidth) {
        String str = "UNKNOWN";
        reporter.logReason(AbrReason.BUFFER);
        SystemClock.elapsedRealtime();
        int currentBufferMs = (int) (input.bufferDurationUs / 1000);
        // "Now" comes from the input timestamp converted from microseconds, not from the system
        // clock.
        long nowMs = input.timestampUs / 1000;
        // The live head counts only for sessions that are not low latency and have
        // livePredictiveABRUpOnLiveHead enabled.
        boolean onLiveHead =
                !abrContext.playerOrigin.isLowLatency
                        && abrContext.abrSettings.livePredictiveABRUpOnLiveHead
                        && input.isAtLiveHead;
        // Holds the buffer duration from the previous call, in ms, and is used below to measure
        // how far the buffer drained.
        long bufferingStartMs = input.lastBufferDurationUs / 1000;
        // For low-latency or non-live sessions the threshold is Integer.MAX_VALUE, so only live,
        // non-low-latency sessions can set this, when the current or previous buffer is above
        // liveBufferThresholdMs.
        boolean noOngoingBufferingInfo =
                currentBufferMs
                        > (abrContext.playerOrigin.isLowLatency
                        || !abrContext.isLive
                        ? Integer.MAX_VALUE
                        : abrContext.playerOrigin.liveBufferThresholdMs)
                || bufferingStartMs
                > (abrContext.playerOrigin.isLowLatency || !abrContext.isLive
                ? Integer.MAX_VALUE
                : abrContext.playerOrigin.liveBufferThresholdMs);
        long segmentDurationMs = groupFormats != null && groupFormats.length > 0 ? groupFormats[0].A04 : -1L;
        // Needs a non-empty groupFormats whose first id is in bandwidthEstimates; a return of -1
        // means no estimate is available.
        long chunkDownloadTimeMs =
                bandwidthProvider
                        .getEstimator(segmentDurationMs)
                        .estimate(((BandwidthEstimate) bandwidthEstimates.get(groupFormats[0].id)).segmentInfo, -1);
        float bandwidthFraction = abrContext.getBandwidthFraction();
        long estimatedBandwidth;
        if (chunkDownloadTimeMs == -1) {
            estimatedBandwidth = abrContext.getInitialBitrate();
        } else {
            // For example, 2,000,000 scaled by 0.75 gives 1,500,000; the long cast truncates.
            estimatedBandwidth = (long) (chunkDownloadTimeMs * bandwidthFraction);
        }
        for (Format format : groupFormats) {
            long formatBitrate = format.A04;
            reporter.logFormatBandwidth(
                    chunkDownloadTimeMs,
                    estimatedBandwidth,
                    estimatedBandwidth,
                    estimatedBandwidth,
                    formatBitrate,
                    formatBitrate,
                    format.A0O);
        }
        // The floor starts at the last format in the group and may be raised below.
        Format lowestQualityFormat = groupFormats[groupFormats.length - 1];
        Format nextHigherFormat = null;
        // The up candidate starts as the first format whose A0F is at most maxWidth, or the last
        // format if none fits.
        for (Format format3 : groupFormats) {
            if (format3.A0F <= maxWidth) {
                nextHigherFormat = format3;
                break;
            }
        }
        if (nextHigherFormat == null) {
            nextHigherFormat = lowestQualityFormat;
        }

        // Narrows the up target to the lowest A04 strictly between the current format and the
        // candidate. With A04 values 3M, 2M, 1M, current 1M and candidate 3M, it becomes 2M; with
        // no current format it is left alone.
        for (Format format4 : groupFormats) {
            if (currentFormat != null
                    && format4.A04 > currentFormat.A04
                    && format4.A04 < nextHigherFormat.A04) {
                nextHigherFormat = format4;
            }
        }
        // Raises the floor to the highest A04 below the current format that still fits maxWidth.
        // With values 3M, 2M, 1.5M, 1M and current 2M, the floor becomes 1.5M.
        for (Format format5 : groupFormats) {
            if (currentFormat != null
                    && format5.A04 < currentFormat.A04
                    && format5.A04 > lowestQualityFormat.A04
                    && format5.A0F <= maxWidth) {
                lowestQualityFormat = format5;
            }
        }

        // All four estimates are the same value, so the mode passed to chooseFormat does not
        // change the bandwidth it sees.
        HashMap hashMap = new HashMap(groupFormats.length);
        for (Format format6 : groupFormats) {
            hashMap.put(
                    format6.id,
                    new BufferState(
                            estimatedBandwidth, estimatedBandwidth, estimatedBandwidth, estimatedBandwidth));
        }
        Format nextLowerFormat =
                FormatChooser.chooseFormat(
                        groupFormats, hashMap, maxWidth, bandwidthEstimates, abrContext, VisibilityState2.HIGH_BUFFER);
        // chooseFormat's pick is kept only when strictly below the floor. With a floor of 1.5M, a
        // pick of 1M stays, while a pick of 2M or a null becomes 1.5M.
        if (nextLowerFormat == null || nextLowerFormat.A04 >= lowestQualityFormat.A04) {
            nextLowerFormat = lowestQualityFormat;
        }

        Format downgradeFormat = currentFormat;
        // An empty buffer keeps the current format only if the buffer grew since the last call and
        // no down-switch has been recorded; otherwise it steps down and stamps the time.
        if (currentBufferMs <= 0) {
            reporter.logReason(AbrReason.NO_BANDWIDTH);
            if (currentBufferMs > bufferingStartMs && lastSwitchUpTimeMs <= 0) {
                reporter.logReason(AbrReason.FORCE_CURRENT);
            } else {
                reporter.logReason(AbrReason.TRY_LOWER_QUALITY);
                lastSwitchUpTimeMs = nowMs;
                downgradeFormat = nextLowerFormat;
            }
        } else {
            boolean isLowLatency = abrContext.playerOrigin.isLowLatency;
            // Without ongoing buffering info the down-switch check is skipped
            boolean bufferHealthy = true;
            if (!noOngoingBufferingInfo) {
                int downBufferThresholdMs = isLowLatency
                        ? (int) Math.round(abrContext.abrSettings.livePredictiveABRDownBufferLLMs * AbrContextualParams.getDownloadRatio(abrContext))
                        : abrContext.abrSettings.livePredictiveABRDownBufferMs;
                // The buffer is healthy when it is above the down threshold (or on the live head)
                // and drained no more than the single-cycle limit. Previous 6000, now 4000 and a
                // 1500 limit is a 2000 drain, so it is unhealthy. Low-latency thresholds are
                // scaled by the download ratio and rounded.
                bufferHealthy = (currentBufferMs > downBufferThresholdMs || onLiveHead)
                        && bufferingStartMs - currentBufferMs <= (isLowLatency
                        ? (int) Math.round(abrContext.abrSettings.livePredictiveABRMaxSingleCycleDepletionLLMs * AbrContextualParams.getDownloadRatio(abrContext))
                        : abrContext.abrSettings.livePredictiveABRMaxSingleCycleDepletionMs);
                if (!bufferHealthy) {
                    this.reporter.logReason(AbrReason.LOW_BUFFER);
                    // A step down happens only if the buffer actually fell, and the time is
                    // restamped only when the target differs from the current format.
                    if (currentBufferMs < bufferingStartMs) {
                        this.reporter.logReason(AbrReason.TRY_LOWER_QUALITY);
                        if (currentFormat == null || !currentFormat.id.equals(nextLowerFormat.id)) {
                            lastSwitchUpTimeMs = nowMs;
                        }
                        downgradeFormat = nextLowerFormat;
                    } else {
                        this.reporter.logReason(AbrReason.FORCE_CURRENT);
                    }
                }
            }
            if (bufferHealthy) {
                int upBufferThresholdMs = isLowLatency
                        ? (int) Math.round(abrContext.abrSettings.livePredictiveABRUpBufferLLMs * AbrContextualParams.getDownloadRatio(abrContext))
                        : abrContext.abrSettings.livePredictiveABRUpBufferMs;
                // Below the up threshold the current format is kept, unless on the live head or
                // without ongoing buffering info.
                if (currentBufferMs < upBufferThresholdMs && !onLiveHead && !noOngoingBufferingInfo) {
                    this.reporter.logReason(AbrReason.FORCE_CURRENT);
                } else {
                    this.reporter.logReason(AbrReason.HIGH_BUFFER);
                    if (onLiveHead) {
                        this.reporter.logReason(AbrReason.CAUGHT_LIVE_HEAD);
                    }
                    // Stepping up needs the buffer not to have dropped 50 ms or more since the
                    // last call (or being on the live head), and the retry interval to have
                    // passed. An interval of 10000, a down-switch at 30000 and now at 35000 keeps
                    // the current format.
                    if ((currentBufferMs > bufferingStartMs - 50 || onLiveHead)
                            && nowMs > lastSwitchUpTimeMs + (abrContext.playerOrigin.isLowLatency
                            ? abrContext.abrSettings.livePredictiveABRUpRetryIntervalLLMs
                            : abrContext.abrSettings.livePredictiveABRUpRetryIntervalMs)) {
                        this.reporter.logReason(AbrReason.TRY_HIGHER_QUALITY);
                        downgradeFormat = nextHigherFormat;
                    } else {
                        this.reporter.logReason(AbrReason.FORCE_CURRENT);
                    }
                }
            }
        }

        // This is null only when there was no current format and no branch picked one; the last
        // group format is used and both labels become "NONE".
        if (downgradeFormat == null) {
            this.reporter.logReason(AbrReason.USE_LOWEST_WITH_NO_SUITABLE_FORMAT);
            downgradeFormat = groupFormats[groupFormats.length - 1];
            str = "NONE";
        }
        // Slots 7 and 8 are always 0 in this log line.
        Object[] objArr = new Object[9];
        objArr[0] = currentFormat == null ? "null" : currentFormat.id;
        objArr[1] = downgradeFormat.id;
        objArr[2] = nextHigherFormat.id;
        objArr[3] = nextLowerFormat.id;
        objArr[4] = currentBufferMs;
        objArr[5] = bufferingStartMs;
        objArr[6] = nowMs - lastSwitchUpTimeMs;
        objArr[7] = 0L;
        objArr[8] = 0L;
        Logger2.debug(
                "BufferBasedAbrQualitySelector",
                "Predictive Selection: last=%s  next=%s  up=%s  down=%s  bufferMs=%s  lastBufferMs=%s  timeSince=%s  segmentDurationMs=%s  dlTimeMs=%s",
                objArr);
        // Both labels get the same string: "UNKNOWN" normally, or "NONE" after the fallback above.
        return new SelectionResult(downgradeFormat, str, str);
    }
}
