package app.livingroom;

/**
 * Pairs componentContext with a holder whose JS scope is created on first use.
 */
public final class ScopedContext {
    public final GmI componentContext;
    public final LazyScopeHolder scopeHolder;

    public ScopedContext(GmI componentContext, LazyScopeHolder lazyScopeHolder) {
        this.componentContext = componentContext;
        this.scopeHolder = lazyScopeHolder;
    }
}
