package app.livingroom;

/** A player provider for a story's video that also decides, through its checker, when it autoplays. */
public class ClickSourceWithStory extends RichVideoPlayerProvider {
    public PlaybackEligibilityChecker eligibilityChecker;

    public ClickSourceWithStory(PlaybackEligibilityChecker eligibilityChecker) {
        this.eligibilityChecker = eligibilityChecker;
    }
}
