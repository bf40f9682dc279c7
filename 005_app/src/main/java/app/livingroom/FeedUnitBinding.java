package app.livingroom;

/**
 * The params a WatchAndMoreSession is given for the feed unit it opens.
 */
public final class FeedUnitBinding {
    /** The kind of unit the session opens (a VisibilityState2 value such as STORY or WATCH_AND_BROWSE). */
    public Integer type;
}
