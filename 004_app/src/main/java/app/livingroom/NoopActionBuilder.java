package app.livingroom;

/**
 * An attachment that shows no action button.
 */
public final class NoopActionBuilder extends ScopedServiceBase {

    public NoopActionBuilder(InjectorLike injector) {
    }
}
