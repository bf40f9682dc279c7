/*
 * Keeps the injector context passed to its constructor, fixed once set.
 */
package app.livingroom;

public final class BoostedEditorG {
    public final InjectorContext injector;

    public BoostedEditorG(InjectorContext injector) {
        this.injector = injector;
    }
}
