/*
 * Keeps the injector it was built with in a final field.
 */
package app.livingroom;

public class ReactionHelper {
    public final InjectorLike injector;

    public ReactionHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
