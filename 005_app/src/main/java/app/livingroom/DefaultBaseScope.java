/*
 * A BaseScope that adds nothing, passing its context and options straight to the superclass.
 */
package app.livingroom;

public final class DefaultBaseScope extends BaseScope {
    public DefaultBaseScope(ScopeContext context, ScopeOptions options) {
        super(context, options);
    }
}
