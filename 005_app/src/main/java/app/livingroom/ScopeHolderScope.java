/*
 * A BaseScope that also builds, at construction, a public ScopeHolder over FAMILY_SCOPES with
 * default settings.
 */
package app.livingroom;

public final class ScopeHolderScope extends BaseScope {
    public final ScopeHolder scopes;

    public ScopeHolderScope(ScopeContext context, ScopeOptions options) {
        super(context, options);
        scopes = new ScopeHolder(ScopeSetFactory.create(ScopeConstants.FAMILY_SCOPES, ScopeDefaults.DEFAULT));
    }
}
