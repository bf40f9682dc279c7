package app.livingroom;

/** The environment the story buckets are loaded in, made once for the app. */
public final class StoryBucketEnvironment {
    public final InjectorContext injector;

    public StoryBucketEnvironment(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile StoryBucketEnvironment sSingleton;

    /** The one story bucket environment of the app, made from the application injector on first use. */
    public static StoryBucketEnvironment getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (StoryBucketEnvironment.class) {
                if (sSingleton == null) {
                    sSingleton = new StoryBucketEnvironment(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
