package app.livingroom;

/**
 * A story player's registration for the controls view that shows its controls when the story's
 * queue moves.
 */
public final class StoryControlsListener {
    public final VideoControlsView target;

    public StoryControlsListener(VideoControlsView target) {
        this.target = target;
    }
}
