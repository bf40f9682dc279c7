package app.livingroom;

/** The header controller's listener; it follows the photos feed's story data. */
public final class HeaderScrollListener {
    public final StoryData storyData;

    public HeaderScrollListener(StoryData storyData) {
        this.storyData = storyData;
    }
}
