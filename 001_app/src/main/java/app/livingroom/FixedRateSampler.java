/*
 * Picks source frames at the fixed spacing set by a paced strategy and gives the picked frames
 * evenly spaced output timestamps. Playback timing therefore no longer follows the source timing.
 */
package app.livingroom;

public final class FixedRateSampler implements FrameSampler {
    private int sampleCount;
    private final PacedStrategy strategy;
    private long lastTimestampUs = 0;

    public FixedRateSampler(PacedStrategy pacedStrategy) {
        this.strategy = pacedStrategy;
        this.sampleCount = 0;
        // Starting one interval below zero lets a first frame at timestamp 0 pass shouldSample.
        this.lastTimestampUs = -pacedStrategy.frameIntervalUs;
    }

    @Override
    public final boolean shouldSample(long j) {
        // Negative timestamps are never sampled. With a 71000 interval and the last sample at 0,
        // timestamp 70000 is skipped and 71000 is taken.
        return j >= 0 && j - this.lastTimestampUs >= this.strategy.frameIntervalUs;
    }

    // Output timestamps are spaced 50000 apart regardless of the source timing
    @Override
    public final long nextTimestamp(long j) {
        // Call this once for each sampled frame. It records the source time that shouldSample
        // measures from and advances the output counter, so the third sample gets 100000.
        long j2 = this.sampleCount * 50000L;
        this.lastTimestampUs = j;
        this.sampleCount++;
        return j2;
    }

    @Override
    public final boolean isFixedRate() {
        return true;
    }

    @Override
    public final int getFrameStep() {
        return this.strategy.frameStep;
    }

    @Override
    public final void init() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void reset() {
    }
}
