/*
 * Only keeps the injector context it is constructed with.
 */
package app.livingroom;

public final class ToolbarPresenter {
    public final InjectorContext injector;

    public ToolbarPresenter(InjectorContext injector) {
        this.injector = injector;
    }
}
