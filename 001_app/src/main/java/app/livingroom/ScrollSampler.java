package app.livingroom;

/** Decides, when a scroll starts, whether that scroll is measured. */
public interface ScrollSampler {
    void start(long startTime);

    boolean isSampled();
}
