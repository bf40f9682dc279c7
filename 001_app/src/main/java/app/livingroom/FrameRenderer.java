package app.livingroom;

/** Draws a video player's decoded frames onto its output surface. */
public class FrameRenderer {
}
