package app.livingroom;

/** What a header click hands on: the story's props, its id and the click's source type. */
public final class ClickHandlerProps {
    public final FeedProps storyProps;
    public final String storyId;
    public final Integer sourceType;

    public ClickHandlerProps(FeedProps storyProps, String storyId, Integer sourceType) {
        this.storyProps = storyProps;
        this.storyId = storyId;
        this.sourceType = sourceType;
    }
}
