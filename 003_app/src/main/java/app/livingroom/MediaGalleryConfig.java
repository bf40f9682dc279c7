/*
 * Holds the injector context it was made with; get builds a new instance on every call, nothing
 * shared.
 */
package app.livingroom;

public final class MediaGalleryConfig {
    public final InjectorContext injector;

    public MediaGalleryConfig(InjectorContext injector) {
        this.injector = injector;
    }

    public static MediaGalleryConfig get(InjectorContext injector) {
        return new MediaGalleryConfig(injector);
    }
}
