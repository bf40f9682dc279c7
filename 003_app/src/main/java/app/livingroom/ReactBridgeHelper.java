/*
 * Holds the injector context it is built with and nothing else.
 */
package app.livingroom;

public final class ReactBridgeHelper {
    public final InjectorContext injector;

    public ReactBridgeHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
