package app.livingroom;

import javax.inject.Singleton;

/**
 * Marks every cached value in the shared ScrubberDotExperimentConfig as not cached.
 */
@Singleton
public final class ScrubberDotStateReset implements ConfigResetListener {
    private final ScrubberDotExperimentConfig state;

    public ScrubberDotStateReset(final ScrubberDotExperimentConfig state) {
        this.state = state;
    }

    @Override
    public final int getFeatureId() {
        return 27;
    }

    @Override
    public final void resetAllFlags(final int flags) {
        this.state.hasCachedLiveDotEnabled = false;
        this.state.hasCachedPreFetchEnabled = false;
        this.state.hasCachedForcePlayEnabled = false;
        this.state.hasCachedSeekLookaheadMs = false;
        this.state.hasCachedPostRollWindowMs = false;
        this.state.hasCachedSkipToleranceMs = false;
        this.state.hasCachedMinDotGapMs = false;
        this.state.hasCachedMaxDotCount = false;
        this.state.hasCachedStartOffsetMs = false;
        this.state.hasCachedFallbackEnabled = false;
        this.state.hasCachedRetrySeekEnabled = false;
        this.state.hasCachedSeekWindowMs = false;
        this.state.hasCachedPreFetchLeadMs = false;
        this.state.hasCachedDotDisplayEnabled = false;
        this.state.hasCachedLoggingEnabled = false;
        this.state.hasCachedCancelOnSeekEnabled = false;
        this.state.hasCachedPreRollWindowMs = false;
        this.state.hasCachedFetchTimeoutMs = false;
        this.state.hasCachedMaxAdBreakCount = false;
        this.state.hasCachedMinVideoLengthMs = false;
        this.state.hasCachedPlaceholderEnabled = false;
    }

    /**
     * Shared instance. It is volatile so a write is seen by every thread.
     */
    public static volatile ScrubberDotStateReset instance;
}
