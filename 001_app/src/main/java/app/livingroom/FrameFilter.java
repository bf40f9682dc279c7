package app.livingroom;

/** The filter a pipeline applies to the frames it hands one sink. */
public interface FrameFilter {
}
