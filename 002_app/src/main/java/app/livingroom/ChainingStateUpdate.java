package app.livingroom;

/** Posted when chaining to the next video is turned on or off for the video shown. */
public class ChainingStateUpdate implements Event {
    public final boolean enabled;

    public ChainingStateUpdate(boolean enabled) {
        this.enabled = enabled;
    }
}
