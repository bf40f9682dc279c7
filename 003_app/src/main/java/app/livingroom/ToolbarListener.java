/*
 * Only keeps the injector context it is constructed with.
 */
package app.livingroom;

public final class ToolbarListener {
    public final InjectorContext injector;

    public ToolbarListener(InjectorContext injector) {
        this.injector = injector;
    }
}
