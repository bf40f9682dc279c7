package app.livingroom;

/**
 * The params a WatchAndMoreSession is given for the feed unit it opens.
 */
public final class FeedUnitBinding {
}
