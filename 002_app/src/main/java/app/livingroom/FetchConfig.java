package app.livingroom;

/**
 * The settings a resource or feed fetch is made with, handed from the fetcher that owns them to
 * the sources and coalescers that run its requests.
 */
public class FetchConfig {
    /** What the fetch looks its services up in; null until the owner sets it. */
    public InjectorLike injector;

    public FetchConfig() {
    }
}
