package app.livingroom;

/**
 * A reaction surface's unit loader: it opens the units tapped on the surface and, through
 * menuHost, the overflow menus of its stories. owner is the fragment that made it.
 */
public abstract class FeedMenuHelper extends StoryMenuHost implements UnitLoader {
    public StoryMenuHost menuHost;
    public Object owner;
}
