/*
 * Keeps only the injector it was built with.
 */
package app.livingroom;

public final class StoryLoader {
    public final InjectorLike injector;

    public StoryLoader(InjectorLike injector) {
        this.injector = injector;
    }
}
