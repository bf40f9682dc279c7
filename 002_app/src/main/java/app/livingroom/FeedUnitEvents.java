/*
 * Holds the injector it was built with and does nothing else.
 */
package app.livingroom;

public class FeedUnitEvents {
    public final InjectorLike injector;

    public FeedUnitEvents(InjectorLike injector) {
        this.injector = injector;
    }
}
