/*
 * Keeps the injector it was constructed with in a public final field.
 */
package app.livingroom;

public class StoryLayoutHelper {
    public final InjectorLike injector;

    public StoryLayoutHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
