package app.livingroom;

/** The sphere renderer the injector makes from what it is given. */
public final class SphereRenderer {
    public final InjectorContext injector;

    public SphereRenderer(InjectorContext injector) {
        this.injector = injector;
    }
}
