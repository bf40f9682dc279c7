package app.livingroom;

/** The action context of a reaction list that stands in no particular feed. */
public final class NoContextInfo implements ActionContextInfo {
    public static final NoContextInfo INSTANCE = new NoContextInfo();

    @Override
    public final FeedViewerType getFeedType() {
        return FeedViewerType.UNKNOWN;
    }
}
