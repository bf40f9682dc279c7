package app.livingroom;

/**
 * Told when a tap on a clip seeks or toggles playback, so that the clip shows the matching icon.
 * iconPosition is 0 for a forward seek (right icon), 1 for a backward seek (left icon), 2 when
 * playback is on (top icon) and 3 when it is off (bottom icon); any other action gives -1.
 */
public final class ControlsVisibilityEvent2 extends BasePlayerEvent {
    public final Integer action;
    public final int iconPosition;
    public final String videoId;

    public ControlsVisibilityEvent2(Integer action, String videoId) {
        this.action = action;
        this.videoId = videoId;
        if (VisibilityState2.SEEK_FORWARD.equals(action)) {
            this.iconPosition = 0;
        } else if (VisibilityState2.SEEK_BACKWARD.equals(action)) {
            this.iconPosition = 1;
        } else if (VisibilityState2.ALWAYS_VISIBLE.equals(action)) {
            this.iconPosition = 2;
        } else if (VisibilityState2.ALWAYS_HIDDEN.equals(action)) {
            this.iconPosition = 3;
        } else {
            this.iconPosition = -1;
        }
    }
}
