package app.livingroom;

/** Makes permalinks to a story and its comments, with the services of its injector. */
public class StoryPermalinkHelper {
    public final InjectorLike injector;

    public StoryPermalinkHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static StoryPermalinkHelper getInstance(InjectorLike injector) {
        return new StoryPermalinkHelper(injector);
    }
}
