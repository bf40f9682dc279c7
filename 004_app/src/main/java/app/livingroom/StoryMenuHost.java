package app.livingroom;

/**
 * The helper that builds and opens the overflow menu of a surface's stories; host is the surface
 * (its unit controller or environment) the menus open on, set once the surface is made.
 */
public abstract class StoryMenuHost implements StoryHostRef {
    public FeedProps2 host;

    /** Whether this helper's overflow menu applies to the story the props carry. */
    public abstract boolean matchesProps(FeedProps storyProps);
}
