/*
 * Binds the mobile config provider to the given injector as soon as it is constructed.
 */
package app.livingroom;

public final class CallbackBinder {

    public CallbackBinder(InjectorContext injector) {
        MobileConfigProvider.bind(injector);
    }
}
