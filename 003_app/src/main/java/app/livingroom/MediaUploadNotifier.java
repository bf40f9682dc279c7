/*
 * Keeps the injector context passed in, in a public final field.
 */
package app.livingroom;

public final class MediaUploadNotifier {
    public final InjectorContext injector;

    public MediaUploadNotifier(InjectorContext injector) {
        this.injector = injector;
    }
}
