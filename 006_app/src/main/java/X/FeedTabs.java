package X;

/**
 * The main tabs a feed surface can switch to.
 */
public enum FeedTabs {
    VIDEO_HOME
}
