/*
 * Holds the injector it is given and has no other state or behavior.
 */
package app.livingroom;

public class FeedbackCoordinator {
    public final InjectorLike injector;

    public FeedbackCoordinator(InjectorLike injector) {
        this.injector = injector;
    }
}
