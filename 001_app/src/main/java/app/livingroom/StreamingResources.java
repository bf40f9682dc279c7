package app.livingroom;

/**
 * Where a broadcast's setup fetches its streaming config from.
 */
public final class StreamingResources {
    public final InjectorContext injector;

    public StreamingResources(InjectorContext injector) {
        this.injector = injector;
    }
}
