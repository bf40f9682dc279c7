package app.livingroom;

/**
 * Tells the feed a story's header actor was tapped, off the click handler: the story, the way it
 * is presented and the feed host told, which receives this task as the header acted on.
 */
public final class HeaderActorTask implements Runnable, StoryHeader {
    public final FeedProps feedProps;
    public final StoryPresentationStyle presentationStyle;
    public final FeedActionHost host;
    public final PrefetchHelper recorder;

    public HeaderActorTask(FeedProps feedProps, StoryPresentationStyle presentationStyle, FeedActionHost host, PrefetchHelper recorder) {
        this.feedProps = feedProps;
        this.presentationStyle = presentationStyle;
        this.host = host;
        this.recorder = recorder;
    }

    @Override
    public void run() {
        if (this.host != null) {
            this.host.onHeader(this);
        }
    }
}
