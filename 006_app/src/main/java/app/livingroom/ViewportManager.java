package app.livingroom;

/**
 * Keeps the views whose place in the viewport drives a controller.
 */
public final class ViewportManager implements ViewportRegistry {
    public final ViewportViewTracker viewTracker = new ViewportViewTracker();

    public ViewportManager(InjectorContext injectorContext) {
    }
}
