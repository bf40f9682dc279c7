/*
 * Counts calls to shouldSample and keeps a frame when the count before the call is a multiple of
 * the step, so with step 3 calls 0, 3 and 6 are kept; init and reset restart the count.
 */
package app.livingroom;

/**
 * Keeps every frameStep-th decoded frame at its source timestamp; a frame step below 2 keeps
 * every frame.
 */
public final class SteppedSampler implements FrameSampler {
    private final TranscodeStrategy strategy;
    private int frameIndex;

    public SteppedSampler(TranscodeStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public final boolean shouldSample(long timestampUs) {
        int step = this.strategy.frameStep;
        boolean keep = step < 2 || this.frameIndex % step == 0;
        // The index advances even for a frame that is dropped or has a negative timestamp, so that
        // frame still uses up a slot in the stepping.
        this.frameIndex++;
        return timestampUs >= 0 && keep;
    }

    @Override
    public final long nextTimestamp(long timestampUs) {
        return timestampUs;
    }

    @Override
    public final boolean isFixedRate() {
        return false;
    }

    @Override
    public final int getFrameStep() {
        return this.strategy.frameStep;
    }

    @Override
    public final void init() {
        this.frameIndex = 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void reset() {
        this.frameIndex = 0;
    }
}
