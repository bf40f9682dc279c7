package app.livingroom;

/**
 * The settings a resource or feed fetch is made with, handed from the fetcher that owns them to
 * the sources and coalescers that run its requests.
 */
public class FetchConfig {
    /** Where the fetches look their settings up; null for a config made without one. */
    public InjectorLike injector;

    public FetchConfig() {
    }

    public FetchConfig(InjectorLike injector) {
        this.injector = injector;
    }
}
