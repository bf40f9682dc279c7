/*
 * Stores the injector context it receives, with no other members.
 */
package app.livingroom;

public final class BoostedTimelineHelper {
    public final InjectorContext injector;

    public BoostedTimelineHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
