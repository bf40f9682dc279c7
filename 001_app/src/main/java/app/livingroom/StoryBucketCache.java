package app.livingroom;

/** The story bucket cache the injector makes from what it is given. */
public final class StoryBucketCache {
    public final InjectorContext injector;

    public StoryBucketCache(InjectorContext injector) {
        this.injector = injector;
    }
}
