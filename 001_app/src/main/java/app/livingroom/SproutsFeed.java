package app.livingroom;

/** The sprouts feed the injector makes from what it is given. */
public final class SproutsFeed {
    public final InjectorContext injector;

    public SproutsFeed(InjectorContext injector) {
        this.injector = injector;
    }
}
