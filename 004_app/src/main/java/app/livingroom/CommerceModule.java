package app.livingroom;

/** The injector the commerce story link handlers take their services from. */
public final class CommerceModule {
    public final InjectorLike injector;

    public CommerceModule(InjectorLike injector) {
        this.injector = injector;
    }
}
