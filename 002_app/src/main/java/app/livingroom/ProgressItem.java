package app.livingroom;

/** What the live video's progress bar shows: the story whose video it follows. */
public final class ProgressItem {
    public final String storyId;

    public ProgressItem(String storyId) {
        this.storyId = storyId;
    }
}
