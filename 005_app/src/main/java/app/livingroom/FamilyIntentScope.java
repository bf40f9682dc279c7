/*
 * A BaseIntentScope labelled "FamilyIntentScope". Its holder is built from FAMILY_SCOPES with
 * default settings, both boolean flags are true, and the caller's holderIsStatic is passed
 * through.
 */
package app.livingroom;

public final class FamilyIntentScope extends BaseIntentScope {
    public FamilyIntentScope(ScopeContext context, ScopeOptions options, boolean holderIsStatic) {
        super(context,
                options,
                new ScopeHolder(ScopeSetFactory.create(ScopeConstants.FAMILY_SCOPES, ScopeDefaults.DEFAULT)),
                "FamilyIntentScope",
                true,
                true,
                holderIsStatic);
    }
}
