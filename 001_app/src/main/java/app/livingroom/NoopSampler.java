package app.livingroom;

/** A sampler that measures no scroll. */
public final class NoopSampler implements ScrollSampler {
    @Override
    public void start(long startTime) {
    }

    @Override
    public boolean isSampled() {
        return false;
    }
}
