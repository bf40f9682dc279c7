package app.livingroom;

/**
 * The title of the story a video player plays; empty until a story is shown.
 */
public final class StoryNameProvider {
    private String title;

    public final String getTitle() {
        return this.title;
    }
}
