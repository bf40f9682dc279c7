package app.livingroom;

/** The story bucket mapper the injector makes from what it is given. */
public final class StoryBucketMapper {
    public final InjectorContext injector;

    public StoryBucketMapper(InjectorContext injector) {
        this.injector = injector;
    }
}
