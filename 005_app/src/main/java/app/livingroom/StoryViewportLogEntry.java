package app.livingroom;

/** The viewport impression of a story, such as the sponsored story of an ad break card. */
public final class StoryViewportLogEntry extends ViewportLogEntry {
    public final FeedProps props;

    public StoryViewportLogEntry(FeedProps props) {
        super(2, props.model, null);
        this.props = props;
    }
}
