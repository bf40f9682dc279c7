/*
 * Bundles an injector with a tracker helper and the config for it, all fixed at construction and
 * exposed as final fields.
 */
package app.livingroom;

public class ViewTracker {
    public final InjectorLike injector;
    public final ViewTrackerHelper viewTrackerHelper;
    public final ViewTrackerConfig config;

    public ViewTracker(InjectorLike injector, ViewTrackerHelper viewTrackerHelper, ViewTrackerConfig config) {
        this.injector = injector;
        this.viewTrackerHelper = viewTrackerHelper;
        this.config = config;
    }
}
