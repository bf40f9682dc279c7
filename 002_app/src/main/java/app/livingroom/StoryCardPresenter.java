/*
 * Keeps the injector it was given in a public final field.
 */
package app.livingroom;

public class StoryCardPresenter {
    public final InjectorLike injector;

    public StoryCardPresenter(InjectorLike injector) {
        this.injector = injector;
    }
}
