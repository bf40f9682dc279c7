package app.livingroom;

/** What the discover landing's components look their services up from. */
public final class DiscoverLandingInjections {
    public final InjectorLike injector;

    public DiscoverLandingInjections(InjectorLike injector) {
        this.injector = injector;
    }
}
