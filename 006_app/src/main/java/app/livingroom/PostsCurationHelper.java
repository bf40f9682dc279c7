package app.livingroom;

/** Helps a timeline's owner curate the posts shown on it; reaches its services through the injector. */
public final class PostsCurationHelper {
    public final InjectorContext injector;

    public PostsCurationHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
