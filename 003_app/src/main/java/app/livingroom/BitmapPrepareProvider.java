/*
 * Only holds the injector it was given; it has no behaviour.
 */
package app.livingroom;

public final class BitmapPrepareProvider {
    public final InjectorContext injector;

    public BitmapPrepareProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
