/*
 * Only keeps the injector it is built with; it has no behavior.
 */
package app.livingroom;

public class ComposerTagHelper {
    public final InjectorLike injector;

    public ComposerTagHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
