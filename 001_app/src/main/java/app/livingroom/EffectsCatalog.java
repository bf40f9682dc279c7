package app.livingroom;

/** The effects catalog the injector makes from what it is given. */
public final class EffectsCatalog {
    public final InjectorContext injector;

    public EffectsCatalog(InjectorContext injector) {
        this.injector = injector;
    }
}
