/*
 * Keeps the injector given at construction in a public final field.
 */
package app.livingroom;

public class FeedSectionHelper {
    public final InjectorLike injector;

    public FeedSectionHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
