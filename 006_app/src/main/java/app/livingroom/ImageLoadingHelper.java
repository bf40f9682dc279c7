package app.livingroom;

/**
 * What the slideshow attachment hands to the photo editor it opens: the composer session the edit
 * belongs to, set just before the edit is asked for.
 */
public final class ImageLoadingHelper {
    public final ScopeSnapshot injector;
    public String sessionId;

    public ImageLoadingHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
