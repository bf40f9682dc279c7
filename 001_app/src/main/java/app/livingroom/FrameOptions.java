package app.livingroom;

/** How a frame is tracked: whether the tracker may skip it when it is busy. */
public final class FrameOptions {
    public boolean allowSkip;
}
