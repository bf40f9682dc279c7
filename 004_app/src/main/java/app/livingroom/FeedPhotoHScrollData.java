package app.livingroom;

/** What a story's photo scroller shows and logs under: its attachment, its counts and its session. */
public final class FeedPhotoHScrollData {
    public FeedProps feedProps;
    /** The photos of the attachment, shown or not. */
    public int totalCount;
    /** The pages the scroller shows. */
    public int pageCount;
    public AnalyticsLoggerFactory analyticsLoggerFactory;
    public String sourceModule;
    public String sessionId;
}
