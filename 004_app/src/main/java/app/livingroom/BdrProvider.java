package app.livingroom;

/** Hands out the fetch config (27230) that the groups tab's feed fetch params are built with. */
public final class BdrProvider {
    private final FetchConfig config = new FetchConfig();

    public BdrProvider(InjectorLike injector) {
        this.config.injector = injector;
    }

    public final FetchConfig get() {
        return this.config;
    }
}
