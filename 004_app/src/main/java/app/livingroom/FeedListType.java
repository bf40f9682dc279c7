package app.livingroom;

/** Which feed a list of stories is: the surface it is viewed on. UNSET when not known. */
public final class FeedListType implements ActionContextInfo {
    public static final FeedListType UNSET = new FeedListType(FeedViewerType.UNKNOWN);

    public final FeedViewerType viewerType;

    public FeedListType(FeedViewerType viewerType) {
        this.viewerType = viewerType;
    }

    public FeedViewerType getViewerType() {
        return viewerType;
    }

    public FeedViewerType getSurface() {
        return viewerType;
    }
}
