package app.livingroom;

/** A feed cell that the video feed may scroll to the middle of the screen. */
public interface CenterableView {
}
