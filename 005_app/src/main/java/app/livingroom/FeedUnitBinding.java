package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The params a WatchAndMoreSession is given for the feed unit it opens.
 */
public final class FeedUnitBinding {
    /** The kind of unit the session opens (a VisibilityState2 value such as STORY or WATCH_AND_BROWSE). */
    public Integer type;
    public FeedProps feedProps;
    public ScopedControllerHolder storyPosition;
    public Context context;
    public ViewGroup container;
    public FragmentListener listener;
}
