/*
 * Keeps the injector given at construction in a public final field.
 */
package app.livingroom;

public class FeedStateHelper {
    public final InjectorLike injector;

    public FeedStateHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
