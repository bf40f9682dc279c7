/*
 * Wraps an injector context; get builds a new holder on each call rather than reusing one.
 */
package app.livingroom;

public final class ImageCacheHolder {
    public final InjectorContext injector;

    public ImageCacheHolder(InjectorContext injector) {
        this.injector = injector;
    }

    public static ImageCacheHolder get(InjectorContext injector) {
        return new ImageCacheHolder(injector);
    }
}
