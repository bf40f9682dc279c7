/*
 * Keeps the injector context it is built with; it has no behaviour.
 */
package app.livingroom;

public final class PhotoPickerPresenter {
    public final InjectorContext injector;

    public PhotoPickerPresenter(InjectorContext injector) {
        this.injector = injector;
    }
}
