/*
 * Only keeps the injector context it is constructed with.
 */
package app.livingroom;

public final class ToolbarStateHelper {
    public final InjectorContext injector;

    public ToolbarStateHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
