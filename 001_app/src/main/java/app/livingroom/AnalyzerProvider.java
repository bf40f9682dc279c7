package app.livingroom;

/**
 * Only wraps a scoped provider built from the injector context.
 */
public final class AnalyzerProvider {
    public ScopedProvider container;

    public AnalyzerProvider(InjectorContext injectorContext) {
        this.container = new ScopedProvider(8, injectorContext);
    }
}
