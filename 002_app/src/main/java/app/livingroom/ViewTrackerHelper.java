/*
 * Keeps the injector it is built with in a final field.
 */
package app.livingroom;

public class ViewTrackerHelper {
    public final InjectorLike injector;

    public ViewTrackerHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
