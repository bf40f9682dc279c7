/*
 * Keeps the injector it was built with in a final field.
 */
package app.livingroom;

public class ReactionDelegate {
    public final InjectorLike injector;

    public ReactionDelegate(InjectorLike injector) {
        this.injector = injector;
    }
}
