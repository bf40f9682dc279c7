package app.livingroom;

import javax.inject.Provider;

/**
 * The story menu helper of a compact surface: besides the host's parts, the scope its menus find
 * their services in, the logger of their tagged items, the logging context of the surface, and
 * the optional providers of the share and secondary menu handlers (null leaves their items out).
 */
public abstract class CompactMenuDependencies extends StoryMenuHost {
    public ScopeSnapshot injector;
    public MenuTagsLogger logger;
    public MenuViewerProvider viewerProvider;
    public Provider shareMenuProvider;
    public Provider secondaryMenuProvider;
    /** The origin the menu's save items are logged with. */
    public String trackingLocation;

    public String getTrackingLocation() {
        return this.trackingLocation;
    }
}
