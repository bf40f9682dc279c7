/*
 * Supplies a fixed answer for every StorageConfig query without reading any device state or
 * injector; TraceConfig's no-argument constructor uses it as the sampler. Only two boolean flags
 * return true, isFrameMetricsCaptureAllowed and isThreadedEventsEnabled. The long-valued rates
 * range from 0 (getRegressionSampleRate) to 100 (getMediaAgentVideoSampleRate).
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

/**
 * Fixed default values for {@link StorageConfig}.
 */
public final class DefaultTraceConfig implements StorageConfig {
    public final boolean shouldIgnoreColdStartTraces() {
        return false;
    }

    public final boolean shouldIncludeFrameMetrics() {
        return false;
    }

    public final boolean shouldStoreTracesForDebugging() {
        return false;
    }

    public final long getSimpleTraceSampleRate() {
        // Same value as getVideoTraceSampleRate; each is a separate constant, so changing one
        // leaves the other as it is.
        return 50l;
    }

    public final long getPageTransitionSampleRate() {
        return 28l;
    }

    public final long getSingleScrollSampleRate() {
        return 25l;
    }

    public final long getDurableTraceSampleRate() {
        // Equals getStartTraceSampleRate and getStartupSampleDivisor, which are also 1.
        return 1l;
    }

    public final long getStandardTraceSampleRate() {
        return 10l;
    }

    public final long getTileTraceSampleRate() {
        return 10l;
    }

    public final long getMapTraceSampleRate() {
        return 10l;
    }

    public final long getVideoTraceSampleRate() {
        return 50l;
    }

    public final long getSettingsTraceSampleRate() {
        return 3l;
    }

    public final ImageDimensions getImageDimensions() {
        // A new ImageDimensions with -1 for both sides is built on each call, so callers get
        // distinct objects. These -1 values are separate from the 1024 limits below.
        return new ImageDimensions(-1, -1);
    }

    public final int getMaxImageWidth() {
        // Width and height limits are both 1024.
        return 1024;
    }

    public final int getMaxImageHeight() {
        return 1024;
    }

    public final long getRegressionSampleRate() {
        // The only rate here set to 0.
        return 0;
    }

    public final long getScrollTraceSampleRate() {
        return 28l;
    }

    public final long getMediaAgentVideoSampleRate() {
        return 100l;
    }

    public final int getStartupSampleDivisor() {
        // A divisor of 1 leaves any value divided by it unchanged.
        return 1;
    }

    public final Set getRateDivisors() {
        // Returns null, not an empty set as getSessionlessEffectIds does, so callers must check
        // for null before iterating.
        return null;
    }

    public final long getStartTraceSampleRate() {
        return 1l;
    }

    public final long getTabNavigationSampleRate() {
        return 10l;
    }

    public final long getInfrequentServiceSampleRate() {
        return 10l;
    }

    public final long getServiceTraceUploadRatio() {
        return 10l;
    }

    public final boolean isNetworkEventTracingEnabled() {
        return false;
    }

    public final boolean isNetworkMetricsEnabled() {
        return false;
    }

    public final boolean isStackHistoryEnabled() {
        return false;
    }

    public final boolean isEagerBindEnabled() {
        return false;
    }

    public final boolean isRepeatedUploadBlockingEnabled() {
        return false;
    }

    @Override
    public final boolean isActualImageSizeReported() {
        return false;
    }

    public final boolean isOriginalImageDeletionEnabled() {
        return false;
    }

    public final boolean isSamplingServiceEnabled() {
        return false;
    }

    public final boolean isMetricsBatchingEnabled() {
        return false;
    }

    public final boolean isDelayedEventTreeEnabled() {
        return false;
    }

    public final boolean isScreenshotUploadEnabled() {
        return false;
    }

    public final boolean isTouchReplayEnabled() {
        return false;
    }

    public final boolean isEventUploadForced() {
        return false;
    }

    public final boolean isUserIdTaggingEnabled() {
        return false;
    }

    public final boolean isFrameMetricsCaptureAllowed() {
        // One of only two flags here that return true.
        return true;
    }

    public final boolean isTailSamplingEnabled() {
        return false;
    }

    public final boolean isUploadTimeRangeEnabled() {
        return false;
    }

    public final boolean isScrollPeakLoggingEnabled() {
        return false;
    }

    public final boolean isFlingPeakLoggingEnabled() {
        return false;
    }

    public final boolean isSingleScrollSampleEnabled() {
        return false;
    }

    public final boolean isNavigationSequenceOmitted() {
        return false;
    }

    public final boolean isInfrequentServiceMetricsEnabled() {
        return false;
    }

    public final boolean isVideoPreambleEnabled() {
        return false;
    }

    public final boolean isCpuCalibrationEnabled() {
        return false;
    }

    public final boolean isConsistentPreambleEnabled() {
        return false;
    }

    public final boolean isFingerprintDedupEnabled() {
        return false;
    }

    public final boolean isThreadedSubeventOnly() {
        return false;
    }

    public final boolean isThreadedEventsEnabled() {
        // The other flag that returns true; isThreadedSubeventOnly stays false.
        return true;
    }

    public final boolean isViolationLoggingEnabled() {
        return false;
    }

    public final boolean isExternalStorageUploadEnabled() {
        return false;
    }

    public final boolean isDisabled() {
        return false;
    }

    public final boolean usesAlternateKeys() {
        return false;
    }

    public final Set<String> getSessionlessEffectIds() {
        // Collections.emptySet is immutable, so callers cannot add ids to it.
        return Collections.emptySet();
    }

    public final boolean isTraced() {
        return false;
    }

    public final boolean isAdvanced() {
        return false;
    }
}
