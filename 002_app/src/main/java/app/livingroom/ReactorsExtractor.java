package app.livingroom;

/** Reads who reacted to a feedback, for the reactors row and its icons. */
public class ReactorsExtractor {
    public final InjectorContext injector;

    public ReactorsExtractor(InjectorContext injector) {
        this.injector = injector;
    }
}
