/*
 * Only keeps the injector context it is constructed with.
 */
package app.livingroom;

public final class ToolbarRenderer {
    public final InjectorContext injector;

    public ToolbarRenderer(InjectorContext injector) {
        this.injector = injector;
    }
}
