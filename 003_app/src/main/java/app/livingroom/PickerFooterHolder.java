/*
 * Keeps the injector context it is built with; nothing else.
 */
package app.livingroom;

public final class PickerFooterHolder {
    public final InjectorContext injector;

    public PickerFooterHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
