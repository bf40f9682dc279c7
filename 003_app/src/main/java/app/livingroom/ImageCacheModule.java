/*
 * Wraps an injector context; get builds a new module on each call rather than reusing one.
 */
package app.livingroom;

public final class ImageCacheModule {
    public final InjectorContext injector;

    public ImageCacheModule(InjectorContext injector) {
        this.injector = injector;
    }

    public static ImageCacheModule get(InjectorContext injector) {
        return new ImageCacheModule(injector);
    }
}
