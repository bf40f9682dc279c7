package app.livingroom;

/** Makes reactions on the comments of a story, with the services of its injector. */
public class ReactionsHelper {
    public final InjectorLike injector;

    public ReactionsHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static ReactionsHelper getInstance(InjectorLike injector) {
        return new ReactionsHelper(injector);
    }
}
