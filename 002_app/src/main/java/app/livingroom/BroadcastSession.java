package app.livingroom;

/**
 * The broadcast session the end screen shows: the video made from it, the tracker of its state,
 * and whether the end screen points out who could see it.
 */
public class BroadcastSession {
    public BroadcastSessionTracker controller = new BroadcastSessionTracker();
    public String videoId;
    public boolean showPrivacyHint;

    public String getVideoId() {
        return this.videoId;
    }

    public boolean shouldShowPrivacyHint() {
        return this.showPrivacyHint;
    }
}
