/*
 * Only stores the injector context passed to its constructor.
 */
package app.livingroom;

public final class PickerHeaderHolder {
    public final InjectorContext injector;

    public PickerHeaderHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
