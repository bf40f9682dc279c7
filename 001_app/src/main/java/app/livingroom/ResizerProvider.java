package app.livingroom;

/**
 * Only wraps a scoped provider built from the injector context.
 */
public final class ResizerProvider {
    public ScopedProvider container;

    public ResizerProvider(InjectorContext injectorContext) {
        this.container = new ScopedProvider(1, injectorContext);
    }
}
