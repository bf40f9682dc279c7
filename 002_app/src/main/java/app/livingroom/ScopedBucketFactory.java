package app.livingroom;

/** The app's one factory of the actions the standard buckets' rows offer. */
public final class ScopedBucketFactory {
    public static ScopedInstanceHolder holder;
    public final InjectorLike injector;

    public ScopedBucketFactory(InjectorLike injector) {
        this.injector = injector;
    }
}
