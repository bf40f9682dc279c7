package app.livingroom;

/**
 * Pairs sectionContext with a holder whose JS scope is created on first use.
 */
public final class LayoutContext {
    public final GxL sectionContext;
    public final LazyScopeHolder scopeHolder;

    public LayoutContext(GxL sectionContext, LazyScopeHolder lazyScopeHolder) {
        this.sectionContext = sectionContext;
        this.scopeHolder = lazyScopeHolder;
    }
}
