package app.livingroom;

/** The browser a watch-and-browse session opened beside its video; closed once the viewer leaves it. */
public final class WatchAndBrowseSession {
    public boolean closed;
    /** The session whose video the browser was opened beside. */
    public WatchAndBrowseState state;
    public FeedProps feedProps;
}
