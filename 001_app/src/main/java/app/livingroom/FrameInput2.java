package app.livingroom;

/** One camera frame as it is handed to the frame handlers and trackers. */
public final class FrameInput2 {
}
