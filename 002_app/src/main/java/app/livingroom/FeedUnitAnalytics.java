/*
 * Keeps the injector given at construction in a public final field.
 */
package app.livingroom;

public class FeedUnitAnalytics {
    public final InjectorLike injector;

    public FeedUnitAnalytics(InjectorLike injector) {
        this.injector = injector;
    }
}
