package app.livingroom;

/** What a story background binds: the story and the padding of its slot. */
public final class BackgroundStyling {
    public final FeedProps story;
    public final ColorTokens padding;

    public BackgroundStyling(FeedProps story, ColorTokens padding) {
        this.story = story;
        this.padding = padding;
    }
}
