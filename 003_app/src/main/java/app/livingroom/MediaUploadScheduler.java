/*
 * Keeps the injector context passed in, in a public final field.
 */
package app.livingroom;

public final class MediaUploadScheduler {
    public final InjectorContext injector;

    public MediaUploadScheduler(InjectorContext injector) {
        this.injector = injector;
    }
}
