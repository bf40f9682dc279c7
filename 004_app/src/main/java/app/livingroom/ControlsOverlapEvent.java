package app.livingroom;

/**
 * Sent on a video player's event bus when its controls show or hide over the video, so the
 * plugins that sit under them move or hide. Subscribers read the state under several names.
 */
public final class ControlsOverlapEvent implements Event {
    /** True while the controls are showing over the video. */
    public final boolean overlapping;
    public final boolean isOverlapping;
    public final boolean isShowing;
    /** True while the controls are hidden. */
    public final boolean hidden;
    /** True while the controls cover dialogs, which wait until they hide. */
    public final boolean suppressed;
    /** True while the controls are still fading in or out. */
    public final boolean isAnimating;
    /** How far the controls reach up from the bottom, in pixels. */
    public final int bottomOffset;

    public ControlsOverlapEvent(boolean overlapping) {
        this(overlapping, 0, false);
    }

    public ControlsOverlapEvent(boolean overlapping, int bottomOffset) {
        this(overlapping, bottomOffset, false);
    }

    public ControlsOverlapEvent(boolean overlapping, boolean animating) {
        this(overlapping, 0, animating);
    }

    private ControlsOverlapEvent(boolean overlapping, int bottomOffset, boolean animating) {
        this.overlapping = overlapping;
        this.isOverlapping = overlapping;
        this.isShowing = overlapping;
        this.hidden = !overlapping;
        this.suppressed = overlapping;
        this.isAnimating = animating;
        this.bottomOffset = bottomOffset;
    }
}
