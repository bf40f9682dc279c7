package app.livingroom;

/**
 * The scope the overlay burn of a camera session reads its services from.
 */
public final class BurnContext {
    public final InjectorLike injector;

    public BurnContext(InjectorLike injector) {
        this.injector = injector;
    }
}
