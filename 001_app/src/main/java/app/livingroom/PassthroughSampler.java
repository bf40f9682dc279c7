/*
 * Frame sampler that keeps every frame with its original timestamp, reports no fixed rate, returns
 * -1 as its frame step and needs no setup or cleanup.
 */
package app.livingroom;

public final class PassthroughSampler implements FrameSampler {
    @Override
    public final boolean shouldSample(long j) {
        return true;
    }

    @Override
    public final boolean isFixedRate() {
        return false;
    }

    @Override
    public final int getFrameStep() {
        return -1;
    }

    @Override
    public final long nextTimestamp(long j) {
        return j;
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
