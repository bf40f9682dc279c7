package app.livingroom;

/**
 * A scope that intents are checked against: its named set of scopes, whether it takes intents
 * from inside and from outside the app, and whether its holder is shared by all its instances.
 */
public abstract class BaseIntentScope extends BaseScope {
    public final ScopeHolder scopes;
    public final String name;
    public final boolean acceptsInternalIntents;
    public final boolean acceptsExternalIntents;
    public final boolean holderIsStatic;

    public BaseIntentScope(ScopeContext context, ScopeOptions options, ScopeHolder scopes, String name, boolean acceptsInternalIntents, boolean acceptsExternalIntents, boolean holderIsStatic) {
        super(context, options);
        this.scopes = scopes;
        this.name = name;
        this.acceptsInternalIntents = acceptsInternalIntents;
        this.acceptsExternalIntents = acceptsExternalIntents;
        this.holderIsStatic = holderIsStatic;
    }
}
