package app.livingroom;

/** Picks which decoded frames of a video go on to the encoder, and the timestamps they get there. */
public interface FrameSampler {
    boolean shouldSample(long timestampUs);

    long nextTimestamp(long timestampUs);

    boolean isFixedRate();

    int getFrameStep();

    void init();

    void release();

    void reset();
}
