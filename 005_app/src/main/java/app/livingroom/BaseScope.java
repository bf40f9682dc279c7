package app.livingroom;

/**
 * A scope built in a ScopeContext with its options. Subclasses add the scopes they hold.
 */
public abstract class BaseScope {
    public final ScopeContext context;
    public final ScopeOptions options;

    public BaseScope(ScopeContext context, ScopeOptions options) {
        this.context = context;
        this.options = options;
    }
}
