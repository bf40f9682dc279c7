/*
 * Pairs an injector with a story id; both are fixed once the object is built.
 */
package app.livingroom;

public class StoryPresenter2 {
    public final InjectorLike injector;
    public final String storyId;

    public StoryPresenter2(InjectorLike injector, String storyId) {
        this.injector = injector;
        this.storyId = storyId;
    }
}
